/*
 * A labelled row that shows one chosen option and opens a single-choice dialog to change it.
 * Callers supply two parallel arrays, display texts and output values, as resource ids or as
 * string arrays; index i in one matches index i in the other. Choosing an item shows
 * displayValues[i] and stores outputValues[i], which getValue and getTextValue return. Subclasses
 * override selected() and the protected init() hook. reset returns to the initial text from the
 * value attribute, with no selection.
 */
package com.velderia.msi.wma.components;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velderia.msi.wma.R;

public class CustomSelection extends ConstraintLayout implements TextValue {

    @BindView(R.id.label) TextView label;
    @BindView(R.id.value) TextView value;
    @BindView(R.id.icon) ImageView icon;

    /**
     * Parallel to outputValues; selected() and setValueSelected index both at the same position.
     */
    String[] displayValues;
    String[] outputValues;

    String valueSelected;
    /**
     * -1 means the display texts came from a String[] rather than from a resource id.
     */
    int displayArray = -1;
    /**
     * Uses the same -1 convention for outputValues.
     */
    int valuesArray = -1;
    private String initialValue = null;

    public CustomSelection(Context context) {
        super(context);
        init(null);
    }

    public CustomSelection(Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    @OnClick
    void selected() {
        if (displayValues != null && displayValues.length > 0) {
            AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(getContext());
            dlgBuilder.setTitle("Select option");

            // Opening the dialog already picks the first option, so closing it without a tap
            // leaves item 0 selected rather than the previous choice.
            setValue(displayValues[0]);
            valueSelected = outputValues[0];

            // With a resource id the dialog loads its own list, but the click still indexes
            // displayValues, which setDisplayArray(int) filled from the same resource.
            if (displayArray != -1) {
                dlgBuilder.setSingleChoiceItems(displayArray, 0, (DialogInterface dialog, int i) -> {
                    setValue(displayValues[i]);
                    valueSelected = outputValues[i];
                });
            } else {
                dlgBuilder.setSingleChoiceItems(displayValues, 0, (DialogInterface dialog, int i) -> {
                    setValue(displayValues[i]);
                    valueSelected = outputValues[i];
                });
            }

            // The button has no action of its own; each choice is applied as soon as its item is
            // tapped, and the button only closes the dialog.
            dlgBuilder.setPositiveButton(R.string.select, (DialogInterface dialog, int i) -> {});

            AlertDialog alertDialog = dlgBuilder.create();
            alertDialog.show();
        }
    }

    private void init(final AttributeSet attrs) {
        inflate(getContext(), R.layout.component_custom_selection,this);
        ButterKnife.bind(this);

        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomSelection);
        try {
            final String labelText = a.getString(R.styleable.CustomSelection_label);
            final String initialValue = a.getString(R.styleable.CustomSelection_value);
            label.setText(labelText);
            if (initialValue != null) {
                this.initialValue = initialValue;
                value.setText(initialValue);
            }

            // This runs during the superclass constructor, after the views are bound, so overrides
            // can use icon but must not rely on their own fields, which are not yet initialized.
            init();
        } finally {
            a.recycle();
        }
    }

    /**
     * Default rows hide the icon; the date subclasses show a calendar instead.
     */
    protected void init() {
        icon.setVisibility(View.GONE);
    }

    public void setValue(String value) {
        this.value.setText(value);
    }

    /**
     * Example: with outputs {"a","b"} and displays {"Alpha","Beta"}, "b" shows "Beta". If nothing
     * matches, the old text stays but the value is stored anyway; null clears the row through
     * reset.
     */
    public void setValueSelected(String valueSelected) {
        if (valueSelected != null) {
            int i = 0;
            for (String v : outputValues) {
                if (v.equals(valueSelected)) {
                    value.setText(displayValues[i]);
                    break;
                }
                i++;
            }

            this.valueSelected = valueSelected;
        } else {
            reset();
        }
    }

    public String getValue() {
        return valueSelected;
    }

    public void setDisplayArray(int displayArray) {
        this.displayArray = displayArray;
        // Loads the texts now so that selected() can index them.
        this.displayValues = getContext().getResources().getStringArray(displayArray);
    }

    public void setValuesArray(int valuesArray) {
        this.valuesArray = valuesArray;
        this.outputValues = getContext().getResources().getStringArray(valuesArray);
    }

    public void setDisplayArray(String[] displayValues) {
        this.displayArray = -1;
        this.displayValues = displayValues;
    }

    public void setValuesArray(String[] outputValues) {
        this.valuesArray = -1;
        this.outputValues = outputValues;
    }

    @Override
    public String getTextValue() {
        return getValue();
    }

    public void reset() {
        valueSelected = null;
        // initialValue is null if no value attribute was given, which leaves the row's text empty.
        setValue(initialValue);
    }
}

/*
 * A numeric counter with minus and plus buttons and an editable field, clamped between a min and a
 * max read from XML attributes. Each button first reads and clamps whatever is typed, then steps
 * by one and clamps again, and a change of focus does the same read. The field is rewritten from
 * value after each of these steps, so it shows the clamped number.
 */
package com.velderia.msi.wma.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.velderia.msi.wma.R;

public class CustomStepper extends ConstraintLayout implements TextValue {

    @BindView(R.id.minusButton) Button minusButton;
    @BindView(R.id.plusButton) Button plusButton;
    @BindView(R.id.counter) EditText counter;

    /**
     * Without attributes, the range runs from 0 up to Integer.MAX_VALUE.
     */
    int value = 0, min = 0, max = Integer.MAX_VALUE;

    public CustomStepper(Context context) {
        super(context);
        init(null);
    }

    public CustomStepper(Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(final AttributeSet attrs) {
        inflate(getContext(), R.layout.component_custom_stepper,this);
        ButterKnife.bind(this);

        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomStepper);
        try {
            min = a.getInt(R.styleable.CustomStepper_min, 0);
            max= a.getInt(R.styleable.CustomStepper_max, Integer.MAX_VALUE);
            value = min;
        } finally {
            a.recycle();
        }
        // The text is written once the value holds min.
        adaptToValue();
    }

    @OnClick(R.id.minusButton)
    public void minusButtonClicked() {
        edited();
        // Example: with min 0 and text "0", edited keeps 0, the decrement gives -1, and the check
        // clamps it back to 0.
        value--;
        if (value < min)
            value = min;
        adaptToValue();
    }

    @OnClick(R.id.plusButton)
    public void plusButtonClicked() {
        edited();
        // Example: with max 10 and typed "12", edited clamps to 10, the step makes 11, and the
        // check returns it to 10.
        value++;
        if (value > max)
            value = max;
        adaptToValue();
    }

    /**
     * Runs on focus change in both directions, and also from the buttons and from getValue.
     */
    @OnFocusChange(R.id.counter)
    public void edited() {
        try {
            value = Integer.parseInt(counter.getText().toString());
        } catch (NumberFormatException e) {
            // empty or non-numeric text keeps the previous value
        }
        if (value > max)
            value = max;
        if (value < min)
            value = min;

        adaptToValue();
    }

    private void adaptToValue() {
        // Rewriting the text also normalizes input such as "007" to "7".
        counter.setText((value + ""));
    }

    public int getValue() {
        // A count typed while the field still has focus is read here too.
        edited();
        return value;
    }

    /**
     * Stores the value without clamping; the next edited() call, for example through getValue,
     * clamps what is shown.
     */
    public void setValue(int value) {
        this.value = value;
        adaptToValue();
    }

    @Override
    public String getTextValue() {
        // Reading the text value also parses and clamps the typed text and rewrites the field.
        return String.valueOf(getValue());
    }
}

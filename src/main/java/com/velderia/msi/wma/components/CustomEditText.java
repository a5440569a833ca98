/*
 * A labelled text field that inflates its layout, binds its label and edit box, reads label,
 * value, hint and alphaOnly from XML attributes, and installs a character filter on the edit box.
 * The filter keeps typed text that fits the allowed characters and otherwise strips it down to
 * letters, marks and spaces. setPhone adds a watcher that reformats digits as a dashed phone
 * number. getText and getTextValue return the current text in the edit box.
 */
package com.velderia.msi.wma.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velderia.msi.wma.R;

public class CustomEditText extends ConstraintLayout implements TextValue {

    @BindView(R.id.label) TextView label;
    @BindView(R.id.edit) EditText edit;

    /**
     * When true, only letters, combining marks and space separators are accepted; otherwise digits
     * and punctuation are allowed too.
     */
    boolean alphaOnly = false;

    public CustomEditText(Context context) {
        super(context);
        init(null);
    }

    public CustomEditText(Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(final AttributeSet attrs) {
        inflate(getContext(), R.layout.component_custom_edit_text,this);
        ButterKnife.bind(this);

        // attrs is null when the one-argument constructor is used; each lookup then yields its
        // default.
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomEditText);
        try {
            final String hint = a.getString(R.styleable.CustomEditText_hint);
            final String labelText = a.getString(R.styleable.CustomEditText_label);
            final String value = a.getString(R.styleable.CustomEditText_value);
            alphaOnly = a.getBoolean(R.styleable.CustomEditText_alphaOnly, false);
            label.setText(labelText);
            if (value != null)
                edit.setText(value);
            if (hint != null)
                edit.setHint(hint);
        } finally {
            // Recycling in finally returns the TypedArray even if a lookup throws.
            a.recycle();
        }

        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend) {
                // alphaOnly is read on every filter call, so a later change to the field applies
                // to the next edit.
                String pattern = alphaOnly ? "^[\\p{L}\\p{M}\\p{Zs}]*$" : "^[\\p{L}\\p{M}\\p{N}\\p{P}\\p{Zs}]*$";
                if (src != null && src.toString().matches(pattern)) {
                    // Returning null keeps the inserted text as typed.
                    return null;
                } else {
                    // Example: with alphaOnly true, inserting "ab1" fails the pattern and becomes
                    // "ab".
                    return src.toString().replaceAll("[^\\p{L}\\p{M}\\p{Zs}]", "");
                }
            }
        };
        // Replaces the edit box's filter array with this single filter.
        edit.setFilters(filters);

    }

    public void setInputType(int type) {
        edit.setInputType(type);
    }

    public void setMaxLength(int maxLength) {
        // The array holds only the length filter, so it replaces the character filter installed in
        // init.
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(maxLength);
        edit.setFilters(fArray);
    }

    public void setPhone() {
        edit.addTextChangedListener(mPhoneEntryWatcher);
    }

    public String getText() {
        return edit.getText().toString();
    }

    public void setText(String text) {
        edit.setText(text);
    }

    /**
     * Rewrites each change into digits grouped 3-3-4 with dashes; for example "5551234567" becomes
     * "555-123-4567", and any digits after the tenth are dropped.
     */
    private TextWatcher mPhoneEntryWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String value = charSequence.toString();
            StringBuilder output = new StringBuilder();

            int foundDigits = 0;
            for (int j = 0; j < value.length(); j++) {
                if (Character.isDigit(value.charAt(j))) {
                    output.append(value.charAt(j));
                    ++foundDigits;
                    // When the fourth digit arrives the builder holds "1234", so the dash goes
                    // after the third digit; at the seventh, "123-4567" gets a dash at index 7,
                    // giving "123-456-7".
                    if (foundDigits == 4)
                        output.insert(3, "-");
                    if (foundDigits == 7)
                        output.insert(7, "-");
                    if (foundDigits == 10)
                        break;
                }
            }

            // setText fires this watcher again; on that pass the text already equals its formatted
            // form, so the comparison stops further rewriting.
            if (!value.equals(output.toString())) {
                edit.setText(output);
                // Places the cursor after the last character of the rewritten text.
                edit.setSelection(output.length());
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    public void reset() {
        edit.clearFocus();
        edit.setText("");
    }

    @Override
    public String getTextValue() {
        return getText();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The inner edit box follows the container, so a disabled component also blocks typing.
        edit.setEnabled(enabled);
    }
}

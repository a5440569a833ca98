/*
 * Replaces the platform ToggleButton with one that reports its checked state as the text true or
 * false. Forms can then read it like any other TextValue.
 */
package com.velderia.msi.wma.components;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An on/off toggle whose value is its checked state.
 */
public class ToggleButton extends android.widget.ToggleButton implements TextValue {

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getValue() {
        return isChecked();
    }

    @Override
    public String getTextValue() {
        return String.valueOf(getValue());
    }
}

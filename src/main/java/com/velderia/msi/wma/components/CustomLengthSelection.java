/*
 * Reads two CustomSelection children, with the ids whole and fractional, and joins them into one
 * length answer. Both children must sit inside this layout before getTextValue is called.
 */
package com.velderia.msi.wma.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.velderia.msi.wma.R;

/**
 * Holds the whole and fractional selections of a length answer, e.g. "10 3/8".
 */
public class CustomLengthSelection extends LinearLayout implements TextValue {

    public CustomLengthSelection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String getTextValue() {
        String whole = ((CustomSelection) findViewById(R.id.whole)).getValue();
        String fractional = ((CustomSelection) findViewById(R.id.fractional)).getValue();
        // A fraction with no whole part gives no answer. A whole part alone stands by itself, so
        // 10 gives 10, while 10 and 3/8 give 10 3/8.
        return whole == null ? null : fractional == null ? whole : whole + " " + fractional;
    }
}

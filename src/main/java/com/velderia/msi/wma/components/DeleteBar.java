package com.velderia.msi.wma.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * A harvest category bar. Setting or removing the category tells the OnCheckedChangeListener.
 */
public class DeleteBar extends CheckBox {

    public DeleteBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(boolean value) {
        setChecked(value);
    }

    public boolean getValue() {
        return isChecked();
    }
}

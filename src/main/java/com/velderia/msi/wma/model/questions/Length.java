package com.velderia.msi.wma.model.questions;

import com.google.gson.annotations.SerializedName;

/**
 * One option of a length question. Group 1 holds whole values, group 2 fractions.
 */
public class Length {

    @SerializedName("value")
    private String value;

    @SerializedName("group")
    private int group;

    public String getValue() {
        return value;
    }

    public int getGroup() {
        return group;
    }
}

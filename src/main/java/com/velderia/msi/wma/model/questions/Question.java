/*
 * Describes one question as Gson reads it. It holds the question text, its sort position and
 * category, the kind of input named in dataType, and the option lists that dropdown or length
 * inputs draw from. defaultValue is the only field with a setter, so a default can be filled in
 * after parsing. CheckOutTest shows a stored hunt start time arriving there as HH:mm.
 */
package com.velderia.msi.wma.model.questions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One question of the catalogue in QuestionsService, read by Gson.
 */
public class Question {

    @SerializedName("id")
    private int id;
    @SerializedName("question")
    private String question;
    @SerializedName("sortOrder")
    private int sortOrder;
    @SerializedName("questionCategoryId")
    private int questionCategoryId;
    @SerializedName("category")
    private String category;
    @SerializedName("dataType")
    private String dataType;
    @SerializedName("defaultValue")
    private String defaultValue;
    /**
     * Stays null when the JSON lacks this key, because Gson leaves absent fields at their Java
     * default rather than creating an empty list.
     */
    @SerializedName("dropdownValues")
    private List<String> dropdownValues;
    /**
     * A list of option lists; only the first one is read.
     */
    @SerializedName("lengthValues")
    private List<List<Length>> lengthValues;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getQuestionCategoryId() {
        return questionCategoryId;
    }

    public String getCategory() {
        return category;
    }

    public String getDataType() {
        return dataType;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public List<String> getDropdownValues() {
        return dropdownValues;
    }

    public List<List<Length>> getLengthValues() {
        return lengthValues;
    }
}

/*
 * Wrapper that Gson fills from a JSON object whose getQuestions key holds the question list; the
 * accessor names follow that key name.
 */
package com.velderia.msi.wma.model.questions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionsObject {

    public List<Question> getGetQuestions() {
        return getQuestions;
    }

    public void setGetQuestions(List<Question> getQuestions) {
        this.getQuestions = getQuestions;
    }

    @SerializedName("getQuestions")
    private List<Question> getQuestions;

}

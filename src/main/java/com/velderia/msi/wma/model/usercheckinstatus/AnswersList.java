/*
 * Carries one answer of a check-out together with its question text and category, so each record
 * reads on its own. Callers fill it through setters, and toJsonObject turns it into JSON for
 * sending. It is rebuilt from JSON by the JSONObject constructor or by Gson. There are no getters,
 * so values leave this class only as JSON.
 */
package com.velderia.msi.wma.model.usercheckinstatus;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One answer of a check-out's questionnaire. Gson and the JSONObject constructor map the same
 * keys.
 */
public class AnswersList {

	@SerializedName("questionId")
	private int questionId;

	@SerializedName("questionCategoryId")
	private int questionCategoryId;

	@SerializedName("category")
	private String category;

	@SerializedName("question")
	private String question;

	@SerializedName("answer")
	private String answer;

	public AnswersList() {

	}

	/**
	 * A null json leaves the defaults. Missing keys give 0 and empty strings.
	 */
	public AnswersList(JSONObject json) {
		if (json == null) {
			return;
		}

		questionId = json.optInt("questionId");
		questionCategoryId = json.optInt("questionCategoryId");
		category = json.optString("category");
		question = json.optString("question");
		answer = json.optString("answer");
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}

	public void setQuestionCategoryId(int questionCategoryId) {
		this.questionCategoryId = questionCategoryId;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	/**
	 * A null field is not written, because put with a null value removes the key. An answer never
	 * set is therefore absent from the object rather than null.
	 */
	public JSONObject toJsonObject() {
		JSONObject json = new JSONObject();

		try {
			json.put("questionId", questionId);
			json.put("questionCategoryId", questionCategoryId);
			json.put("category", category);
			json.put("question", question);
			json.put("answer", answer);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return json;
	}
}

/*
 * Carries four strings, lastName, ssn, dln and dob, used as a request body; Gson serializes the
 * private fields under their SerializedName keys, and the JSON constructor and toJsonObject use
 * the same keys by hand.
 */
package com.velderia.msi.wma.model.accounts;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckLogin {
	@SuppressWarnings("unused")
	public void setDln(String dln) {
		this.dln = dln;
	}

	public String getDln() {
		return dln;
	}

	@SuppressWarnings("unused")
	public void setDob(String dob) {
		this.dob = dob;
	}

	public String getDob() {
		return dob;
	}

	@SuppressWarnings("unused")
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getLastName() {
		return lastName;
	}

	@SuppressWarnings("unused")
	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public String getSsn() {
		return ssn;
	}

	/**
	 * Argument order is lastName, ssn, dln, dob, which differs from the assignment order below;
	 * since all four are Strings, swapped arguments compile and silently mix values.
	 */
	public CheckLogin(String lastName, String ssn, String dln, String dob) {
		this.dln = dln;
		this.dob = dob;
		this.lastName = lastName;
		this.ssn = ssn;
	}

	/**
	 * A null json leaves every field null, while keys missing from a non-null json become empty
	 * strings.
	 */
	public CheckLogin(JSONObject json) {
		if (json == null) {
			return;
		}

		this.dln = json.optString("dln");
		this.dob = json.optString("dob");
		this.lastName = json.optString("lastName");
		this.ssn = json.optString("ssn");

	}

	/**
	 * org.json drops a key whose value is null, so unset fields are left out of the result rather
	 * than written as null.
	 */
	public JSONObject toJsonObject() {
		JSONObject json = new JSONObject();

		try {
			json.put("dln", dln);
			json.put("dob", dob);
			json.put("lastName", lastName);
			json.put("ssn", ssn);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return json;
	}

	@SerializedName("dln")
	private String dln;
	@SerializedName("dob")
	private String dob;
	@SerializedName("lastName")
	private String lastName;
	@SerializedName("ssn")
	private String ssn;
}

/*
 * Holds the token and its lifetime returned by the login call; Gson fills the fields through
 * SerializedName, while the JSONObject constructor and toJsonObject handle the same two keys by
 * hand.
 */
package com.velderia.msi.wma.model.accounts;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthResponse {

	@SerializedName("auth_token")
	private String authToken;

	@SerializedName("expires_in")
	private int expiresIn;

	/**
	 * A null json leaves authToken null and expiresIn 0; missing keys give "" and 0 through
	 * optString and optInt.
	 */
	public AuthResponse(JSONObject json) {
		if (json == null) {
		    return;
		}

		this.authToken = json.optString("auth_token");
		this.expiresIn = json.optInt("expires_in");
	}

	public String getAuthToken() {
		return authToken;
	}

	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	public int getExpiresIn() {
		return expiresIn;
	}

	public void setExpiresIn(int expiresIn) {
		this.expiresIn = expiresIn;
	}

	public JSONObject toJsonObject() {
		JSONObject json = new JSONObject();

		try {
			json.put("auth_token", authToken);
			json.put("expires_in", expiresIn);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return json;
	}
}

/*
 * Same four fields and JSON keys as CheckLogin, as a distinct type for the GetAccount request
 * body.
 */
package com.velderia.msi.wma.model.accounts;

import org.json.JSONObject;

public class GetAccount extends CheckLogin {

	public GetAccount(String lastName, String ssn, String dln, String dob) {
		super(lastName, ssn, dln, dob);
	}

    public GetAccount(JSONObject json) {
        super(json);
    }
}

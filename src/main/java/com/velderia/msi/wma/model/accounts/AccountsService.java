/*
 * Declares the Retrofit endpoints for account login, registration, update, lookup and
 * child-account listing; paths resolve against the client's base URL.
 */
package com.velderia.msi.wma.model.accounts;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AccountsService {

	@POST("Accounts/CheckLogin")
	Call<AuthResponse> checkLogin(@Body CheckLogin body);

	@POST("Accounts/RegisterAccount")
	Call<Account> registerAccount(@Body Account body);

	/**
	 * The token string is sent unchanged as the Authorization header; no prefix is added here.
	 */
	@POST("Accounts/UpdateAccount")
	Call<Boolean> updateAccount(@Body Account body, @Header("Authorization") String bearerToken);

	@POST("Accounts/GetAccount")
	Call<Account> getAccount(@Body GetAccount body, @Header("Authorization") String bearerToken);

	/**
	 * accountID becomes a query parameter, for example ?accountID=7.
	 */
	@GET("Accounts/GetChildAccounts/")
	Call<List<Account>> getChildAccounts(@Query("accountID") int accountID, @Header("Authorization") String bearerToken);

}

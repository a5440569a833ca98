/*
 * Retrofit interface for the remote check-in endpoints: two GET calls fetch an account's check-in
 * lists by accountID as a query parameter, and two POST calls send a CheckIn or CheckOut as the
 * JSON request body. Every call takes the caller's Authorization header value.
 */
package com.velderia.msi.wma.model.usercheckinstatus;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserCheckInStatusService {

    @GET("UserCheckInStatus/GetUserCheckIns/")
    Call<List<CheckInStatus>> getUserCheckIns(@Query("accountID") int accountID, @Header("Authorization") String authString);

    @GET("UserCheckInStatus/GetAllUserCheckIns/")
    Call<List<UserCheckInInfo>> getAllUserCheckIns(@Query("accountID") int accountID, @Header("Authorization") String authString);

    /**
     * The Boolean is the parsed response body of the POST.
     */
    @POST("UserCheckInStatus/CheckIn")
    Call<Boolean> checkIn(@Body CheckIn checkIn, @Header("Authorization") String authString);

    @POST("UserCheckInStatus/CheckOut")
    Call<Boolean> checkOut(@Body CheckOut checkOut, @Header("Authorization") String authString);

}

/*
 * Declares the Retrofit GET for all locations, authorized by the given header value.
 */
package com.velderia.msi.wma.model.locations;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface LocationsService {

    @GET("Locations")
    Call<List<Location>> getLocations(@Header("Authorization") String bearerToken);
}

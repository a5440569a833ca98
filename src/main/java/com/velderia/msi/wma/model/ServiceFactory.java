package com.velderia.msi.wma.model;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceFactory {

	/**
	 * Builds a new Retrofit instance on each call. Endpoint paths resolve against this base URL,
	 * so it must end in a slash.
	 */
	public static <T> T createService(final Class<T> serviceClass) {
		return new Retrofit.Builder()
				.baseUrl("https://www.ms.gov/mdwfp/wma_gateway/api/")
				.addConverterFactory(GsonConverterFactory.create())
				.build()
				.create(serviceClass);
	}

}

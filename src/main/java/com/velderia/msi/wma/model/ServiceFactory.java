package com.velderia.msi.wma.model;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceFactory {

	/**
	 * Builds a new Retrofit instance on each call. Endpoint paths resolve against this base URL,
	 * so it must end in a slash. The system property wma.api.url points it at another server.
	 * Callbacks run on the main thread, as they do on Android, wherever Retrofit runs.
	 */
	public static <T> T createService(final Class<T> serviceClass) {
		return new Retrofit.Builder()
				.baseUrl(System.getProperty("wma.api.url", "https://www.ms.gov/mdwfp/wma_gateway/api/"))
				.callbackExecutor(new Handler(Looper.getMainLooper())::post)
				.addConverterFactory(GsonConverterFactory.create())
				.build()
				.create(serviceClass);
	}

}

/*
 * Supplies one cached Retrofit ApiService that decodes bodies with Gson and returns RxJava2 types,
 * and builds it lazily on first use.
 */
package com.fendatec.starcampus.httpapi;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api {
    private static String baseUrl;
    private static ApiService apiService;

    /** Base URL: system property starcampus.api (host root with a trailing /); rebuilt when it changes. */
    public static ApiService getApiService() {
        String url = System.getProperty("starcampus.api", "http://127.0.0.1:8080/");
        // Retrofit rejects a base URL whose path lacks a trailing /. A bad property value
        // therefore throws here, and the previously cached service and URL stay in place.
        if (apiService == null || !url.equals(baseUrl)) {
            apiService = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            baseUrl = url;
        }
        return apiService;
    }
}

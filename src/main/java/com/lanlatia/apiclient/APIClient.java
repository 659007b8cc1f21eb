package com.lanlatia.apiclient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance that APIInterface is created from. Replies are read with Gson.
 */
public class APIClient {

    /**
     * The backend's address. The default is the stand-in from stubs/ on this machine.
     */
    public static String BASE_URL = "http://localhost:8080/";

    public Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}

package com.lanlatia.apiclient;

import java.io.IOException;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance that APIInterface is created from. Replies are read with Gson, and
 * a reply with an error status fails its call, so it reaches the callback's onFailure, not
 * onResponse with no body.
 */
public class APIClient {

    /**
     * The backend's address. The default is the stand-in from stubs/ on this machine.
     */
    public static String BASE_URL = "http://localhost:8080/";

    /**
     * One client is shared by every Retrofit built below, so all calls share its connection pool.
     */
    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient.Builder().addInterceptor(chain -> {
        okhttp3.Response response = chain.proceed(chain.request());
        if (!response.isSuccessful()) {
            // The reply is closed before throwing so its connection is released; the IOException
            // makes Retrofit call onFailure.
            response.close();
            throw new IOException("HTTP " + response.code());
        }
        return response;
    }).build();

    /**
     * Builds a new Retrofit on each call, but always over the shared HTTP_CLIENT.
     */
    public Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(HTTP_CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}

package com.calveren.feinactiva.retrofit;

import com.calveren.feinactiva.util.Commons;
import com.calveren.feinactiva.util.iPreferences;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class RestClient {

    /**
     * Crea un interface para Retrofit utilizando la clase Api Definition con los Endpoints
     * a utilizar en la api.
     */
    public static RetrofitApi createAPI() {

        // Each call to createAPI builds its own client, so callers that want one shared connection
        // pool must keep the returned interface.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .cache(null)
                .build();

        // The SERVER preference, when set, points the app at another feed server.
        String server = Commons.mPreferences != null ? Commons.mPreferences.getString(iPreferences.SERVER) : "none";

        // The base URL ends in a slash and the endpoint paths have none in front, so paths resolve
        // under news_rss/rss/; dropping the trailing slash would replace the last segment instead.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("none".equals(server) ? Commons.RSS_Base : server)
                .addConverterFactory(SimpleXmlConverterFactory.createNonStrict())
                .client(okHttpClient)
                .build();

        // Only the non-strict SimpleXML converter is registered, so every endpoint must return a
        // type it can map, such as RSS.
        return retrofit.create(RetrofitApi.class);
    }


}

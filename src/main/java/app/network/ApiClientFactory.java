/*
 * Builds a Retrofit instance bound to one base URL and OkHttp client. JSON conversion uses the
 * given Gson converter factory or, when that argument is null, a new factory over a default Gson.
 */
package app.network;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClientFactory {
    public static Retrofit createRetrofit(String endPoint, OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {

        Intrinsics.checkNotNullParameter(endPoint, "endPoint");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClient);

        if(gsonConverterFactory == null){
            builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
        }
        else {
            builder.addConverterFactory(gsonConverterFactory);
        }
        // Retrofit requires a parseable base URL whose path ends in "/", otherwise it throws
        // IllegalArgumentException; relative service paths resolve under this URL.
        builder.baseUrl(endPoint);
        return builder.build();
    }
}

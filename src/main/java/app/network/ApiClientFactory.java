package app.network;

import com.google.gson.Gson;

import dl.Intrinsics;

import ip.OkHttpClient;

import mq.r0_2;

import nq.GsonConverterFactory;

public final class ApiClientFactory {
    /**
     * endPoint and okHttpClient must be non-null. A null converter factory falls back to one
     * backed by a plain Gson instance.
     */
    public static r0_2 createRetrofit(String endPoint, OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {

        Intrinsics.checkNotNullParameter(endPoint, "endPoint");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");

        r0_2 builder = new r0_2();
        builder.a = okHttpClient;

        if(gsonConverterFactory == null){
            builder.c.add(GsonConverterFactory.create(new Gson()));
        }
        else {
            builder.c.add(gsonConverterFactory);
        }
        builder.a(endPoint);
        return builder.b();
    }
}

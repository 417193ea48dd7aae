/*
 * Parses a JsonObject into a page of HeartRateModel items with the given Gson instance.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class HeartRateModelKt {

    public static final PagingModelGet<HeartRateModel> toPagingCollectionModelHeartRate(JsonObject jsonObject, Gson gson) {
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // The anonymous TypeToken subclass keeps the generic argument, so Gson fills the data list
        // with HeartRateModel objects instead of untyped maps.
        Type type = new TypeToken<PagingModelGet<HeartRateModel>>() {}.getType();
        return gson.fromJson(jsonObject, type);
    }
}

/*
 * Parses a JsonObject into an ActivityModel using the given Gson instance, so that Gson's
 * registered adapters and settings apply; both arguments must be non-null.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityModelKt {

    public static final ActivityModel toActivityModel(JsonObject jsonObject, Gson gson) {
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        Intrinsics.checkNotNullParameter(gson, "gson");
        return gson.fromJson(jsonObject, ActivityModel.class);
    }
}

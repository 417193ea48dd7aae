/*
 * Parses one JSON document into a paged collection of speed models with Gson. The TypeToken keeps
 * the generic element type that erasure would otherwise lose.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

public final class SpeedModelKt {
    public static final PagingModelGet<SpeedModel> toPagingCollectionModelSpeed(JsonObject object, Gson gson) {
        return gson.fromJson(object, new TypeToken<PagingModelGet<SpeedModel>>() {}.getType());
    }
}

/*
 * Parses one JSON document into a paged collection of waypoint models with Gson. The TypeToken
 * keeps the generic element type across erasure.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

public final class WayPointModelKt {
    public static final PagingModelGet<WayPointModel> toPagingCollectionModelWayPoint(JsonObject object, Gson gson) {
        return gson.fromJson(object, new TypeToken<PagingModelGet<WayPointModel>>() {}.getType());
    }
}

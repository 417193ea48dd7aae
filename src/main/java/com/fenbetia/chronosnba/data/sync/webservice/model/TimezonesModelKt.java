/*
 * Parses one JSON document into a TimezonesModel using the supplied Gson instance.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public final class TimezonesModelKt {
    public static final TimezonesModel toTimezoneModel(JsonObject object, Gson gson) {
        return gson.fromJson(object, TimezonesModel.class);
    }
}

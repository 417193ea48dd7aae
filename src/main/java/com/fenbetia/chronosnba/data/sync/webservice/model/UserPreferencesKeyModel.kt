/*
 * Lists the preference keys the backend knows, each paired with its exact wire string. Gson uses
 * the string through @SerializedName, and getByValue uses it for lookups by text. Any other string
 * falls back to UNKNOWN_SETTING.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model

import com.google.gson.annotations.SerializedName

enum class UserPreferencesKeyModel(val value: String) {
    @SerializedName("androidBatteryOptimisationAdviceHide")
    ANDROID_BATTERY_OPTIMISATION_ADVICE_HIDE("androidBatteryOptimisationAdviceHide"),

    @SerializedName("almezaLastSync")
    OUT_TRACK_LAST_SYNC("almezaLastSync"),

    @SerializedName("widgetsEnabled")
    WIDGETS_ENABLED("widgetsEnabled"),

    @SerializedName("watchAnalyticsEventsLastSync")
    WATCH_ANALYTICS_EVENTS_LAST_SYNC("watchAnalyticsEventsLastSync"),

    @SerializedName("appearance")
    APPEARANCE("appearance"),

    @SerializedName("favoriteWatchSN")
    FAVOURITE_WATCH_SN("favoriteWatchSN"),

    /**
     * The empty string marks the fallback entry, and getByValue("") also lands here.
     */
    @SerializedName("")
    UNKNOWN_SETTING(""),

    ;

    companion object {
        /**
         * Scans every entry and compares case-sensitively, so "Appearance" gives UNKNOWN_SETTING
         * rather than APPEARANCE.
         */
        fun getByValue(value: String): UserPreferencesKeyModel {
            return values().firstOrNull{ it.value == value } ?: UNKNOWN_SETTING
        }
    }
}

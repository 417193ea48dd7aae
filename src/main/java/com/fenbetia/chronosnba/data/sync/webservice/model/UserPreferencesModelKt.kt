/*
 * Converts user preferences between the backend model and the app's UserPreferences, scaling
 * timestamps between seconds and milliseconds. The widget list is the one key whose value changes
 * shape: outgoing, it is a comma-separated string split into a list. Incoming, getWidgetListFromBE
 * strips brackets and quotes from the pieces.
 */
@file:JvmName("UserPreferencesModelKt")

package com.fenbetia.chronosnba.data.sync.webservice.model

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.fenbetia.chronosnba.data.local.database.enumeration.UserPreferenceKey
import app.watch.UserPreferences

/**
 * The key string is looked up twice, once for the typed key and once for the value's enum name. An
 * unlisted key goes through UNKNOWN_SETTING. A timestamp of 1700 s becomes 1700000 ms.
 */
fun UserPreferencesModel.convert(): UserPreferences {
    return UserPreferences(
        id,
        userId,
        UserPreferencesKeyModel.getByValue(key).convert(),
        UserPreferencesKeyModel.getByValue(key).toEnumName(value),
        key,
        value,
        timestampInSecond * 1000,
    )
}

/**
 * Integer division drops sub-second precision, so 1700999 ms becomes 1700 s. watchId is always
 * null on this path.
 */
fun UserPreferences.convert(): UserPreferencesModel {
    return UserPreferencesModel(
        id = id,
        userId = userId,
        key = key.convert().value,
        value = getValueForBE(key, value.toString()),
        timestampInSecond = timestamp / 1000,
        watchId = null,
    )
}

fun getValueForBE(key: UserPreferenceKey, value: String): Any =
    when (key) {
        UserPreferenceKey.WIDGETS_ENABLED -> getWidgetListForBE(value)
        else -> value
    }

/**
 * Empty pieces are dropped, so "a,,b," gives [a, b] and "" gives an empty list.
 */
fun getWidgetListForBE(value: String): ArrayList<String> =
    value.splitToSequence(",").filter { it.isNotEmpty() }.toMutableList().toCollection(ArrayList())

/**
 * Each non-empty piece loses brackets and double quotes, so the text ["a","b"] gives a and b.
 */
fun getWidgetListFromBE(value: String): List<String> =
    value.splitToSequence(',').filter { it.isNotEmpty() }
        .map { it.replace("]", "").replace("[", "").replace("\"", "") }.toList()

fun JsonObject.toUserPreferencesModel(gson: Gson): UserPreferencesModel {
    return gson.fromJson(this, UserPreferencesModel::class.java)
}

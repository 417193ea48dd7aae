/*
 * Builds a SettingsModel from one sync document's JSON. It reads the required _id, userID, key and
 * value fields and the optional timestamp, watchSN and jsonValidated fields. The value's type is
 * chosen at read time: integer first, then boolean, then string.
 */
package com.fenbetia.chronosnba.data.sync.webservice.typeadapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.fenbetia.chronosnba.data.sync.webservice.model.SettingsModel
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncModel
import java.lang.reflect.Type
import java.util.UUID

/**
 * GSON deserilizer for Settings
 */
class SettingTypeAdapter : JsonDeserializer<Any?> {

    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): Any? {

        val jsonObject: JsonObject = json as JsonObject

        val id = UUID.fromString(jsonObject["_id"].asString)
        val userID: Int = jsonObject["userID"].asInt

        // The value can be a number or a string or true / false
        var value: Any? = null

        // Numbers and numeric strings become Int here, so "12" gives 12. JSON booleans and
        // non-numeric strings throw NumberFormatException and drop into the catch.
        value = try {
            jsonObject["value"].asInt
        } catch (nfe: NumberFormatException) {
            val strValue = jsonObject["value"].toString()

            // toString keeps the quotes of a JSON string, so only real JSON booleans match these
            // branches; the string "true" stays a String.
            when (strValue) {
                "true" -> {
                    jsonObject["value"].asBoolean
                }
                "false" -> {
                    jsonObject["value"].asBoolean
                }
                else -> {
                    jsonObject["value"].asString
                }
            }
        }

        val key = jsonObject["key"].asString
        // An absent timestamp gives 0L, and an absent watchSN or jsonValidated gives null, instead
        // of failing.
        val timestamp = jsonObject["timestamp"]?.asLong ?: 0L
        val watchSN = jsonObject["watchSN"]?.asString
        val jsonValidated = jsonObject["jsonValidated"]?.asBoolean

        val setting = SettingsModel(
            id = id,
            userId = userID,
            key = key,
            value = value,
            timestampInSecond = timestamp,
            watchId = watchSN,
        )

        setting.jsonValidated = jsonValidated

        return setting as SyncModel
    }
}

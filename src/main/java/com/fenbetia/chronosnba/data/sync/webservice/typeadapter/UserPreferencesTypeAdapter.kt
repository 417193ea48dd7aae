/*
 * Builds a UserPreferencesModel from one sync document's JSON. It reads the same fields as the
 * settings deserializer but types the value differently: arrays stay a JsonArray, JSON booleans
 * become Boolean, and everything else is read as a string.
 */
package com.fenbetia.chronosnba.data.sync.webservice.typeadapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncModel
import com.fenbetia.chronosnba.data.sync.webservice.model.UserPreferencesModel
import java.lang.reflect.Type
import java.util.UUID

class UserPreferencesTypeAdapter : JsonDeserializer<Any?> {

    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): Any? {

        val jsonObject: JsonObject = json as JsonObject

        val id = UUID.fromString(jsonObject["_id"].asString)
        val userID: Int = jsonObject["userID"].asInt

        var value: Any? = null

        // The value can be a JSON array, true / false, or otherwise is read as a string
        value = if (jsonObject["value"].isJsonArray) {
            // The array is passed on as the Gson JsonArray itself, not converted to a Kotlin list.
            jsonObject["value"].asJsonArray
        } else {
            val strValue = jsonObject["value"].toString()

            // Quoted JSON strings never equal "true" or "false" here, so only real booleans match.
            // A number such as 5 reaches the else branch and becomes the string "5".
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
        // timestamp falls back to 0L when absent, while watchSN and jsonValidated stay null.
        val timestamp = jsonObject["timestamp"]?.asLong ?: 0L
        val watchSN = jsonObject["watchSN"]?.asString
        val jsonValidated = jsonObject["jsonValidated"]?.asBoolean

        val userPreferencesModel = UserPreferencesModel(
            id = id,
            userId = userID,
            key = key,
            value = value,
            timestampInSecond = timestamp,
            watchId = watchSN,
        )

        userPreferencesModel.jsonValidated = jsonValidated

        // The model is returned typed as SyncModel, like the settings deserializer's result.
        return userPreferencesModel as SyncModel
    }
}

/*
 * Gson adapter that reads a UUID from a JSON string and writes a UUID as an uppercase string.
 */
package com.fenbetia.chronosnba.data.remote.network.typeadapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Locale;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class UuidTypeAdapter implements JsonSerializer, JsonDeserializer {
    @Override // com.google.gson.JsonDeserializer
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        String asString = jsonElement != null ? jsonElement.getAsString() : null;
        // A missing element or a null string becomes empty text, which UUID.fromString rejects
        // with IllegalArgumentException, so such input fails rather than giving null.
        UUID uuid = UUID.fromString(asString == null ? "" : asString);
        Intrinsics.checkNotNullExpressionValue(uuid, "fromString(...)");
        return uuid;
    }

    @Override // com.google.gson.JsonSerializer
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext jsonSerializationContext) {
        UUID uuid = (UUID) obj;
        if (uuid != null) {
            // Parsing the UUID's own text and printing it again gives the standard lowercase
            // hyphenated form, which is then uppercased.
            String uuidString = UUID.fromString(uuid.toString()).toString();
            Intrinsics.checkNotNullExpressionValue(uuidString, "toString(...)");
            // Uppercases with the default locale; UUID text holds only hex digits and hyphens.
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            String upperCase = uuidString.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
            return new JsonPrimitive(upperCase);
        }
        // A null UUID is written as an empty JSON string, not as JSON null.
        return new JsonPrimitive("");
    }
}

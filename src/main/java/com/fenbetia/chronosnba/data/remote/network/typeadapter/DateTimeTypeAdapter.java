package com.fenbetia.chronosnba.data.remote.network.typeadapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import org.joda.time.DateTime;

import dao.ConsentEntry;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Iterator;

import org.joda.time.format.DateTimeFormat;

import dateformat.DateFormats;

/**
 * Gson adapter for DateTime. Reading accepts any of several text formats, and writing uses a
 * single format.
 */
public final class DateTimeTypeAdapter implements JsonDeserializer, JsonSerializer {
    @Override // com.google.gson.JsonDeserializer
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        // Each format is tried in list order and the first one that parses wins. Reordering
        // DateFormats.formats can change which format handles ambiguous input.
        Iterator<String> it = DateFormats.formats.iterator();
        while (it.hasNext()) {
            try {
                // keeps the ParseException catch below legal Java
                if (false) {
                    throw (ParseException) null;
                }
                // A null element is treated as empty text, so it falls through every format to the
                // exception below.
                String value = jsonElement != null ? jsonElement.getAsString() : null;
                if (value == null) {
                    value = "";
                }
                // Each attempt consumes one format from the iterator. A parse failure moves on to
                // the next format.
                return DateTimeFormat.forPattern(it.next()).parseDateTime(value);
            } catch (ParseException | IllegalArgumentException unused) {
            }
        }
        // Reached when every format fails or the list is empty. The message lists the supported
        // formats.
        throw new JsonParseException("Unparseable date: \"" + (jsonElement != null ? jsonElement.getAsString() : null) + "\". Supported formats: \n" + DateFormats.formats);
    }

    @Override // com.google.gson.JsonSerializer
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext jsonSerializationContext) {
        DateTime dateTimeValue = (DateTime) obj;
        return new JsonPrimitive(dateTimeValue != null ? ConsentEntry.formatDate(dateTimeValue) : null);
    }
}

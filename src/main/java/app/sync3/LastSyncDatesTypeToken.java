/*
 * Captures the generic Map of String to String at run time, so Gson can deserialize the stored
 * sync dates.
 */
package app.sync3;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class LastSyncDatesTypeToken extends TypeToken<Map<String, ? extends String>> {
}

/*
 * Gson type token that keeps the ArrayList<UUID> element type past erasure.
 */
package migration;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.UUID;

public final class UuidListTypeToken extends TypeToken<ArrayList<UUID>> {
}

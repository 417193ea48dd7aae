package url.parts;

import com.fenbetia.chronosnba.data.local.database.enumeration.GroupSettings;
import com.fenbetia.chronosnba.data.local.database.model.ChronoLapStatsModel;
import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.constraintlayout.core.state.ConstraintReference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.UUID;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/**
 * The database's type converters (Room TypeConverters): UUIDs as text or 16 bytes, enums by
 * name(), and lists and lap statistics as Gson JSON (the form the DAO writers store). A null
 * value converts to null both ways.
 */
public final class UuidConverter {

    private static final Gson GSON = new Gson();
    private static final Type STRING_LIST = new TypeToken<List<String>>() { }.getType();
    private static final Type INT_LIST = new TypeToken<List<Integer>>() { }.getType();
    private static final Type LONG_LIST = new TypeToken<List<Long>>() { }.getType();

    /** The coroutine context key of the Job (kotlinx.coroutines.Job.Key). */
    public static final CoroutineContext.Key<Job> jobKey = Job.Key;

    public UuidConverter() {
    }

    // ---- UUID <-> text ----

    public static String uuidToString(UUID uuid) {
        return uuid == null ? null : uuid.toString();
    }

    public static String fromUuid(UUID uuid) {
        return uuidToString(uuid);
    }

    public static String toStringValue(UUID uuid) {
        return uuidToString(uuid);
    }

    public static UUID stringToUuid(String value) {
        return value == null ? null : UUID.fromString(value);
    }

    public static UUID toUuid(String value) {
        return stringToUuid(value);
    }

    public static UUID fromString(String value) {
        return stringToUuid(value);
    }

    /** The id column of way points, read from the database. */
    public UUID fromDbString(String value) {
        return stringToUuid(value);
    }

    /** The id bound for a way point query. */
    public String toDbString(UUID uuid) {
        return uuidToString(uuid);
    }

    /** The UUID as 16 bytes, most significant half first. */
    public static byte[] toBytes(UUID uuid) {
        if (uuid == null) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.allocate(16);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        return buffer.array();
    }

    // ---- enums (stored by name()) ----

    public static ActivityType toActivityType(String name) {
        return name == null ? null : ActivityType.valueOf(name);
    }

    public static GroupSettings toGroupSettings(String name) {
        return name == null ? null : GroupSettings.valueOf(name);
    }

    // ---- JSON ----

    public static ChronoLapStatsModel stringToLapStats(String json) {
        return json == null ? null : GSON.fromJson(json, ChronoLapStatsModel.class);
    }

    public static List<Integer> stringToIntList(String json) {
        return json == null ? null : GSON.fromJson(json, INT_LIST);
    }

    /** Chrono lap durations are stored as a JSON array of longs (milliseconds). */
    public static List<Long> stringToDurations(String json) {
        return json == null ? null : GSON.fromJson(json, LONG_LIST);
    }

    public static List<String> toWatchIdList(String json) {
        return json == null ? null : GSON.fromJson(json, STRING_LIST);
    }

    public static List<String> toList(String json) {
        return json == null ? null : GSON.fromJson(json, STRING_LIST);
    }

    /** The ids of a collection update, stored by listToString as a JSON array of UUID strings. */
    public static List<UUID> toIdList(String json) {
        List<String> values = toList(json);
        if (values == null) {
            return null;
        }
        List<UUID> ids = new java.util.ArrayList<>(values.size());
        for (String value : values) {
            ids.add(value == null ? null : UUID.fromString(value));
        }
        return ids;
    }

    /** The documents of a stored deletion: a JSON array of DocumentDeletionModel (id, revIds). */
    public static List<com.fenbetia.chronosnba.data.local.database.model.DocumentDeletionModel> toDocumentList(String json) {
        if (json == null) {
            return null;
        }
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, com.fenbetia.chronosnba.data.local.database.model.DocumentDeletionModel.class).getType());
    }

    public static String listToString(List<?> list) {
        return list == null ? null : GSON.toJson(list);
    }

    /** The user's watches, stored as a JSON array of WatchUserAccount. */
    public static List toWatchList(String json) {
        if (json == null) {
            return null;
        }
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, app.watch.WatchUserAccount.class).getType());
    }

    // ---- ConstraintLayout anchors ----

    /**
     * Clears the reference's left side: its left anchors, and its start anchors in a left-to-right
     * layout or its end anchors in a right-to-left one.
     */
    public static void clearLeft(ConstraintReference reference, LayoutDirection layoutDirection) {
        reference.leftToLeft(null);
        reference.leftToRight(null);
        if (layoutDirection == LayoutDirection.Ltr) {
            reference.startToStart(null);
            reference.startToEnd(null);
        } else {
            reference.endToStart(null);
            reference.endToEnd(null);
        }
    }

    /** Clears the reference's right side, the mirror of clearLeft. */
    public static void clearRight(ConstraintReference reference, LayoutDirection layoutDirection) {
        reference.rightToLeft(null);
        reference.rightToRight(null);
        if (layoutDirection == LayoutDirection.Ltr) {
            reference.endToStart(null);
            reference.endToEnd(null);
        } else {
            reference.startToStart(null);
            reference.startToEnd(null);
        }
    }
}

/*
 * Converts chronograph logs between the domain ChronoLog and the sync model ChronoLogModel, and
 * parses a ChronoLogModel from JSON. The model stores the watch type and chrono type as text. The
 * watch type text is mapped through WatchTypeModel, and the chrono type text is matched against
 * ChronoType values. When reading a model back, a chrono type text that matches no value becomes
 * UNKNOWN.
 */
package com.fenbetia.chronosnba.data.sync.webservice.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fenbetia.chronosnba.data.local.database.model.WatchTypeModel;
import com.fenbetia.chronosnba.data.local.database.model.WatchTypeModelKt;
import com.fenbetia.chronosnba.domain.model.ChronoType;
import com.fenbetia.chronosnba.domain.model.WatchType;

import org.joda.time.DateTime;

import java.util.List;
import java.util.UUID;

import chrono.ChronoLog;

import kotlin.jvm.internal.Intrinsics;

public final class ChronoLogModelKt {

    /**
     * Fills gaps for the sync model: a missing user id becomes 0, missing name and serial number
     * become empty text, and a missing watch type becomes FenbetiaTTouchConnect.
     */
    public static final ChronoLogModel convert(ChronoLog chronoLog) {
        Intrinsics.checkNotNullParameter(chronoLog, "<this>");
        UUID uuid = chronoLog.id;
        Integer userId = chronoLog.userId;
        int intValue = userId != null ? userId.intValue() : 0;
        String name = chronoLog.name;
        if (name == null) {
            name = "";
        }
        List<Integer> list = chronoLog.durations;
        DateTime dateTimeValue = chronoLog.dateTime;
        String watchSerialNumber = chronoLog.watchSerialNumber;
        if (watchSerialNumber == null) {
            watchSerialNumber = "";
        }
        WatchType watchType = chronoLog.watchType;
        String value;
        // The fallback is used both when the watch type is null and when its value is null.
        if (watchType == null || (value = watchType.getValue()) == null) {
            value = WatchTypeModel.FenbetiaTTouchConnect.getValue();
        }
        // chronoLog.type is read without a null check, so it must be set; the last constructor
        // argument is always null.
        return new ChronoLogModel(uuid, intValue, name, chronoLog.type.getValue(), value, dateTimeValue, list, watchSerialNumber, null);
    }

    /**
     * Rebuilds the domain log from the model; the id, user id, title, times, date and watch id are
     * copied as they are.
     */
    public static final ChronoLog convert(ChronoLogModel chronoLogModel) {
        Intrinsics.checkNotNullParameter(chronoLogModel, "<this>");
        UUID id = chronoLogModel.getId();
        Integer userId = chronoLogModel.getUserId();
        String title = chronoLogModel.getTitle();
        List<Integer> times = chronoLogModel.getTimes();
        DateTime date = chronoLogModel.getDate();
        String watchId = chronoLogModel.getWatchId();
        // The watch type text is first looked up with WatchTypeModel.getByValue and then converted
        // to the domain WatchType.
        WatchType watchType = WatchTypeModelKt.convert(WatchTypeModel.Companion.getByValue(chronoLogModel.getWatchType()));
        String chronoType = chronoLogModel.getChronoType();
        // Fails at once if the model's chrono type text is null, before the search.
        Intrinsics.checkNotNullParameter(chronoType, "value");
        ChronoType matchedType = null;
        // Linear search over ChronoType values; the first value whose text equals the model's
        // wins, and no match falls through to UNKNOWN below.
        for (ChronoType candidate : ChronoType.values()) {
            if (Intrinsics.areEqual(candidate.getValue(), chronoType)) {
                matchedType = candidate;
                break;
            }
        }
        if (matchedType == null) {
            matchedType = ChronoType.UNKNOWN;
        }
        return new ChronoLog(id, userId, title, times, null, date, watchId, watchType, matchedType);
    }

    /**
     * Parses a JsonObject into a ChronoLogModel with the given Gson instance; both arguments must
     * be non-null.
     */
    public static final ChronoLogModel toChronoLogModel(JsonObject jsonObject, Gson gson) {
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        Intrinsics.checkNotNullParameter(gson, "gson");
        return gson.fromJson(jsonObject, ChronoLogModel.class);
    }
}

package converters;

import com.fenbetia.chronosnba.data.local.database.model.WatchTypeModel;

/**
 * Room type converter for the watch model: stored as the model's code (WatchTypeModel.value).
 * Null stays null; an unknown code reads as the default model (WatchTypeModel.getByValue).
 */
public final class WatchTypeConverter {

    public static WatchTypeModel toWatchTypeModel(String value) {
        return value == null ? null : WatchTypeModel.Companion.getByValue(value);
    }

    public static String fromWatchTypeModel(WatchTypeModel watchType) {
        return watchType == null ? null : watchType.getValue();
    }
}

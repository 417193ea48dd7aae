/*
 * Builds two ordinal lookup tables for Watch_log enums. LOG_LEVEL maps ERROR, WARNING, INFO and
 * DEBUG to 1 through 4, and LOG_CATEGORY maps ANONYMOUS, PERSONAL, SECRET and NONE to 1 through 4.
 * Each array is sized from its enum's values(), so any ordinal not listed stays 0.
 */
package app.watchlog;

import protobufModel.WatchLog;

public abstract class WatchLogLevelMaps
{
    public static final int[] $SwitchMap$protobufModel$WatchLog$Watch_log$LOG_LEVEL;
    public static final int[] $SwitchMap$protobufModel$WatchLog$Watch_log$LOG_CATEGORY;

    static {
        int[] levels = new int[WatchLog.Watch_log.LOG_LEVEL.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError for one missing constant
        // leaves only that slot at 0 and the rest are still filled.
        try {
            levels[WatchLog.Watch_log.LOG_LEVEL.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levels[WatchLog.Watch_log.LOG_LEVEL.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levels[WatchLog.Watch_log.LOG_LEVEL.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            levels[WatchLog.Watch_log.LOG_LEVEL.DEBUG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$protobufModel$WatchLog$Watch_log$LOG_LEVEL = levels;
        int[] categories = new int[WatchLog.Watch_log.LOG_CATEGORY.values().length];
        try {
            categories[WatchLog.Watch_log.LOG_CATEGORY.ANONYMOUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categories[WatchLog.Watch_log.LOG_CATEGORY.PERSONAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            categories[WatchLog.Watch_log.LOG_CATEGORY.SECRET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            categories[WatchLog.Watch_log.LOG_CATEGORY.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$protobufModel$WatchLog$Watch_log$LOG_CATEGORY = categories;
    }
}

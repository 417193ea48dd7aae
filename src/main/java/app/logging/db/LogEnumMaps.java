/*
 * Builds two static ordinal-to-case-number tables for the logger's LogType and LogLevel enums.
 * Each table is filled once at class initialisation, and any constant not listed reads 0.
 */
package app.logging.db;

import com.fenbetia.tissotlogger.enumeration.LogLevel;
import com.fenbetia.tissotlogger.enumeration.LogType;

public abstract class LogEnumMaps {
    /**
     * This table is created in its declaration, which runs before the static block, so the block
     * can write into it directly.
     */
    public static final int[] $SwitchMap$com$fenbetia$tissotlogger$enumeration$LogType = new int[LogType.values().length];
    public static final int[] $SwitchMap$com$fenbetia$tissotlogger$enumeration$LogLevel;

    static {
        // A constant missing from the loaded enum throws NoSuchFieldError here. That entry is
        // skipped and initialisation continues.
        try {
            $SwitchMap$com$fenbetia$tissotlogger$enumeration$LogType[LogType.FLOW.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$fenbetia$tissotlogger$enumeration$LogType[LogType.STATE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$fenbetia$tissotlogger$enumeration$LogType[LogType.EVENT.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        // Levels are numbered 1 to 5, from VERBOSE through DEBUG, INFO and WARN to ERROR.
        $SwitchMap$com$fenbetia$tissotlogger$enumeration$LogLevel = new int[LogLevel.values().length];
        try {
            $SwitchMap$com$fenbetia$tissotlogger$enumeration$LogLevel[LogLevel.VERBOSE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$fenbetia$tissotlogger$enumeration$LogLevel[LogLevel.DEBUG.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$fenbetia$tissotlogger$enumeration$LogLevel[LogLevel.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$fenbetia$tissotlogger$enumeration$LogLevel[LogLevel.WARN.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$fenbetia$tissotlogger$enumeration$LogLevel[LogLevel.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
    }
}

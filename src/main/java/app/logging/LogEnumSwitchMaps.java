/*
 * Builds two lookup tables indexed by enum ordinal, mapping LogLevel VERBOSE through ERROR onto 1
 * to 5 and TogPrivacy N, A, P, S onto 1 to 4. Any slot whose constant is not mapped holds 0.
 */
package app.logging;

import com.fenbetia.tissotlogger.enumeration.LogLevel;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

// Ordinal-to-case tables used by switches over LogLevel and TogPrivacy
public abstract class LogEnumSwitchMaps {
    public static final int[] $SwitchMap$com$fenbetia$tissotlogger$enumeration$LogLevel;
    public static final int[] $SwitchMap$com$fenbetia$tissotlogger$enumeration$TogPrivacy;

    static {
        // Sized from values() so every ordinal of the enum as loaded at runtime is a valid index,
        // even if constants were added.
        int[] levelMap = new int[LogLevel.values().length];
        // A constant missing from the enum at runtime raises NoSuchFieldError; it is swallowed so
        // its slot stays 0 and the rest of the table still fills.
        try {
            levelMap[LogLevel.VERBOSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            levelMap[LogLevel.DEBUG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            levelMap[LogLevel.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            levelMap[LogLevel.WARN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            levelMap[LogLevel.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$fenbetia$tissotlogger$enumeration$LogLevel = levelMap;
        int[] privacyMap = new int[TogPrivacy.values().length];
        try {
            privacyMap[TogPrivacy.N.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            privacyMap[TogPrivacy.A.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            privacyMap[TogPrivacy.P.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            privacyMap[TogPrivacy.S.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$fenbetia$tissotlogger$enumeration$TogPrivacy = privacyMap;
    }
}

/*
 * Builds two ordinal-indexed arrays once at class initialisation, for switches that branch on
 * these ints: one numbers the watch library's LanguageWatch constants 1 to 9, the other numbers
 * the two WatchType constants 1 and 2.
 */
package app.settings;

import com.fenbetia.chronosnba.domain.model.WatchType;
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.LanguageWatch;

// Ordinal lookup tables for switches over the watch language and the watch type.
public abstract class LanguageWatchSwitchMaps {
    /**
     * Uses the same numbering as the Language table in LanguageSwitchMap, ENGLISH 1 through KOREAN
     * 9, so the two enums share case numbers.
     */
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$UserInterfaceDataWatch$Companion$LanguageWatch;
    /**
     * Same contents as the WatchType table in LanguageFontSwitchMaps: FenbetiaTTouchConnect is 1,
     * FenbetiaSportConnect is 2 and any other type 0.
     */
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$WatchType;

    static {
        // Each entry is set in its own try, so a constant missing at run time leaves a 0 slot
        // instead of failing the whole static block.
        int[] languageMap = new int[LanguageWatch.values().length];
        try {
            languageMap[LanguageWatch.ENGLISH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            languageMap[LanguageWatch.FRENCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            languageMap[LanguageWatch.GERMAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            languageMap[LanguageWatch.ITALIAN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            languageMap[LanguageWatch.SPANISH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            languageMap[LanguageWatch.CHINESE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            languageMap[LanguageWatch.JAPANESE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            languageMap[LanguageWatch.RUSSIAN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            languageMap[LanguageWatch.KOREAN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$models$UserInterfaceDataWatch$Companion$LanguageWatch = languageMap;
        int[] watchTypeMap = new int[WatchType.values().length];
        try {
            watchTypeMap[WatchType.FenbetiaTTouchConnect.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            watchTypeMap[WatchType.FenbetiaSportConnect.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$WatchType = watchTypeMap;
    }
}

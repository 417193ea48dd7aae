/*
 * Holds one array, built once at class initialisation, that maps each Language constant's ordinal
 * to a case number from 1 to 9 so a switch can branch on an int.
 */
package app.settings;

import com.fenbetia.chronosnba.domain.model.settings.Language;

// Ordinal lookup table for switches over the app language.
public abstract class LanguageSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$Language;

    static {
        // Slots are zero by default, so a Language constant not listed below keeps 0 and matches
        // none of the numbers 1 to 9.
        int[] languageMap = new int[Language.values().length];
        try {
            // The try means a constant missing at run time only leaves its slot at 0 rather than
            // aborting initialisation.
            languageMap[Language.ENGLISH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            languageMap[Language.FRENCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            languageMap[Language.GERMAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            languageMap[Language.ITALIAN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            languageMap[Language.SPANISH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            languageMap[Language.CHINESE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            languageMap[Language.JAPANESE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            languageMap[Language.RUSSIAN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            languageMap[Language.KOREAN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$Language = languageMap;
    }
}

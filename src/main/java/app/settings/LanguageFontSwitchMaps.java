/*
 * Builds two arrays once, when the class initialises; each is indexed by enum ordinal and turns a
 * LanguageFont or WatchType constant into a small case number, so a switch can branch on an int.
 */
package app.settings;

import com.fenbetia.chronosnba.domain.model.WatchType;
import com.fenbetia.chronosnba.domain.model.settings.LanguageFont;

// Ordinal lookup tables for switches over the language font and the watch type.
public abstract class LanguageFontSwitchMaps {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$LanguageFont;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$WatchType;

    static {
        // Sized from values() so every ordinal has a slot; constants not assigned below keep 0,
        // which matches no case number.
        int[] fontMap = new int[LanguageFont.values().length];
        try {
            // Each assignment sits in its own try, so a constant absent at run time leaves its
            // slot at 0 instead of failing class initialisation.
            fontMap[LanguageFont.FANG_ZHENG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fontMap[LanguageFont.IWATA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$LanguageFont = fontMap;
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

/*
 * Builds ordinal-indexed tables that give each backlight intensity constant a case number, LOW 1,
 * MEDIUM 2 and HIGH 3, for the watch-side enum and for the domain enum.
 */
package app.settings;

import com.fenbetia.chronosnba.domain.model.settings.BacklightIntensity;
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.BacklightIntensityWatch;

public abstract class BacklightIntensityMappings {
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$UserInterfaceDataWatch$Companion$BacklightIntensityWatch;

    static {
        // Each table is sized to the enum's full constant count, and a slot never set stays 0, so
        // a constant not listed here matches no numbered case.
        int[] watchMap = new int[BacklightIntensityWatch.values().length];
        // Each store has its own try, so a constant missing from the enum at run time throws
        // NoSuchFieldError and only that entry is skipped.
        try {
            watchMap[BacklightIntensityWatch.LOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            watchMap[BacklightIntensityWatch.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            watchMap[BacklightIntensityWatch.HIGH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$models$UserInterfaceDataWatch$Companion$BacklightIntensityWatch = watchMap;
        int[] domainMap = new int[BacklightIntensity.values().length];
        try {
            domainMap[BacklightIntensity.LOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            domainMap[BacklightIntensity.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            domainMap[BacklightIntensity.HIGH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}

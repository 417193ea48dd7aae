/*
 * Builds, once when the class loads, a table from LegacyActivityStatus ordinals to case numbers:
 * NO_ACTIVITY gives 1, ONGOING gives 2, FINISHED gives 3, and every other slot stays 0.
 */
package app.migration;

import com.fenbetia.chronosnba.data.local.database.initializer.migration.chronos.entity.LegacyActivityStatus;

public abstract class ActivityStatusMap {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$data$local$database$initializer$migration$chronos$entity$LegacyActivityStatus;

    // Maps each status ordinal to the case index used by switches over LegacyActivityStatus.
    static {
        // Sized from values(), so each constant present at run time has a slot and an ordinal
        // lookup never goes out of bounds.
        int[] caseIndices = new int[LegacyActivityStatus.values().length];
        try {
            // If a constant is missing at run time, the NoSuchFieldError is swallowed and its slot
            // keeps 0, which matches no case.
            caseIndices[LegacyActivityStatus.NO_ACTIVITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndices[LegacyActivityStatus.ONGOING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndices[LegacyActivityStatus.FINISHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$data$local$database$initializer$migration$chronos$entity$LegacyActivityStatus = caseIndices;
    }
}

/*
 * Builds, once, an int array indexed by StandingsType ordinal. CONFERENCES maps to 1, DIVISION to
 * 2 and PLAYOFF to 3, and any other ordinal stays 0 for a switch to use.
 */
package app.nba;

import com.fenbetia.chronosnba.presentation.feature.nba.StandingsType;

// Maps StandingsType ordinals to switch case indices.
public abstract class StandingsTypeMapping {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$feature$nba$StandingsType;

    static {
        // Sized from values().length, so every ordinal is a valid index, and unset slots keep 0.
        int[] mapping = new int[StandingsType.values().length];
        // Each guarded store makes a constant missing at runtime leave 0 in its slot instead of
        // breaking class initialisation.
        try {
            mapping[StandingsType.CONFERENCES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StandingsType.DIVISION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StandingsType.PLAYOFF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$presentation$feature$nba$StandingsType = mapping;
    }
}

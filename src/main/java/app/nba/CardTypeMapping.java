/*
 * Builds, once at class load, an int array indexed by CardType ordinal. SCHEDULE maps to 1,
 * STANDINGS to 2 and STATISTICS to 3, and every other ordinal stays 0, so a switch can branch on
 * these small fixed numbers instead of on ordinals.
 */
package app.nba;

import com.fenbetia.chronosnba.presentation.feature.nba.CardType;

// Maps CardType ordinals to switch case indices.
public abstract class CardTypeMapping {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$feature$nba$CardType;

    static {
        // The array is sized from values().length, so every current ordinal indexes in range.
        int[] mapping = new int[CardType.values().length];
        // Each store is guarded so that a constant missing at runtime leaves its slot 0 instead of
        // failing class initialisation.
        try {
            mapping[CardType.SCHEDULE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CardType.STANDINGS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CardType.STATISTICS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$presentation$feature$nba$CardType = mapping;
    }
}

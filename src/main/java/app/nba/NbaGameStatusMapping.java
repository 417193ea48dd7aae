/*
 * Builds, once, an int array indexed by GameStatus ordinal. CLOSED maps to 1, COMPLETE to 2,
 * IN_PROGRESS to 3 and HALF_TIME to 4, and every other status stays 0, which a switch can treat as
 * its default branch.
 */
package app.nba;

import com.fenbetia.chronosnba.domain.model.nba.GameStatus;

// Maps GameStatus ordinals to switch case indices.
public abstract class NbaGameStatusMapping {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$nba$GameStatus;

    static {
        // Sized by values().length, so every ordinal fits; the slots left unset stay 0.
        int[] mapping = new int[GameStatus.values().length];
        // Each store is guarded by its own catch, so a constant missing at runtime only leaves
        // that slot at 0.
        try {
            mapping[GameStatus.CLOSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GameStatus.COMPLETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GameStatus.IN_PROGRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GameStatus.HALF_TIME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$nba$GameStatus = mapping;
    }
}

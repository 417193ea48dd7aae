/*
 * Builds a lookup from each LiveGameConfirmationStatus ordinal to a fixed case number: GAME_OVER
 * 1, GAME_TO_FOLLOW 2, GAME_FOLLOWED 3, NO_GAME 4; any other slot stays 0.
 */
package app.ui2;

import com.fenbetia.chronosnba.domain.model.nba.LiveGameConfirmationStatus;

public abstract class LiveGameStatusMapping {

    /// Maps each status ordinal to its switch case index
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$nba$LiveGameConfirmationStatus;

    static {
        // Sized by values() so any ordinal indexes it; separate try blocks mean a constant missing
        // at run time leaves just its own slot at 0.
        int[] mapping = new int[LiveGameConfirmationStatus.values().length];
        try {
            mapping[LiveGameConfirmationStatus.GAME_OVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LiveGameConfirmationStatus.GAME_TO_FOLLOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LiveGameConfirmationStatus.GAME_FOLLOWED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LiveGameConfirmationStatus.NO_GAME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$nba$LiveGameConfirmationStatus = mapping;
    }
}

/*
 * Contract for storing game and settings data through suspend calls that each end in a
 * Continuation. These calls save a game status, live stats, the last and next game, and an on/off
 * value, and one clears the settings.
 */
package dailysteps.repository;

import com.fenbetia.chronosnba.domain.model.nba.GameStatus;

import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.nba.parcel.NbaGame;

import app.nba.parcel.NbaGameLiveStats;

public interface OnboardingSettingsSource {
    Object clearOnboardingSettings(Continuation continuation);

    Object saveGameStatus(GameStatus gameStatus, String str, String str2, Continuation continuation);

    Object saveLiveStats(NbaGameLiveStats nbaGameLiveStats, Continuation continuation);

    Object setLastGame(NbaGame nbaGame, Continuation continuation);

    Object setOnOffValue(OffOnBoolean offOnBoolean, Continuation continuation);

    /**
     * The only member that is not a suspend call; readers observe through it instead of polling.
     */
    Flow settingsFlow();

    Object setNextGame(NbaGame nbaGame, Continuation continuation);
}

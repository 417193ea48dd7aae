/*
 * Implements OnboardingSettingsSource with methods that do nothing. Every setter, save and clear
 * call ignores its arguments and returns Unit.INSTANCE at once, without suspending, and
 * settingsFlow emits nothing. The class has no fields, so one instance can serve any number of
 * callers in any order.
 */
package app.settings.sync;

import com.fenbetia.chronosnba.domain.model.nba.GameStatus;
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean;

import app.nba.parcel.NbaGame;
import app.nba.parcel.NbaGameLiveStats;
import dailysteps.repository.OnboardingSettingsSource;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;

public final class NoOpWatchListener implements OnboardingSettingsSource {
    @Override
    public final Object setLastGame(NbaGame nbaGame, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object setOnOffValue(OffOnBoolean offOnBoolean, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object clearOnboardingSettings(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object setNextGame(NbaGame nbaGame, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Flow settingsFlow() {
        // flowOf over an empty array gives a flow that completes when collected without emitting,
        // so a collector never receives a settings value.
        Unit[] unitArray = new Unit[0];
        return FlowKt.flowOf(unitArray);
    }

    @Override
    public final Object saveGameStatus(GameStatus gameStatus, String date, String teams, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object saveLiveStats(NbaGameLiveStats nbaGameLiveStats, Continuation continuation) {
        return Unit.INSTANCE;
    }
}

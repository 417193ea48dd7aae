/*
 * Widget view model that holds its data sources and two pieces of observable state. uiState is a
 * Compose state whose first snapshot is a loading dashboard. partialState is a flow of timezone
 * and format settings. After every field is assigned, the constructor builds three helper objects
 * around this instance and passes each with the scope to uk.e.D.
 */
package app.teams;

import app.repository.UserAccountRepository;
import app.nba.parcel.NbaTiles;
import app.sync.FavoriteTeamSyncer;
import app.sync.FormatSettingsManager;
import app.sync.TimezoneRepository;
import app.sync.UserAccountRepositoryImpl;
import app.sync7.AnalyticsTracker2;
import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;
import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState;
import com.fenbetia.chronosnba.presentation.feature.widgets.nba.NbaWidgetState;
import com.fenbetia.chronosnba.presentation.feature.widgets.nba.OnClickAction;
import com.fenbetia.chronosnba.services.network.NetworkAvailabilityObserver;

import dl.b_2;

import kotlinx.coroutines.CoroutineScope;

import mo.a2_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.runtime.MutableState;

import widget.base.WidgetViewModelBase;

public final class NbaWidgetViewModel extends WidgetViewModelBase {
    public final CoroutineScope scope;
    public final NetworkAvailabilityObserver networkAvailabilityObserver;
    public final FavoriteTeamSyncer nbaRepository;
    public final UserAccountRepository userAccountRepository;
    public final FormatSettingsManager timeAndDateSettingsRepository;
    public final AnalyticsTracker2 logAppEventUseCase;
    public final TimezoneRepository timezoneRepository;
    public OnClickAction selectedAction;
    public final MutableState uiState;
    public final MutableStateFlow partialState;

    /**
     * Every dependency except coroutineScope goes through b_2.m, and the scope is stored as given.
     */
    public NbaWidgetViewModel(CoroutineScope coroutineScope, NetworkAvailabilityObserver networkAvailabilityObserver, FavoriteTeamSyncer favoriteTeamSyncer, UserAccountRepositoryImpl userAccountRepositoryImpl, FormatSettingsManager formatSettingsManager, AnalyticsTracker2 analyticsTracker2, TimezoneRepository timezoneRepository) {
        b_2.m(networkAvailabilityObserver, "networkAvailability");
        b_2.m(favoriteTeamSyncer, "nbaRepository");
        b_2.m(userAccountRepositoryImpl, "userAccountRepository");
        b_2.m(formatSettingsManager, "timeAndDateSettingsRepository");
        b_2.m(analyticsTracker2, "logAppEventUseCase");
        b_2.m(timezoneRepository, "timezoneRepository");
        this.scope = coroutineScope;
        this.networkAvailabilityObserver = networkAvailabilityObserver;
        this.nbaRepository = favoriteTeamSyncer;
        this.userAccountRepository = userAccountRepositoryImpl;
        this.timeAndDateSettingsRepository = formatSettingsManager;
        this.logAppEventUseCase = analyticsTracker2;
        this.timezoneRepository = timezoneRepository;
        // selectedAction is the only mutable field here, and it starts as DISABLED.
        this.selectedAction = OnClickAction.DISABLED;
        // The first snapshot has a dashboard state, tiles built from two nulls and 15, selection
        // on, a loading state, and empty strings for the three formatted texts.
        this.uiState = do_.p_2.n1(new NbaWidgetUIState(WidgetState.DASHBOARD, new NbaTiles(null, null, 15), true, NbaWidgetState.LOADING, "", "", ""));
        TimeFormat.Companion.getClass();
        TimeFormat timeFormat = TimeFormat.H24;
        DateFormat.Companion.getClass();
        DateFormat dateFormat = DateFormat.DD_MM_YY;
        // The starting settings are no timezone, 24-hour time and DD_MM_YY dates.
        // NbaWidgetPartialStateUpdater replaces the whole value on each update.
        this.partialState = a2_2.a(new NbaWidgetPartialState(null, timeFormat, dateFormat));
        this.title = "NBAWIDGET";
        // These three calls come last, so FavoriteTeamObserver, SyncFlowCollector and
        // TeamRefreshAction each receive an instance whose title, uiState and partialState are
        // already set.
        uk.e.D(coroutineScope, null, null, new FavoriteTeamObserver(this), 3);
        uk.e.D(coroutineScope, null, null, new SyncFlowCollector(this), 3);
        uk.e.D(coroutineScope, null, null, new TeamRefreshAction(this), 3);
    }
}

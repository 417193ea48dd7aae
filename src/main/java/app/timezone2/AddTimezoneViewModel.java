/*
 * Holds the add-timezone screen state in a MutableStateFlow and exposes it read-only as
 * uiStateFlow. The state starts with two empty strings, two false flags, no error dialog and an
 * empty list. Construction also prepares an "H:mm" formatter and a scope on the injected
 * dispatcher, then launches a DateRangeState coroutine in viewModelScope. Every state change goes
 * through a compare-and-set loop, so two writers that race cannot silently drop each other's
 * change.
 */
package app.timezone2;

import com.fenbetia.chronosnba.base.BaseViewModel;
import com.fenbetia.chronosnba.services.network.NetworkAvailabilityObserver;

import checks.Checks;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.collections.EmptyList;
import app.pushtag.ComposableLambdas;
import app.zip.CoroutineLauncher;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import app.sync.FormatSettingsManager;
import app.sync.TimezoneCitySearch;
import app.sync.TimezoneRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import app.sync7.AnalyticsTracker2;
import app.sync7.AppLanguageResolver;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModelKt;

public final class AddTimezoneViewModel extends BaseViewModel {

    public final TimezoneRepository timezoneRepository;
    public final FormatSettingsManager formatSettingsManager;
    public final TimezoneCitySearch timezoneCitySearch;
    public final NetworkAvailabilityObserver networkAvailability;
    public final AppLanguageResolver getSupportedAppLanguageUseCase;
    public final CoroutineDispatcher appContext;
    public final AnalyticsTracker2 analyticsTracker;
    /**
     * Joda pattern "H:mm" gives a 24-hour clock with no leading zero on the hour, e.g. 9:05 or
     * 21:30.
     */
    public DateTimeFormatter timeFormatter;
    public boolean isLoading;
    /**
     * Starts as an empty list until something assigns the resolved languages.
     */
    public List supportedLanguages;
    public final MutableStateFlow uiState;
    /**
     * Read-only view of uiState; collectors see each value the loops below commit.
     */
    public final StateFlow uiStateFlow;
    public final CoroutineScope appScope;

    public AddTimezoneViewModel(TimezoneCitySearch timeZoneCitySearch, FormatSettingsManager settingsRepository, TimezoneRepository timezoneRepository, AppLanguageResolver supportedLanguageUseCase, AnalyticsTracker2 analyticsRepository, NetworkAvailabilityObserver networkAvailability, CoroutineDispatcher app) {
        super();
        Checks.checkNotNullParameter(timezoneRepository, "timezoneRepository");
        Checks.checkNotNullParameter(networkAvailability, "networkAvailability");
        Checks.checkNotNullParameter(supportedLanguageUseCase, "getSupportedAppLanguageUseCase");
        this.timezoneRepository = timezoneRepository;
        this.formatSettingsManager = settingsRepository;
        this.timezoneCitySearch = timeZoneCitySearch;
        this.networkAvailability = networkAvailability;
        this.getSupportedAppLanguageUseCase = supportedLanguageUseCase;
        this.appContext = app;
        this.analyticsTracker = analyticsRepository;
        this.timeFormatter = DateTimeFormat.forPattern("H:mm");
        this.supportedLanguages = EmptyList.INSTANCE;
        MutableStateFlow _uiState = StateFlowKt.MutableStateFlow(new AddTimezoneUIState("", "", false, false, NoErrorDialog.INSTANCE, EmptyList.INSTANCE));
        this.uiState = _uiState;
        this.uiStateFlow = FlowKt.asStateFlow(_uiState);
        // Scope built from the injected dispatcher. It is separate from viewModelScope, which the
        // launch below uses.
        this.appScope = ComposableLambdas.createAppScope(app);
        DateRangeState dateRangeState = new DateRangeState(this, null);
        // Started from the constructor, so the DateRangeState work begins as soon as the ViewModel
        // exists. It is tied to viewModelScope and is cancelled when that scope ends.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, dateRangeState, 3);
    }

    // Retries until the new state replaces the one it was computed from.
    public final void updateState(Function1 update) {
        MutableStateFlow state = this.uiState;
        while (true) {
            Object previous = state.getValue();
            // update may run several times when another writer commits between the read and the
            // compareAndSet. It should therefore be a pure function of the previous state.
            Object next = update.invoke(previous);
            if (state.compareAndSet(previous, next)) break;
        }
    }

    // Closes the error dialog; bits 1, 2, 4, 8 and 32 keep every other field of the state.
    public final void dismissErrorDialog() {
        MutableStateFlow state = this.uiState;
        while (true) {
            Object previous = state.getValue();
            // Uses the same retry as updateState. A copy made from a stale state is discarded and
            // rebuilt, not written over a newer one.
            Object next = AddTimezoneUIState.copy((AddTimezoneUIState) previous, null, null, false, false, NoErrorDialog.INSTANCE, null, 47);
            if (state.compareAndSet(previous, next)) break;
        }
    }
}

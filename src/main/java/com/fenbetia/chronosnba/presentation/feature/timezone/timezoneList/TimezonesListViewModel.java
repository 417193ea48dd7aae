/*
 * Manages the user's list of timezones for the list screen, each tagged T1, T2 or NONE. The list
 * lives in a Compose state. Every edit copies the list, changes the copy and publishes it with
 * setTimezones, then launches IndexTimezonesCoroutine on the view model's own I/O scope through
 * refreshTimezones. The T1 and T2 setters swap or clear the previous holder of a role. They throw
 * NoSuchElementException when the list has no holder of that role or no entry with the given id.
 * An embedded AddTimezoneViewModel shares the repository, tracker and dispatcher for adding
 * entries.
 */
package com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList;

import com.fenbetia.chronosnba.base.BaseViewModel;
import com.fenbetia.chronosnba.presentation.model.TimezoneType;
import com.fenbetia.chronosnba.services.network.NetworkAvailabilityObserver;

import app.alarm2.Timezone;

import androidx.compose.runtime.MutableState;

import app.pushtag.ComposableLambdas;

import app.zip.CoroutineLauncher;

import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.sync.FormatSettingsManager;
import app.sync.TimezoneCitySearch;
import app.sync.TimezoneRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

import app.alarm.ui.WidgetComposables;

import app.timezone2.AddTimezoneViewModel;

import app.timezone.ui.IndexTimezonesCoroutine;

import app.sync7.AnalyticsTracker2;
import app.sync7.AppLanguageResolver;

public final class TimezonesListViewModel extends BaseViewModel {
    public Job selectionState;
    public final TimezoneRepository timezoneRepository;
    public final AnalyticsTracker2 timezoneUseCase;
    /**
     * Compose state holding the list; Compose readers of it recompose when setTimezones replaces
     * the value.
     */
    public final MutableState timezonesState;
    /**
     * A scope of its own on the I/O dispatcher, separate from viewModelScope; refreshTimezones
     * launches each refresh here.
     */
    public final CoroutineScope scope;
    /**
     * Starts empty, sharing the same empty list as timezonesState.
     */
    public final MutableStateFlow selectedTimezonesState;
    public final AddTimezoneViewModel addTimezoneViewModel;
    /** The job that keeps the list in step with the repository (see loadTimezones); one at a time. */
    public Job timezonesJob;
    /** The list screen's own state (TimezonesListUiState): which row is swiped open. */
    public final MutableStateFlow listUiState = StateFlowKt.MutableStateFlow(new TimezonesListUiState(null));

    public TimezonesListViewModel(TimezoneCitySearch timezoneSearch, FormatSettingsManager formatSettingsManager,
            TimezoneRepository timezoneRepository, AppLanguageResolver getSupportedAppLanguageUseCase,
            AnalyticsTracker2 timezoneUseCase, NetworkAvailabilityObserver networkAvailability,
            CoroutineDispatcher ioDispatcher) {
        super();
        this.timezoneRepository = timezoneRepository;
        this.timezoneUseCase = timezoneUseCase;
        List emptyList = CollectionsKt.emptyList();
        timezonesState = WidgetComposables.mutableStateOf(emptyList);
        scope = ComposableLambdas.coroutineScope(ioDispatcher);
        selectedTimezonesState = StateFlowKt.MutableStateFlow(emptyList);
        // Built eagerly with the same repository, tracker, network observer and dispatcher this
        // view model receives.
        addTimezoneViewModel = new AddTimezoneViewModel(timezoneSearch, formatSettingsManager, timezoneRepository,
                getSupportedAppLanguageUseCase, timezoneUseCase, networkAvailability, ioDispatcher);
    }

    public final void removeTimezone(Timezone timezone) {
        timezoneUseCase.trackEvent("timezone_deleted", MapsKt.emptyMap());
        // Edits a copy so the list held in state is never changed in place. List.remove drops only
        // the first entry equal to timezone. An absent timezone leaves the copy unchanged, though
        // it is still published and refreshed.
        List newTimezones = CollectionsKt.toMutableList((Collection) getTimezones());
        newTimezones.remove(timezone);
        setTimezones(newTimezones);
        refreshTimezones();
    }

    public final List getTimezones() {
        return (List) timezonesState.getValue();
    }

    /**
     * Each call launches a new coroutine; calls are not merged, so two quick edits start two
     * refreshes.
     */
    public final void refreshTimezones() {
        IndexTimezonesCoroutine indexTimezones = new IndexTimezonesCoroutine(this, null);
        CoroutineLauncher.launch(scope, null, null, indexTimezones, 3);
    }

    public final void setTimezones(List list) {
        timezonesState.setValue(list);
    }

    // The current T1 becomes T2 if the new T1 held T2, otherwise NONE; the given timezone becomes T1.
    public final void setT1Timezone(Timezone timezone) {
        timezoneUseCase.trackEvent("timezone_T1_changed", MapsKt.emptyMap());
        // The copy keeps the state's order, so indexes found in getTimezones() below address the
        // same entries in newTimezones.
        List newTimezones = CollectionsKt.toMutableList((Collection) getTimezones());
        for (Timezone current : (List<Timezone>) getTimezones()) {
            // Only the first T1 in the list is changed; with no T1 at all the loop ends and the
            // method throws. Example: [A T1, B T2, C NONE] with B chosen gives [A T2, B T1, C
            // NONE]; with C chosen it gives [A NONE, B T2, C T1].
            if (current.type == TimezoneType.T1) {
                int currentIndex = getTimezones().indexOf(current);
                TimezoneType selectedType = timezone.type;
                TimezoneType swapType = TimezoneType.T2;
                // If the chosen timezone is itself the current T1, this index is written again
                // below with T1, so the list ends as it was. The event is still tracked and the
                // refresh still runs.
                newTimezones.set(currentIndex, Timezone.copy$default(current, null, false,
                        selectedType != swapType ? TimezoneType.NONE : swapType, 0, 0L, null, 0, 0, 0, 4194239));
                List timezones = getTimezones();
                // Entries are matched by id, not by equality, so a passed timezone whose other
                // fields differ from the list's copy still matches; no id match throws.
                for (Object candidate : getTimezones()) {
                    if (Objects.equals(((Timezone) candidate).id, timezone.id)) {
                        int selectedIndex = timezones.indexOf(candidate);
                        for (Timezone match : (List<Timezone>) getTimezones()) {
                            if (Objects.equals(match.id, timezone.id)) {
                                newTimezones.set(selectedIndex,
                                        Timezone.copy$default(match, null, false, TimezoneType.T1, 0, 0L, null, 0, 0, 0, 4194239));
                                setTimezones(newTimezones);
                                refreshTimezones();
                                return;
                            }
                        }
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    // The current T2 becomes T1 if the new T2 held T1, otherwise NONE; the given timezone becomes T2.
    public final void setT2Timezone(Timezone timezone) {
        timezoneUseCase.trackEvent("timezone_T2_changed", MapsKt.emptyMap());
        List newTimezones = CollectionsKt.toMutableList((Collection) getTimezones());
        // Mirror of setT1Timezone with the roles exchanged: [A T1, B T2] with A chosen swaps them
        // to [A T2, B T1], and with no T2 in the list the method throws.
        for (Timezone current : (List<Timezone>) getTimezones()) {
            if (current.type == TimezoneType.T2) {
                int currentIndex = getTimezones().indexOf(current);
                TimezoneType selectedType = timezone.type;
                TimezoneType swapType = TimezoneType.T1;
                newTimezones.set(currentIndex, Timezone.copy$default(current, null, false,
                        selectedType != swapType ? TimezoneType.NONE : swapType, 0, 0L, null, 0, 0, 0, 4194239));
                List timezones = getTimezones();
                for (Object candidate : getTimezones()) {
                    if (Objects.equals(((Timezone) candidate).id, timezone.id)) {
                        int selectedIndex = timezones.indexOf(candidate);
                        for (Timezone match : (List<Timezone>) getTimezones()) {
                            if (Objects.equals(match.id, timezone.id)) {
                                newTimezones.set(selectedIndex,
                                        Timezone.copy$default(match, null, false, TimezoneType.T2, 0, 0L, null, 0, 0, 0, 4194239));
                                setTimezones(newTimezones);
                                refreshTimezones();
                                return;
                            }
                        }
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}

/*
 * Drives the alarms card through one shared snapshot held in a Compose MutableState. The update
 * lambdas in this package read it with getUiState and write back a modified copy with setUiState.
 * The constructor also creates two MutableStateFlows and sets the inherited title. It then hands
 * SyncStarter, and WidgetCollector together with ioDispatcher, to uk.e.D. getShouldSkipAlarm
 * decides from an alarm's status, recurrence and pending flag whether to skip it.
 */
package alarms.widget;

import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;
import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState;
import app.alarm2.Alarm.AlarmStatus;

import app.alarm2.Alarm;

import app.sync.AlarmRepository;
import app.sync.TimezoneRepository;

import app.sync7.SettingsHolder;
import app.sync7.WatchFontSyncer;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.collections.EmptyList;

import mo.a2_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.runtime.MutableState;

import widget.base.WidgetViewModelBase;

public final class AlarmsWidgetViewModel extends WidgetViewModelBase {
   public final CoroutineScope scope;
   public final AlarmRepository alarmRepository;
   public final WatchFontSyncer getWatchListUseCase;
   public final SettingsHolder getTimeFormatSettingsUseCase;
   public final SettingsHolder getWeekFormatSettingsUseCase;
   public final CoroutineDispatcher ioDispatcher;
   public final TimezoneRepository timezoneRepository;
   public final MutableState uiState;
   public final MutableStateFlow nextAlarmMinutes;
   /**
    * Starts at 0, and IncrementCounter adds its captured amount to it.
    */
   public final MutableStateFlow counter;

   public AlarmsWidgetViewModel(CoroutineScope scope, WatchFontSyncer getWatchListUseCase, AlarmRepository alarmRepository, SettingsHolder getWeekFormatSettingsUseCase, SettingsHolder getTimeFormatSettingsUseCase, TimezoneRepository timezoneRepository, CoroutineDispatcher ioDispatcher) {
      super();
      dl.b_2.m(getWatchListUseCase, "getWatchListUseCase");
      dl.b_2.m(alarmRepository, "alarmRepository");
      dl.b_2.m(getWeekFormatSettingsUseCase, "getWeekFormatSettingsUseCase");
      dl.b_2.m(getTimeFormatSettingsUseCase, "getTimeFormatSettingsUseCase");
      dl.b_2.m(timezoneRepository, "timezoneRepository");
      dl.b_2.m(ioDispatcher, "ioDispatcher");
      this.scope = scope;
      this.alarmRepository = alarmRepository;
      this.getWatchListUseCase = getWatchListUseCase;
      this.getTimeFormatSettingsUseCase = getTimeFormatSettingsUseCase;
      this.getWeekFormatSettingsUseCase = getWeekFormatSettingsUseCase;
      this.ioDispatcher = ioDispatcher;
      this.timezoneRepository = timezoneRepository;
      // Starting snapshot: DASHBOARD state, selected, no alarm, H24 format, no next-alarm minutes,
      // Monday week start, an empty watch list, no selected watch and the no-active-alarms flag
      // off. Later updates replace one field at a time.
      this.uiState = do_.p_2.n1(new AlarmsWidgetUiState(WidgetState.DASHBOARD, true, null, TimeFormat.H24, null, FirstDayOfWeekFormat.Monday, EmptyList.INSTANCE, null, false));
      this.nextAlarmMinutes = a2_2.a(null);
      this.counter = a2_2.a(0);
      this.title = "ALARMWIDGET";
      // Every field is assigned before these calls, so the bodies get a view model whose uiState,
      // flows and repositories already exist.
      uk.e.D(scope, null, null, new SyncStarter(this, null), 3);
      uk.e.D(scope, ioDispatcher, null, new WidgetCollector(this, null), 2);
   }

   // An alarm is skipped when it is not enabled, or when it has no recurrence and is not pending.
   public static final boolean getShouldSkipAlarm(AlarmsWidgetViewModel viewModel, Alarm alarm) {
      boolean skip;
      // && binds tighter than ||. So any alarm that is not ENABLED is skipped, an enabled alarm
      // with no recurrence is skipped only when pending is false, and an enabled recurring alarm
      // is kept.
      if (alarm.status != AlarmStatus.ENABLED || alarm.hasNoRecurrence() && !alarm.pending) {
         skip = true;
      } else {
         skip = false;
      }

      return skip;
   }

   /** The dispatcher the card loads its alarms on (its IO dispatcher). */
   public final CoroutineDispatcher getDispatcher() {
      return this.ioDispatcher;
   }

   public final AlarmsWidgetUiState getUiState() {
      return (AlarmsWidgetUiState)this.uiState.getValue();
   }

   public final void setUiState(AlarmsWidgetUiState state) {
      this.uiState.setValue(state);
   }
}

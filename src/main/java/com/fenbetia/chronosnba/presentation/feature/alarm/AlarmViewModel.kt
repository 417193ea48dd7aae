package com.fenbetia.chronosnba.presentation.feature.alarm

import alarm.AlarmUiState
import alarm.AlarmAction
import alarm.NoAlarmAction
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import alarm.loadAlarm as loadEditedAlarm
import alarm.deleteAlarmCoroutine
import alarm.AlarmSaveCoroutine
import alarm.AlarmNameUpdateCoroutine
import alarm.AlarmCollectSuspend
import alarm.AlarmCalendarSuspend
import alarm.AlarmViewModelObserverCoroutine
import android.content.Context
import android.content.res.Resources
import com.fenbetia.chronosnba.base.BaseViewModel
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.CoroutineDispatcher as AppContext
import util.AlarmFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.alarm2.Alarm
import app.sync.AlarmRepository
import app.sync.TimezoneRepository
import app.sync7.SettingsHolder
import java.text.DateFormatSymbols
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import app.alarm2.copy

class AlarmViewModel(
   alarmRepository: AlarmRepository,
   timezoneRepository: TimezoneRepository,
   weekdayFormatter: SettingsHolder,
   timeFormatter: SettingsHolder,
   appContext: AppContext,
   context: Context
) : BaseViewModel() {
   
   val alarmRepository : AlarmRepository
   val alarmDispatcher : CoroutineDispatcher
   val timezoneRepository : TimezoneRepository
   val weekdayFormatter : SettingsHolder
   val timeFormatter : SettingsHolder
   val alarmsState : MutableStateFlow<AlarmUiState>
   val alarms : StateFlow<AlarmUiState>
   private val utcTimeZone : TimeZone
   private val alarmScope : CoroutineScope
   val resources : Resources
   
   fun buildRepeatLabels(
      firstDayOfWeekFormat : FirstDayOfWeekFormat,
      alarm : Alarm
   ) : ArrayList<String> {
      val res = arrayListOf<String>()
      val weekdays = DateFormatSymbols().weekdays
      val firstDayOfWeek = if (firstDayOfWeekFormat == FirstDayOfWeekFormat.Sunday) Calendar.SUNDAY else Calendar.MONDAY
      // week names rotated so that the configured first day comes first
      val bottom = weekdays.drop(firstDayOfWeek)
      val weekdaysPadding = listOf(*weekdays.slice(1 until firstDayOfWeek).toTypedArray())
      // With firstDayOfWeek 2, drop(2) gives Monday..Saturday and slice(1 until 2) appends Sunday,
      // giving Monday..Sunday; index 0 is never kept.
      val sundayToSaturdayWeekdays = bottom + weekdaysPadding
      val dayOfWeeks = arrayListOf<String>()
      // Indexed by DayOfWeek.value - 1, so Monday is at 0 and Sunday at 6.
      for (day in DayOfWeek.values()) {
         dayOfWeeks.add(day.getDisplayName(TextStyle.FULL, Locale.getDefault()))
      }
      // Weekend names are removed by comparing DateFormatSymbols strings with DayOfWeek display
      // names, so both must render the same text for the default locale.
      val map = mapOf(
         Pair(
            { alarm.isWeekdays() },
            sundayToSaturdayWeekdays.filterNot { day -> arrayOf(dayOfWeeks[DayOfWeek.SATURDAY.value - 1], dayOfWeeks[DayOfWeek.SUNDAY.value - 1]).contains(day)}.joinToString(separator = ", ") { week -> week.take(3) }
         ),
         Pair({ alarm.isEveryDay() }, sundayToSaturdayWeekdays.joinToString(separator = ", ")),
         Pair({ alarm.isDaySet(DayOfWeek.MONDAY.value - 1) }, resources.getString(R.string.AlarmListScreen_PopOverLabel_Every,dayOfWeeks[DayOfWeek.MONDAY.value - 1])),
         Pair({ alarm.isDaySet(DayOfWeek.TUESDAY.value - 1) }, resources.getString(R.string.AlarmListScreen_PopOverLabel_Every,dayOfWeeks[DayOfWeek.TUESDAY.value - 1])),
         Pair({ alarm.isDaySet(DayOfWeek.WEDNESDAY.value - 1) }, resources.getString(R.string.AlarmListScreen_PopOverLabel_Every,dayOfWeeks[DayOfWeek.WEDNESDAY.value -1])),
         Pair({ alarm.isDaySet(DayOfWeek.THURSDAY.value - 1) }, resources.getString(R.string.AlarmListScreen_PopOverLabel_Every,dayOfWeeks[DayOfWeek.THURSDAY.value -1])),
         Pair({ alarm.isDaySet(DayOfWeek.FRIDAY.value - 1) }, resources.getString(R.string.AlarmListScreen_PopOverLabel_Every,dayOfWeeks[DayOfWeek.FRIDAY.value - 1])),
         Pair({ alarm.isDaySet(DayOfWeek.SATURDAY.value - 1) }, resources.getString(R.string.AlarmListScreen_PopOverLabel_Every,dayOfWeeks[DayOfWeek.SATURDAY.value -1])),
         Pair({ alarm.isDaySet(DayOfWeek.SUNDAY.value - 1) }, resources.getString(
                 R.string.AlarmListScreen_PopOverLabel_Every,dayOfWeeks[DayOfWeek.SUNDAY.value - 1]))
      )
      // Every predicate that returns true adds its label, in declaration order, so one alarm can
      // get several labels; the list is empty when none match.
      return map.filterKeys { it.invoke() }.values.map { it }.toCollection(res)
   }
   
   private suspend fun computeNextAlarm(alarm : (Alarm) -> Unit) {
      // Starting from UTC means the repository offset is applied exactly once to get the local
      // wall-clock date.
      val cal = Calendar.getInstance(utcTimeZone)
      val offset = timezoneRepository.getCurrentOffset() // in second
      // For example, an offset of 7200 moves 23:30 UTC to 01:30 on the next day, which becomes the
      // alarm date.
      cal.add(Calendar.SECOND, offset)
   
      // The edit works on a copy, so the current state is only replaced through updateState.
      val res = alarms.value.alarm.copy()
      alarm.invoke(res)
      res.year = cal[Calendar.YEAR]
      res.month = cal[Calendar.MONTH]
      res.day = cal[Calendar.DAY_OF_MONTH]
      val alarmCal = res.toCalendar(0)
      // a one-shot alarm whose time has already passed today rings tomorrow
      if (res.hasNoRecurrence() && alarmCal.timeInMillis < cal.timeInMillis) {
         cal.add(Calendar.DAY_OF_MONTH, 1)
         res.year = cal[Calendar.YEAR]
         res.month = cal[Calendar.MONTH]
         res.day = cal[Calendar.DAY_OF_MONTH]
      }
      updateState { state ->
         state.copy(alarm = res)
      }
   }
   
   /**
    * Applies [change] (an edit of the alarm) to a copy of the edited alarm, dates the copy to its
    * next ring and publishes it.
    */
   suspend fun updateUiState(change : Function1<*, *>) {
      @Suppress("UNCHECKED_CAST")
      computeNextAlarm { alarm -> (change as (Any?) -> Any?).invoke(alarm) }
   }

   companion object {
      /** [updateUiState] on [viewModel], in the form the coroutines call it. */
      suspend fun updateUiState(viewModel : AlarmViewModel, change : Function1<*, *>) = viewModel.updateUiState(change)
      /** [computeNextAlarm] on [viewModel], in the static form the Java continuation calls. */
      @JvmStatic suspend fun computeNextAlarm(viewModel : AlarmViewModel, alarm : (Alarm) -> Unit) = viewModel.computeNextAlarm(alarm)
   }

   /** The serial number of the watch whose alarm is edited; set by [loadAlarm]. */
   var watchSN : String = ""
      private set

   /**
    * Loads alarm [alarmId] of watch [watchSN] into the state, or a new default alarm when [alarmId]
    * is empty (an alarm being added).
    */
   fun loadAlarm(context : Context, watchSN : String, alarmId : String) {
      this.watchSN = watchSN
      viewModelScope.launch { loadEditedAlarm(context, this@AlarmViewModel, alarmId, watchSN) }
   }

   /** The name field changed: the edited alarm takes [name]. */
   fun onNameChanged(name : String) {
      viewModelScope.launch(block = AlarmNameUpdateCoroutine(this, name))
   }

   /**
    * The activate switch was tapped: the edited alarm's status flips (a past one-time alarm is
    * switched on again). The switch shows [checked] itself until the state catches up.
    */
   @Suppress("UNUSED_PARAMETER")
   fun onActivatedChanged(checked : Boolean) {
      viewModelScope.launch(block = AlarmCollectSuspend(this))
   }

   /** The time picker moved: the edited alarm takes the hour and minute of [time]. */
   fun onTimeChanged(time : Calendar) {
      viewModelScope.launch(block = AlarmCalendarSuspend(this, time))
   }

   /** Deletes the edited alarm from the watch's alarms. */
   fun deleteAlarm() {
      alarmScope.launch { deleteAlarmCoroutine(this@AlarmViewModel, watchSN) }
   }

   /** Saves the edited alarm for the watch; [isEditMode] replaces the stored alarm with the same id. */
   fun saveAlarm(isEditMode : Boolean) {
      alarmScope.launch(block = AlarmSaveCoroutine(this, isEditMode, watchSN))
   }

   /** Keeps what the edit screen's sheet shows in the state (lastSheetState). */
   fun onSheetContentChanged(content : AlarmAction) {
      updateState { state -> state.copy(lastSheetState = content) }
   }

   fun updateState(mutator : (state : AlarmUiState) -> AlarmUiState) : Unit {
      // update retries on concurrent writes, so the mutator may run more than once and should have
      // no side effects.
      alarmsState.update { state ->
         mutator(state)
      }
   }
   
   init {
      this.alarmRepository = alarmRepository
      this.timezoneRepository = timezoneRepository
      this.weekdayFormatter = weekdayFormatter
      this.timeFormatter = timeFormatter
      this.alarmDispatcher = appContext
      // Starts with Monday as first day and 24-hour time until settings are applied.
      alarmsState = MutableStateFlow(AlarmUiState(
         AlarmFactory.createDefault(context),
         FirstDayOfWeekFormat.Monday,
         TimeFormat.H24, Calendar.getInstance(), true,
         emptyList(), NoAlarmAction.INSTANCE
      ))
      alarms = alarmsState.asStateFlow()
      utcTimeZone = TimeZone.getTimeZone("UTC")
      alarmScope = CoroutineScope(appContext)
      resources = context.resources
      // Applies the user's time format and first day of the week as the settings give them.
      viewModelScope.launch(block = AlarmViewModelObserverCoroutine(this))
   }
}

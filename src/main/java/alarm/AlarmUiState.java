package alarm;

import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;

import app.alarm2.Alarm;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Immutable state for the alarm screen. Only alarm may be null here; every other reference is
 * checked on construction.
 */
public final class AlarmUiState {
   public final Alarm alarm;
   public final FirstDayOfWeekFormat firstDayOfWeekFormat;
   public final AlarmAction lastSheetState;
   public final List selectedDaysList;
   public final boolean shouldShowActiveToggleEnabled;
   public final TimeFormat timeFormat;
   public final Calendar wheelTimePickerCalendar;

   public AlarmUiState(Alarm alarm, FirstDayOfWeekFormat firstDayOfWeekFormat, TimeFormat timeFormat, Calendar wheelTimePickerCalendar, boolean shouldShowActiveToggleEnabled, List selectedDaysList, AlarmAction lastSheetState) {
      Intrinsics.checkNotNullParameter(firstDayOfWeekFormat, "firstDayOfWeekFormat");
      Intrinsics.checkNotNullParameter(timeFormat, "timeFormat");
      Intrinsics.checkNotNullParameter(wheelTimePickerCalendar, "wheelTimePickerCalendar");
      Intrinsics.checkNotNullParameter(selectedDaysList, "selectedDaysList");
      Intrinsics.checkNotNullParameter(lastSheetState, "lastSheetState");
      this.alarm = alarm;
      this.firstDayOfWeekFormat = firstDayOfWeekFormat;
      this.timeFormat = timeFormat;
      this.wheelTimePickerCalendar = wheelTimePickerCalendar;
      this.shouldShowActiveToggleEnabled = shouldShowActiveToggleEnabled;
      this.selectedDaysList = selectedDaysList;
      this.lastSheetState = lastSheetState;
   }

   // Each set bit of mask keeps the matching value of state instead of the given one.
   public static AlarmUiState copy$default(AlarmUiState state, Alarm alarm, FirstDayOfWeekFormat firstDayOfWeekFormat, TimeFormat timeFormat, Calendar wheelTimePickerCalendar, boolean shouldShowActiveToggleEnabled, ArrayList selectedDaysList, AlarmAction lastSheetState, int mask) {
      // Example: mask 126 (bits 2 to 64) keeps every field from state except alarm.
      if ((mask & 1) != 0) {
         alarm = state.alarm;
      }

      if ((mask & 2) != 0) {
         firstDayOfWeekFormat = state.firstDayOfWeekFormat;
      }

      if ((mask & 4) != 0) {
         timeFormat = state.timeFormat;
      }

      if ((mask & 8) != 0) {
         wheelTimePickerCalendar = state.wheelTimePickerCalendar;
      }

      if ((mask & 16) != 0) {
         shouldShowActiveToggleEnabled = state.shouldShowActiveToggleEnabled;
      }

      // The list goes through a separate local because the parameter is an ArrayList while the
      // field type is List.
      List days = selectedDaysList;
      if ((mask & 32) != 0) {
         days = state.selectedDaysList;
      }

      if ((mask & 64) != 0) {
         lastSheetState = state.lastSheetState;
      }

      // A copy needs a non-null alarm, either passed in or kept from state, even though the
      // constructor accepts null.
      Intrinsics.checkNotNullParameter(alarm, "alarm");
      Intrinsics.checkNotNullParameter(firstDayOfWeekFormat, "firstDayOfWeekFormat");
      Intrinsics.checkNotNullParameter(timeFormat, "timeFormat");
      Intrinsics.checkNotNullParameter(wheelTimePickerCalendar, "wheelTimePickerCalendar");
      Intrinsics.checkNotNullParameter(days, "selectedDaysList");
      Intrinsics.checkNotNullParameter(lastSheetState, "lastSheetState");
      return new AlarmUiState(alarm, firstDayOfWeekFormat, timeFormat, wheelTimePickerCalendar, shouldShowActiveToggleEnabled, days, lastSheetState);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AlarmUiState)) {
         return false;
      } else {
         AlarmUiState that = (AlarmUiState)other;
         if (!Intrinsics.areEqual(this.alarm, that.alarm)) {
            return false;
         } else if (this.firstDayOfWeekFormat != that.firstDayOfWeekFormat) {
            return false;
         } else if (this.timeFormat != that.timeFormat) {
            return false;
         } else if (!Intrinsics.areEqual(this.wheelTimePickerCalendar, that.wheelTimePickerCalendar)) {
            return false;
         } else if (this.shouldShowActiveToggleEnabled != that.shouldShowActiveToggleEnabled) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedDaysList, that.selectedDaysList)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastSheetState, that.lastSheetState)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.alarm.hashCode();
      int dayFormatHash = this.firstDayOfWeekFormat.hashCode();
      int timeFormatHash = this.timeFormat.hashCode();
      // Fields are folded as h * 31 + next, in declaration order. The toggle contributes 1 when
      // true and 0 when false.
      result = (((result * 31 + dayFormatHash) * 31 + timeFormatHash) * 31 + this.wheelTimePickerCalendar.hashCode()) * 31;
      int toggleHash = this.shouldShowActiveToggleEnabled ? 1 : 0;

      // lastSheetState is added last, after the list step, so field order matches equals.
      return ag.sportradar.mobile.widgets.us.data.model.a_2.c(this.selectedDaysList, (result + toggleHash) * 31, 31) + this.lastSheetState.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("AlarmUiState(alarm=");
      builder.append(this.alarm);
      builder.append(", firstDayOfWeekFormat=");
      builder.append(this.firstDayOfWeekFormat);
      builder.append(", timeFormat=");
      builder.append(this.timeFormat);
      builder.append(", wheelTimePickerCalendar=");
      builder.append(this.wheelTimePickerCalendar);
      builder.append(", shouldShowActiveToggleEnabled=");
      builder.append(this.shouldShowActiveToggleEnabled);
      builder.append(", selectedDaysList=");
      builder.append(this.selectedDaysList);
      builder.append(", lastSheetState=");
      builder.append(this.lastSheetState);
      builder.append(")");
      return builder.toString();
   }
}

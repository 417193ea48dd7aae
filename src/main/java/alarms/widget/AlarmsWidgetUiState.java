/*
 * Holds one snapshot of what the alarms card shows: widget state, a selection flag, the shown
 * alarm, the time and week-start formats, minutes to the next alarm, the watch list, the selected
 * watch's serial and whether to show the no-active-alarms message. All fields are final, so
 * callers build a new snapshot with copy$default instead of changing one. The mask passed to
 * copy$default decides which fields come from the arguments. equals and hashCode cover all nine
 * fields, so a snapshot rebuilt with the same values equals the one it replaces.
 */
package alarms.widget;

import app.alarm2.Alarm;

import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;
import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState;

import java.util.List;

public final class AlarmsWidgetUiState {
   public final WidgetState state;
   public final boolean isSelected;
   public final Alarm alarm;
   public final TimeFormat timeFormat;
   /**
    * alarm, nextAlarmMinutes and selectedWatchSN may be null. hashCode hashes each of them as 0
    * when null, and the constructor does not pass them to dl.b_2.m.
    */
   public final Integer nextAlarmMinutes;
   public final FirstDayOfWeekFormat firstDayOfWeekFormat;
   public final List watchList;
   public final String selectedWatchSN;
   public final boolean shouldDisplayNoActiveAlarms;

   /**
    * The four reference arguments are passed with their names to dl.b_2.m before any field is set.
    * The view model's first snapshot passes null for alarm, nextAlarmMinutes and selectedWatchSN.
    */
   public AlarmsWidgetUiState(WidgetState state, boolean isSelected, Alarm alarm, TimeFormat timeFormat, Integer nextAlarmMinutes, FirstDayOfWeekFormat firstDayOfWeekFormat, List watchList, String selectedWatchSN, boolean shouldDisplayNoActiveAlarms) {
      super();
      dl.b_2.m(state, "state");
      dl.b_2.m(timeFormat, "timeFormat");
      dl.b_2.m(firstDayOfWeekFormat, "firstDayOfWeekFormat");
      dl.b_2.m(watchList, "watchList");
      this.state = state;
      this.isSelected = isSelected;
      this.alarm = alarm;
      this.timeFormat = timeFormat;
      this.nextAlarmMinutes = nextAlarmMinutes;
      this.firstDayOfWeekFormat = firstDayOfWeekFormat;
      this.watchList = watchList;
      this.selectedWatchSN = selectedWatchSN;
      this.shouldDisplayNoActiveAlarms = shouldDisplayNoActiveAlarms;
   }

   // Each set bit of mask takes the matching value from source instead of the given argument.
   public static AlarmsWidgetUiState copy$default(AlarmsWidgetUiState source, WidgetState state, boolean isSelected, Alarm alarm, TimeFormat timeFormat, Integer nextAlarmMinutes, FirstDayOfWeekFormat firstDayOfWeekFormat, List watchList, String selectedWatchSN, boolean shouldDisplayNoActiveAlarms, int mask) {
      // Mask bits follow the constructor order: 1 state, 2 isSelected, 4 alarm, 8 timeFormat, 16
      // nextAlarmMinutes, 32 firstDayOfWeekFormat, 64 watchList, 128 selectedWatchSN, 256
      // shouldDisplayNoActiveAlarms. So 511 copies every field. For example, 479 is 511 minus 32,
      // so only firstDayOfWeekFormat comes from its argument.
      if ((mask & 1) != 0) {
         state = source.state;
      }

      if ((mask & 2) != 0) {
         isSelected = source.isSelected;
      }

      if ((mask & 4) != 0) {
         alarm = source.alarm;
      }

      if ((mask & 8) != 0) {
         timeFormat = source.timeFormat;
      }

      if ((mask & 16) != 0) {
         nextAlarmMinutes = source.nextAlarmMinutes;
      }

      if ((mask & 32) != 0) {
         firstDayOfWeekFormat = source.firstDayOfWeekFormat;
      }

      if ((mask & 64) != 0) {
         watchList = source.watchList;
      }

      if ((mask & 128) != 0) {
         selectedWatchSN = source.selectedWatchSN;
      }

      if ((mask & 256) != 0) {
         shouldDisplayNoActiveAlarms = source.shouldDisplayNoActiveAlarms;
      }

      // These run on the merged values, so a null argument whose mask bit is set has already been
      // replaced by source's value.
      dl.b_2.m(state, "state");
      dl.b_2.m(timeFormat, "timeFormat");
      dl.b_2.m(firstDayOfWeekFormat, "firstDayOfWeekFormat");
      dl.b_2.m(watchList, "watchList");
      return new AlarmsWidgetUiState(state, isSelected, alarm, timeFormat, nextAlarmMinutes, firstDayOfWeekFormat, watchList, selectedWatchSN, shouldDisplayNoActiveAlarms);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AlarmsWidgetUiState)) {
         return false;
      } else {
         AlarmsWidgetUiState that = (AlarmsWidgetUiState)other;
         // state, timeFormat and firstDayOfWeekFormat are compared with != and ==. The other
         // reference fields go through dl.b_2.e, and the first difference found returns false.
         if (this.state != that.state) {
            return false;
         } else if (this.isSelected != that.isSelected) {
            return false;
         } else if (!dl.b_2.e(this.alarm, that.alarm)) {
            return false;
         } else if (this.timeFormat != that.timeFormat) {
            return false;
         } else if (!dl.b_2.e(this.nextAlarmMinutes, that.nextAlarmMinutes)) {
            return false;
         } else if (this.firstDayOfWeekFormat != that.firstDayOfWeekFormat) {
            return false;
         } else if (!dl.b_2.e(this.watchList, that.watchList)) {
            return false;
         } else if (!dl.b_2.e(this.selectedWatchSN, that.selectedWatchSN)) {
            return false;
         } else {
            return this.shouldDisplayNoActiveAlarms == that.shouldDisplayNoActiveAlarms;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order as result = (result + fieldHash) * 31, with booleans
      // as 1 or 0 and null fields as 0. The last field is added without a final multiply, so if
      // only shouldDisplayNoActiveAlarms is true and every other field hashes to 0, the result is
      // 1.
      int result = this.state.hashCode() * 31;
      result = (result + (this.isSelected ? 1 : 0)) * 31;
      Alarm alarm = this.alarm;
      result = (result + (alarm == null ? 0 : alarm.hashCode())) * 31;
      result = (this.timeFormat.hashCode() + result) * 31;
      Integer minutes = this.nextAlarmMinutes;
      result = (result + (minutes == null ? 0 : minutes.hashCode())) * 31;
      result = (this.firstDayOfWeekFormat.hashCode() + result) * 31;
      result = (this.watchList.hashCode() + result) * 31;
      String watchSN = this.selectedWatchSN;
      result = (result + (watchSN != null ? watchSN.hashCode() : 0)) * 31;
      return result + (this.shouldDisplayNoActiveAlarms ? 1 : 0);
   }

   @Override
   public final String toString() {
      // Lists the fields in declaration order as name=value pairs inside parentheses. A null field
      // prints as null through StringBuilder.append.
      StringBuilder builder = new StringBuilder("AlarmsWidgetUIState(state=");
      builder.append(this.state);
      builder.append(", isSelected=");
      builder.append(this.isSelected);
      builder.append(", alarm=");
      builder.append(this.alarm);
      builder.append(", timeFormat=");
      builder.append(this.timeFormat);
      builder.append(", nextAlarmMinutes=");
      builder.append(this.nextAlarmMinutes);
      builder.append(", firstDayOfWeekFormat=");
      builder.append(this.firstDayOfWeekFormat);
      builder.append(", watchList=");
      builder.append(this.watchList);
      builder.append(", selectedWatchSN=");
      builder.append(this.selectedWatchSN);
      builder.append(", shouldDisplayNoActiveAlarms=");
      builder.append(this.shouldDisplayNoActiveAlarms);
      builder.append(')');
      return builder.toString();
   }
}

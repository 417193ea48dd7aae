/*
 * AlarmAction variant that carries the first-day-of-week format and an optional alarm, with value
 * equality over all three fields.
 */
package alarm;

import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;

import app.alarm2.Alarm;
import kotlin.jvm.functions.Function0;
import app.presentation.lambdas2.NoOpAction;
import kotlin.jvm.internal.Intrinsics;

public final class RepeatAlarm extends AlarmAction {
   public final Function0 action;
   public final Alarm alarm;
   public final FirstDayOfWeekFormat firstDayOfWeekFormat;

   public RepeatAlarm(FirstDayOfWeekFormat firstDayOfWeekFormat, Alarm alarm) {
      super();
      // The action is always NoOpAction.INSTANCE, since no constructor accepts one.
      Function0 defaultAction = NoOpAction.INSTANCE;
      // A null format throws here, before any field is set; only alarm may be null.
      Intrinsics.checkNotNullParameter(firstDayOfWeekFormat, "firstDayOfWeekFormat");
      this.firstDayOfWeekFormat = firstDayOfWeekFormat;
      // A null alarm is accepted: equals handles it through Intrinsics.areEqual and hashCode
      // handles it explicitly.
      this.alarm = alarm;
      this.action = defaultAction;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RepeatAlarm)) {
         return false;
      } else {
         RepeatAlarm that = (RepeatAlarm)other;
         if (this.firstDayOfWeekFormat != that.firstDayOfWeekFormat) {
            return false;
         } else if (!Intrinsics.areEqual(this.alarm, that.alarm)) {
            return false;
         } else if (!Intrinsics.areEqual(this.action, that.action)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // hash = (format * 31 + alarm) * 31 + action, where a null alarm adds 0. For example, parts
      // 1, 2 and 3 give (1*31+2)*31+3 = 1026.
      int result = this.firstDayOfWeekFormat.hashCode();
      Alarm alarm = this.alarm;
      if (alarm == null) {
         result = result * 31;
      } else {
         result = alarm.hashCode() + result * 31;
      }

      return this.action.hashCode() + result * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("RepeatAlarm(firstDayOfWeekFormat=");
      builder.append(this.firstDayOfWeekFormat);
      builder.append(", alarm=");
      builder.append(this.alarm);
      builder.append(", action=");
      builder.append(this.action);
      builder.append(")");
      return builder.toString();
   }
}

/*
 * Groups one hour's average, duration and counter log lists with the LocalDateTime they belong to.
 * It gives value equality, hashing and a readable form over all four fields.
 */
package app.watch;

import java.util.ArrayList;
import java.util.List;

import checks.NullChecks;
import org.joda.time.LocalDateTime;

public final class WatchHourlyEventLogs {
   public final List<WatchAverageLog> averageLogs;
   public final List<WatchDurationLog> durationLogs;
   public final List<WatchCounterLog> counterLogs;
   public final LocalDateTime localDateTime;

   /**
    * Only localDateTime is null-checked. The lists are stored by reference, so later changes to
    * the caller's ArrayLists show through this object.
    */
   public WatchHourlyEventLogs(ArrayList averageLogs, ArrayList durationLogs, ArrayList counterLogs,
      LocalDateTime localDateTime) {
      NullChecks.checkParameter(localDateTime, "localDateTime");
      this.averageLogs = averageLogs;
      this.durationLogs = durationLogs;
      this.counterLogs = counterLogs;
      this.localDateTime = localDateTime;
   }

   @Override
   public boolean equals(Object other) {
      // Identical references skip the field checks and return true.
      if(this != other) {
         if(!(other instanceof WatchHourlyEventLogs)) {
            return false;
         }

         WatchHourlyEventLogs that = (WatchHourlyEventLogs)other;
         if(!NullChecks.areEqual(this.averageLogs, that.averageLogs)) {
            return false;
         }

         if(!NullChecks.areEqual(this.durationLogs, that.durationLogs)) {
            return false;
         }

         if(!NullChecks.areEqual(this.counterLogs, that.counterLogs)) {
            return false;
         }

         if(!NullChecks.areEqual(this.localDateTime, that.localDateTime)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Hashes averageLogs first, then passes durationLogs and counterLogs to a_2.c along with the
      // running value and 31, and adds the time's hash last. averageLogs and localDateTime are
      // dereferenced directly, so hashing needs both non-null.
      return ag.sportradar.mobile.widgets.us.data.model.a_2.c(this.counterLogs, ag.sportradar.mobile.widgets.us.data.model.a_2.c(this.durationLogs, this.averageLogs.hashCode() * 31, 31), 31) + this.localDateTime.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("WatchHourlyEventLogs(averageLogs=");
      builder.append(this.averageLogs);
      builder.append(", durationLogs=");
      builder.append(this.durationLogs);
      builder.append(", counterLogs=");
      builder.append(this.counterLogs);
      builder.append(", localDateTime=");
      builder.append(this.localDateTime);
      builder.append(')');
      return builder.toString();
   }
}

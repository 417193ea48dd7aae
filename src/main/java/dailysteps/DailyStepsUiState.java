/*
 * Immutable snapshot of the daily steps screen: today's count and formatted figures, weekly totals
 * and list, the step goal, three format choices and three visibility flags. A change is made by
 * building a new instance through copy$default, which takes the current state plus a bit mask that
 * picks the fields to replace; the update classes in this package pass the view model's current
 * state with one mask bit cleared and hand the result to setState. equals, hashCode and toString
 * each walk all twenty fields in declaration order, so two states holding equal values compare
 * equal and hash alike.
 */
package dailysteps;

import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;

import java.util.ArrayList;
import java.util.List;


import hashing.HashCombiner;
import org.joda.time.DateTime;
import dl.b_2;

public final class DailyStepsUiState {
   public final boolean isRefreshing;
   public final int dailySteps;
   /**
    * This field and lastSyncTimeFormatted are the only reference fields the constructor passes to
    * no check call, and hashCode maps a null in either of them to 0.
    */
   public final DateTime lastSyncDate;
   public final String lastSyncTimeFormatted;
   public final String dailyDistance;
   public final String dailyCalories;
   public final String duration;
   public final String distanceUnit;
   public final int targetGoal;
   public final String weeklySteps;
   /**
    * Raw List, so the element type is not fixed here; copy$default accepts an ArrayList for it,
    * while the field keeps whatever List was passed.
    */
   public final List weeklyStepsList;
   public final String weeklyDistance;
   public final String weeklyCalories;
   public final FirstDayOfWeekFormat weekFormat;
   public final TimeFormat timeFormat;
   public final DateFormat dateFormat;
   public final String widgetDate;
   public final boolean shouldHideTabBar;
   public final boolean shouldShowDeleteAllStepsDialog;
   public final boolean shouldShowBottomSheet;

   /**
    * Parameter order fixes the bit numbering of copy$default: counting from 0, the nth parameter
    * matches mask bit 1 << n, so shouldShowBottomSheet, the twentieth, is bit 19 (524288) and
    * targetGoal, the ninth, is bit 8 (256).
    */
   public DailyStepsUiState(boolean isRefreshing, int dailySteps,
         DateTime lastSyncDate, String lastSyncTimeFormatted,
         String dailyDistance, String dailyCalories,
         String duration, String distanceUnit, int targetGoal,
         String weeklySteps, List weeklyStepsList,
         String weeklyDistance, String weeklyCalories,
         FirstDayOfWeekFormat weekFormat, TimeFormat timeFormat,
         DateFormat dateFormat, String widgetDate,
         boolean shouldHideTabBar, boolean shouldShowDeleteAllStepsDialog,
         boolean shouldShowBottomSheet) {
      // The twelve check calls cover every reference parameter except lastSyncDate and
      // lastSyncTimeFormatted, and all of them run before any field is assigned.
      b_2.m(dailyDistance, "dailyDistance");
      b_2.m(dailyCalories, "dailyCalories");
      b_2.m(duration, "duration");
      b_2.m(distanceUnit, "distanceUnit");
      b_2.m(weeklySteps, "weeklySteps");
      b_2.m(weeklyStepsList, "weeklyStepsList");
      b_2.m(weeklyDistance, "weeklyDistance");
      b_2.m(weeklyCalories, "weeklyCalories");
      b_2.m(weekFormat, "weekFormat");
      b_2.m(timeFormat, "timeFormat");
      b_2.m(dateFormat, "dateFormat");
      b_2.m(widgetDate, "widgetDate");
      this.isRefreshing = isRefreshing;
      this.dailySteps = dailySteps;
      this.lastSyncDate = lastSyncDate;
      this.lastSyncTimeFormatted = lastSyncTimeFormatted;
      this.dailyDistance = dailyDistance;
      this.dailyCalories = dailyCalories;
      this.duration = duration;
      this.distanceUnit = distanceUnit;
      this.targetGoal = targetGoal;
      this.weeklySteps = weeklySteps;
      this.weeklyStepsList = weeklyStepsList;
      this.weeklyDistance = weeklyDistance;
      this.weeklyCalories = weeklyCalories;
      this.weekFormat = weekFormat;
      this.timeFormat = timeFormat;
      this.dateFormat = dateFormat;
      this.widgetDate = widgetDate;
      this.shouldHideTabBar = shouldHideTabBar;
      this.shouldShowDeleteAllStepsDialog = shouldShowDeleteAllStepsDialog;
      this.shouldShowBottomSheet = shouldShowBottomSheet;
   }

   // Each set bit in mask keeps the current value of the matching property instead of the given one.
   public static DailyStepsUiState copy$default(DailyStepsUiState state,
         boolean isRefreshing, int dailySteps, DateTime lastSyncDate, String lastSyncTimeFormatted,
         String dailyDistance, String dailyCalories, String duration, String distanceUnit, int targetGoal,
         String weeklySteps, ArrayList weeklyStepsList, String weeklyDistance, String weeklyCalories,
         FirstDayOfWeekFormat weekFormat, TimeFormat timeFormat, DateFormat dateFormat, String widgetDate,
         boolean shouldHideTabBar, boolean shouldShowDeleteAllStepsDialog, boolean shouldShowBottomSheet,
         int mask) {
      // Worked case: mask 786431 equals 1048575 − 262144, so every bit from 0 to 19 is set except
      // bit 18; every field is taken from state except shouldShowDeleteAllStepsDialog, which keeps
      // the argument. A mask of 0 uses every argument as given, and bits above 19 are never
      // tested.
      if ((mask & 1) != 0) {
         isRefreshing = state.isRefreshing;
      }

      if ((mask & 2) != 0) {
         dailySteps = state.dailySteps;
      }

      if ((mask & 4) != 0) {
         lastSyncDate = state.lastSyncDate;
      }

      if ((mask & 8) != 0) {
         lastSyncTimeFormatted = state.lastSyncTimeFormatted;
      }

      if ((mask & 16) != 0) {
         dailyDistance = state.dailyDistance;
      }

      if ((mask & 32) != 0) {
         dailyCalories = state.dailyCalories;
      }

      if ((mask & 64) != 0) {
         duration = state.duration;
      }

      if ((mask & 128) != 0) {
         distanceUnit = state.distanceUnit;
      }

      if ((mask & 256) != 0) {
         targetGoal = state.targetGoal;
      }

      if ((mask & 512) != 0) {
         weeklySteps = state.weeklySteps;
      }

      // A separate List local is needed because the parameter is declared ArrayList while
      // state.weeklyStepsList is a List, and Java does not allow that field to be assigned to the
      // parameter.
      List newWeeklyStepsList;
      if ((mask & 1024) != 0) {
         newWeeklyStepsList = state.weeklyStepsList;
      } else {
         newWeeklyStepsList = weeklyStepsList;
      }

      if ((mask & 2048) != 0) {
         weeklyDistance = state.weeklyDistance;
      }

      if ((mask & 4096) != 0) {
         weeklyCalories = state.weeklyCalories;
      }

      if ((mask & 8192) != 0) {
         weekFormat = state.weekFormat;
      }

      if ((mask & 16384) != 0) {
         timeFormat = state.timeFormat;
      }

      if ((mask & 32768) != 0) {
         dateFormat = state.dateFormat;
      }

      if ((mask & 65536) != 0) {
         widgetDate = state.widgetDate;
      }

      if ((mask & 131072) != 0) {
         shouldHideTabBar = state.shouldHideTabBar;
      }

      if ((mask & 262144) != 0) {
         shouldShowDeleteAllStepsDialog = state.shouldShowDeleteAllStepsDialog;
      }

      if ((mask & 524288) != 0) {
         shouldShowBottomSheet = state.shouldShowBottomSheet;
      }

      // These checks see the merged values, so a caller that passes null for a field whose mask
      // bit is set is unaffected, because the current value has already replaced the null.
      b_2.m(dailyDistance, "dailyDistance");
      b_2.m(dailyCalories, "dailyCalories");
      b_2.m(duration, "duration");
      b_2.m(distanceUnit, "distanceUnit");
      b_2.m(weeklySteps, "weeklySteps");
      b_2.m(newWeeklyStepsList, "weeklyStepsList");
      b_2.m(weeklyDistance, "weeklyDistance");
      b_2.m(weeklyCalories, "weeklyCalories");
      b_2.m(weekFormat, "weekFormat");
      b_2.m(timeFormat, "timeFormat");
      b_2.m(dateFormat, "dateFormat");
      b_2.m(widgetDate, "widgetDate");
      // A new instance is returned and state is left unchanged, since every field is final.
      return new DailyStepsUiState(isRefreshing, dailySteps, lastSyncDate,
            lastSyncTimeFormatted, dailyDistance, dailyCalories, duration,
            distanceUnit, targetGoal, weeklySteps, newWeeklyStepsList,
            weeklyDistance, weeklyCalories, weekFormat, timeFormat, dateFormat,
            widgetDate, shouldHideTabBar, shouldShowDeleteAllStepsDialog,
            shouldShowBottomSheet);
   }

   /**
    * Output has the form DailyStepsUiState(isRefreshing=false, dailySteps=0, ...), listing each
    * field by name in declaration order.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DailyStepsUiState(isRefreshing=");
      builder.append(this.isRefreshing);
      builder.append(", dailySteps=");
      builder.append(this.dailySteps);
      builder.append(", lastSyncDate=");
      builder.append(this.lastSyncDate);
      builder.append(", lastSyncTimeFormatted=");
      builder.append(this.lastSyncTimeFormatted);
      builder.append(", dailyDistance=");
      builder.append(this.dailyDistance);
      builder.append(", dailyCalories=");
      builder.append(this.dailyCalories);
      builder.append(", duration=");
      builder.append(this.duration);
      builder.append(", distanceUnit=");
      builder.append(this.distanceUnit);
      builder.append(", targetGoal=");
      builder.append(this.targetGoal);
      builder.append(", weeklySteps=");
      builder.append(this.weeklySteps);
      builder.append(", weeklyStepsList=");
      builder.append(this.weeklyStepsList);
      builder.append(", weeklyDistance=");
      builder.append(this.weeklyDistance);
      builder.append(", weeklyCalories=");
      builder.append(this.weeklyCalories);
      builder.append(", weekFormat=");
      builder.append(this.weekFormat);
      builder.append(", timeFormat=");
      builder.append(this.timeFormat);
      builder.append(", dateFormat=");
      builder.append(this.dateFormat);
      builder.append(", widgetDate=");
      builder.append(this.widgetDate);
      builder.append(", shouldHideTabBar=");
      builder.append(this.shouldHideTabBar);
      builder.append(", shouldShowDeleteAllStepsDialog=");
      builder.append(this.shouldShowDeleteAllStepsDialog);
      builder.append(", shouldShowBottomSheet=");
      // The last flag and the closing parenthesis are handed to HashCombiner.finishToString
      // together with the builder, which produces the returned string.
      return HashCombiner.finishToString(builder, this.shouldShowBottomSheet, ")");
   }

   /**
    * The hash is built Horner-style with factor 31: it starts from isRefreshing as 1 or 0 times
    * 31, and each later field is folded in declaration order; the inline steps compute (result +
    * h) * 31. For example, with isRefreshing true the seed is 31. The last flag is added without a
    * final multiply.
    */
   @Override
   public final int hashCode() {
      int result = (this.isRefreshing ? 1 : 0) * 31;
      result = HashCombiner.combineInt(this.dailySteps, result, 31);
      DateTime lastSyncDate = this.lastSyncDate;
      // A null lastSyncDate contributes 0, so states with a null date still hash without error.
      result = (result + (lastSyncDate == null ? 0 : lastSyncDate.hashCode())) * 31;
      String lastSyncTimeFormatted = this.lastSyncTimeFormatted;
      result = (result + (lastSyncTimeFormatted != null ? lastSyncTimeFormatted.hashCode() : 0)) * 31;
      result = HashCombiner.combineString(this.dailyDistance, result, 31);
      result = HashCombiner.combineString(this.dailyCalories, result, 31);
      result = HashCombiner.combineString(this.duration, result, 31);
      result = HashCombiner.combineString(this.distanceUnit, result, 31);
      result = HashCombiner.combineInt(this.targetGoal, result, 31);
      result = HashCombiner.combineString(this.weeklySteps, result, 31);
      result = HashCombiner.c(this.weeklyStepsList, result, 31);
      result = HashCombiner.combineString(this.weeklyDistance, result, 31);
      result = HashCombiner.combineString(this.weeklyCalories, result, 31);
      // The three enum fields call hashCode directly, with no null branch as in the two nullable
      // fields above.
      result = (result + this.weekFormat.hashCode()) * 31;
      result = (result + this.timeFormat.hashCode()) * 31;
      result = (result + this.dateFormat.hashCode()) * 31;
      result = HashCombiner.combineString(this.widgetDate, result, 31);
      result = (result + (this.shouldHideTabBar ? 1 : 0)) * 31;
      result = (result + (this.shouldShowDeleteAllStepsDialog ? 1 : 0)) * 31;
      return result + (this.shouldShowBottomSheet ? 1 : 0);
   }

   /**
    * The same reference returns true at once; any other object must be a DailyStepsUiState and
    * then match field by field in declaration order, returning false at the first mismatch.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof DailyStepsUiState)) {
            return false;
         }

         DailyStepsUiState state = (DailyStepsUiState)other;
         boolean ownFlag = this.isRefreshing;
         boolean otherFlag = state.isRefreshing;
         if (ownFlag != otherFlag) {
            return false;
         }

         if (this.dailySteps != state.dailySteps) {
            return false;
         }

         // The object-valued fields, including the weekly list, are compared through b_2.e, while
         // ints and booleans use != directly.
         if (!b_2.e(this.lastSyncDate, state.lastSyncDate)) {
            return false;
         }

         String first = this.lastSyncTimeFormatted;
         String second = state.lastSyncTimeFormatted;
         if (!b_2.e(first, second)) {
            return false;
         }

         second = this.dailyDistance;
         first = state.dailyDistance;
         if (!b_2.e(second, first)) {
            return false;
         }

         first = this.dailyCalories;
         second = state.dailyCalories;
         if (!b_2.e(first, second)) {
            return false;
         }

         second = this.duration;
         first = state.duration;
         if (!b_2.e(second, first)) {
            return false;
         }

         first = this.distanceUnit;
         second = state.distanceUnit;
         if (!b_2.e(first, second)) {
            return false;
         }

         if (this.targetGoal != state.targetGoal) {
            return false;
         }

         second = this.weeklySteps;
         first = state.weeklySteps;
         if (!b_2.e(second, first)) {
            return false;
         }

         if (!b_2.e(this.weeklyStepsList, state.weeklyStepsList)) {
            return false;
         }

         first = this.weeklyDistance;
         second = state.weeklyDistance;
         if (!b_2.e(first, second)) {
            return false;
         }

         if (!b_2.e(this.weeklyCalories, state.weeklyCalories)) {
            return false;
         }

         // Enum fields are compared with ==, which is enough for equality because each enum
         // constant exists as a single instance.
         if (this.weekFormat != state.weekFormat) {
            return false;
         }

         if (this.timeFormat != state.timeFormat) {
            return false;
         }

         if (this.dateFormat != state.dateFormat) {
            return false;
         }

         if (!b_2.e(this.widgetDate, state.widgetDate)) {
            return false;
         }

         ownFlag = this.shouldHideTabBar;
         otherFlag = state.shouldHideTabBar;
         if (ownFlag != otherFlag) {
            return false;
         }

         ownFlag = this.shouldShowDeleteAllStepsDialog;
         otherFlag = state.shouldShowDeleteAllStepsDialog;
         if (ownFlag != otherFlag) {
            return false;
         }

         ownFlag = this.shouldShowBottomSheet;
         otherFlag = state.shouldShowBottomSheet;
         if (ownFlag != otherFlag) {
            return false;
         }
      }

      // Reached either for the same reference or after all twenty fields matched.
      return true;
   }
}

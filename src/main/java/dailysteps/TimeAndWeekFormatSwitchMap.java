/*
 * Fills both lookup tables once, at class initialization, indexed by enum ordinal: H12 maps to 1
 * and H24 to 2 for TimeFormat, and Sunday maps to 1 and Monday to 2 for FirstDayOfWeekFormat. Each
 * array is as long as its enum's constant list.
 */
package dailysteps;

import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;

// Ordinal lookup tables used by switches over TimeFormat and FirstDayOfWeekFormat.
public abstract class TimeAndWeekFormatSwitchMap {
   public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$TimeFormat;
   public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$FirstDayOfWeekFormat;

   static {
      // Slots for other constants keep the default 0. A constant absent at runtime raises
      // NoSuchFieldError, which is caught so the class still initializes with that slot left at 0.
      int[] timeFormatMap = new int[TimeFormat.values().length];
      try {
         timeFormatMap[TimeFormat.H12.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         timeFormatMap[TimeFormat.H24.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$TimeFormat = timeFormatMap;
      // The same rule applies here, so any other FirstDayOfWeekFormat constant maps to 0.
      int[] weekFormatMap = new int[FirstDayOfWeekFormat.values().length];
      try {
         weekFormatMap[FirstDayOfWeekFormat.Sunday.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         weekFormatMap[FirstDayOfWeekFormat.Monday.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$FirstDayOfWeekFormat = weekFormatMap;
   }
}

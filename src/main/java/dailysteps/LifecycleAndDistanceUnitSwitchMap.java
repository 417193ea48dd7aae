/*
 * Fills both lookup tables once, during class initialization, by ordinal: ON_START maps to 1 and
 * ON_STOP to 2 for Lifecycle.Event, and KILOMETERS maps to 1 and MILES to 2 for DistanceUnit. Each
 * array is sized to its enum's current constant count.
 */
package dailysteps;

import androidx.lifecycle.Lifecycle;

import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit;

// Ordinal lookup tables used by switches over Lifecycle.Event and DistanceUnit.
public abstract class LifecycleAndDistanceUnitSwitchMap {
   public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;
   public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$DistanceUnit;

   static {
      // Slots for other events keep Java's default of 0. A NoSuchFieldError for a constant missing
      // at runtime is swallowed, so initialization still completes and leaves that slot at 0.
      int[] eventMap = new int[Lifecycle.Event.values().length];
      try {
         eventMap[Lifecycle.Event.ON_START.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         eventMap[Lifecycle.Event.ON_STOP.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$androidx$lifecycle$Lifecycle$Event = eventMap;
      // The same rules apply here: any other DistanceUnit constant stays 0.
      int[] distanceUnitMap = new int[DistanceUnit.values().length];
      try {
         distanceUnitMap[DistanceUnit.KILOMETERS.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         distanceUnitMap[DistanceUnit.MILES.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$DistanceUnit = distanceUnitMap;
   }
}

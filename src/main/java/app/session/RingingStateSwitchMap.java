/*
 * Maps RingingState ordinals to switch case numbers: RINGING to 1, NOT_RINGING to 2, and 0 for any
 * other constant. Each store is guarded, so a missing constant leaves its slot at 0.
 */
package app.session;

import com.fenbetia.chronosnba.presentation.feature.mywatch.RingingState;

public abstract class RingingStateSwitchMap {
   public static final int[] $SwitchMap$com$fenbetia$chronosnba$presentation$feature$mywatch$RingingState;

   static {
      int[] map = new int[RingingState.values().length];
      try {
         map[RingingState.RINGING.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[RingingState.NOT_RINGING.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$com$fenbetia$chronosnba$presentation$feature$mywatch$RingingState = map;
   }
}

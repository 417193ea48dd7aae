/*
 * Lookup table from WatchType ordinal to switch branch: FenbetiaTTouchConnect gives 1,
 * FenbetiaSportConnect gives 2, and every other type stays at 0.
 */
package app.dfu;

import com.fenbetia.chronosnba.domain.model.WatchType;

// Maps watch types to the branch numbers used by switch statements
public abstract class WatchTypeOrdinals {
   public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$WatchType;

   static {
      int[] ordinals = new int[WatchType.values().length];
      // Catching NoSuchFieldError leaves a slot at 0 if that constant is absent at runtime.
      try {
         ordinals[WatchType.FenbetiaTTouchConnect.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[WatchType.FenbetiaSportConnect.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$fenbetia$chronosnba$domain$model$WatchType = ordinals;
   }
}

/*
 * Builds three int tables, one for each climate zone enum, that map each constant's ordinal to a
 * fixed case number counting from 1. Switch code can index these tables by ordinal and stays
 * correct if the enum constants are reordered. All three tables are filled once, in the static
 * initializer, when the class is first loaded.
 */
package app.settings.sync;

import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Hemisphere;
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.UpdateMode;
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Zone;

// Ordinal lookup tables for switches over the climate zone enums.
public abstract class ClimateZoneSwitchMap {
   public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$AltimeterData$ClimateZone$Zone;
   public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$AltimeterData$ClimateZone$Hemisphere;
   public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$AltimeterData$ClimateZone$UpdateMode;

   static {
      // The array is sized from values() so every ordinal has a slot; a constant that is not
      // listed keeps 0, which matches none of the case numbers. For example, ARID always maps to 3
      // whatever its ordinal is.
      int[] zoneMap = new int[Zone.values().length];
      // Each assignment has its own catch, so if the enum in use lacks a constant, the
      // NoSuchFieldError skips only that entry and the rest still fill.
      try {
         zoneMap[Zone.POLAR.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         zoneMap[Zone.TEMPERATE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         zoneMap[Zone.ARID.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         zoneMap[Zone.TROPICAL.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         zoneMap[Zone.MEDITERRANEAN.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$AltimeterData$ClimateZone$Zone = zoneMap;

      int[] hemisphereMap = new int[Hemisphere.values().length];
      try {
         hemisphereMap[Hemisphere.STANDARD.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         hemisphereMap[Hemisphere.NORTH.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         hemisphereMap[Hemisphere.SOUTH.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$AltimeterData$ClimateZone$Hemisphere = hemisphereMap;

      int[] updateModeMap = new int[UpdateMode.values().length];
      try {
         updateModeMap[UpdateMode.NOT_SET.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         updateModeMap[UpdateMode.AUTO.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         updateModeMap[UpdateMode.MANUAL.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$AltimeterData$ClimateZone$UpdateMode = updateModeMap;
   }
}

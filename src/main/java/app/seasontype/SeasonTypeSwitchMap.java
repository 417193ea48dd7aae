/*
 * Maps each season-type enum constant's ordinal to a fixed case number from 1 to 4, so switches
 * over the enum can index this table instead of depending on the constants' ordinals.
 */
package app.seasontype;

import com.fenbetia.chronosnba.domain.model.nba.NbaSeasonType;

public abstract class SeasonTypeSwitchMap {
   public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$nba$NbaSeasonType;

   static {
      int[] map = new int[NbaSeasonType.values().length];
      // Each entry has its own try, so a constant missing at run time raises NoSuchFieldError for
      // that entry only; its slot then stays 0, as does any slot for a constant not listed.
      try {
         map[NbaSeasonType.PLAYOFFS.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         map[NbaSeasonType.PRE_SEASON.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         map[NbaSeasonType.REGULAR_SEASON.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         map[NbaSeasonType.PLAY_IN_TOURNAMENT.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$com$fenbetia$chronosnba$domain$model$nba$NbaSeasonType = map;
   }
}

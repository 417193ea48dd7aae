// The switch map of ComposeHelpers.NbaNoGameLabel's when over the current season's type (an R8 $SwitchMap holder):
// 1 regular season (after its end date the next season has not started), 2 pre-season (no game scheduled yet),
// 3 playoffs (no next game: no more games), 4 play-in tournament (no more games once eliminated). Other ordinals
// stay 0, the when's else branch.
package jh

import com.fenbetia.chronosnba.domain.model.nba.NbaSeasonType

object NbaSeasonTypeSwitchMap {
    @JvmField
    val `$SwitchMap$com$fenbetia$chronosnba$domain$model$nba$NbaSeasonType`: IntArray =
        IntArray(NbaSeasonType.entries.size).also { map ->
            map[NbaSeasonType.REGULAR_SEASON.ordinal] = 1
            map[NbaSeasonType.PRE_SEASON.ordinal] = 2
            map[NbaSeasonType.PLAYOFFS.ordinal] = 3
            map[NbaSeasonType.PLAY_IN_TOURNAMENT.ordinal] = 4
        }
}

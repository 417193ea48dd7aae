package ag.sportradar.mobile.widgets.us.domain.models.enums.mapping

import ag.sportradar.mobile.widgets.us.data.model.nfl.enums.NFLLeaderDataType
import ag.sportradar.mobile.widgets.us.data.model.nfl.enums.NFLSeasonStatType
import ag.sportradar.mobile.widgets.us.strings.Language

/**
 * Row label of a season leaders category. Season leaders are ranked by touchdowns, so each
 * category reads as its touchdowns label.
 */
fun mapTranslation(type: NFLSeasonStatType): String = when (type) {
    NFLSeasonStatType.Passing -> Language.translation.score_widget_passing_touchdowns_short
    NFLSeasonStatType.Rushing -> Language.translation.score_widget_rushing_touchdowns_short
    NFLSeasonStatType.Receiving -> Language.translation.score_widget_receiving_touchdowns_short
}

/**
 * Row label of a game leaders category; sacks have no label.
 */
fun mapTranslation(type: NFLLeaderDataType): String? = when (type) {
    NFLLeaderDataType.Interceptions -> Language.translation.score_widget_interceptions_short
    NFLLeaderDataType.PassingYards -> Language.translation.score_widget_passing_yards_short
    NFLLeaderDataType.ReceivingYards -> Language.translation.score_widget_receiving_yards_short
    NFLLeaderDataType.RushingYards -> Language.translation.score_widget_rushing_yards_short
    NFLLeaderDataType.Touchdowns -> Language.translation.score_widget_touchdowns_short
    NFLLeaderDataType.Sacks -> null
}

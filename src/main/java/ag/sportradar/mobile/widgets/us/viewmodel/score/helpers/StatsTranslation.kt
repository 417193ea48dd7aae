/*
 * Pairs a stats type with its translated label and a priority.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers

import ag.sportradar.mobile.widgets.us.data.model.enums.StatsType

data class StatsTranslation(val stat: StatsType, val translation: String, val priority: Int)

/*
 * Holds SeasonsAlignMap.compareSeasonsStartToStart as a two-season function value, forwarding both
 * seasons unchanged and in order.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.schedule.helpers

import ag.sportradar.mobile.widgets.us.data.model.common.Season

internal val SeasonHorizontalAlignFnMap50 = { season1: Season, season2: Season -> SeasonsAlignMap.compareSeasonsStartToStart(season1, season2) }

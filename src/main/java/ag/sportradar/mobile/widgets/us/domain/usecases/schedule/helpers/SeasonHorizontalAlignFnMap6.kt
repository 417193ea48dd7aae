/*
 * Holds SeasonsAlignMap.compareSeasonsStartToEndPlusOne as a function value, forwarding season1
 * and season2 in that order.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.schedule.helpers

import ag.sportradar.mobile.widgets.us.data.model.common.Season

internal val SeasonHorizontalAlignFnMap6 = { season1: Season, season2: Season -> SeasonsAlignMap.compareSeasonsStartToEndPlusOne(season1, season2) }

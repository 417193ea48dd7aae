/*
 * Holds SeasonsAlignMap.compareSeasonsEndToStartMinusOne as a function value, forwarding season1
 * then season2 unchanged.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.schedule.helpers

import ag.sportradar.mobile.widgets.us.data.model.common.Season

/**
 * Argument order matters here, because the comparison may treat the first and the second season
 * differently.
 */
internal val SeasonHorizontalAlignFnMap9 = { season1: Season, season2: Season -> SeasonsAlignMap.compareSeasonsEndToStartMinusOne(season1, season2) }

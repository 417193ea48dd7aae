/*
 * Holds SeasonsAlignMap.compareSeasonsStartToEndPlusOne as a function value, passing both seasons
 * in their given order.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.schedule.helpers

import ag.sportradar.mobile.widgets.us.data.model.common.Season

/**
 * season1 goes first and season2 second, so swapping the arguments would change which season the
 * comparison reads first.
 */
internal val SeasonHorizontalAlignFnMap5 = { season1: Season, season2: Season -> SeasonsAlignMap.compareSeasonsStartToEndPlusOne(season1, season2) }

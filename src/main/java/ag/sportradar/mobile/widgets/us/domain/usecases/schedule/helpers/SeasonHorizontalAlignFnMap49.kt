/*
 * Holds SeasonsAlignMap.compareSeasonsStartToStart as a function value, passing both seasons in
 * their given order.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.schedule.helpers

import ag.sportradar.mobile.widgets.us.data.model.common.Season

internal val SeasonHorizontalAlignFnMap49 = { season1: Season, season2: Season -> SeasonsAlignMap.compareSeasonsStartToStart(season1, season2) }

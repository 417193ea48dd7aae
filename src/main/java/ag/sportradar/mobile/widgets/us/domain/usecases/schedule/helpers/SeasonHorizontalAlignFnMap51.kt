/*
 * Holds SeasonsAlignMap.compareSeasonsStartToStart as a function value over two seasons, passing
 * them through without any change.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.schedule.helpers

import ag.sportradar.mobile.widgets.us.data.model.common.Season

internal val SeasonHorizontalAlignFnMap51 = { season1: Season, season2: Season -> SeasonsAlignMap.compareSeasonsStartToStart(season1, season2) }

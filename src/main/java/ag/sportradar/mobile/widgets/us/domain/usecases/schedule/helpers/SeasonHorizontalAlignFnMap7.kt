/*
 * Holds SeasonsAlignMap.compareSeasonsStartToStart as a function value, forwarding season1 then
 * season2 and returning its result.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.schedule.helpers

import ag.sportradar.mobile.widgets.us.data.model.common.Season

internal val SeasonHorizontalAlignFnMap7 = { season1: Season, season2: Season -> SeasonsAlignMap.compareSeasonsStartToStart(season1, season2) }

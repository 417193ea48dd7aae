/*
 * Holds one standings row: a team, a flag that can be set after construction, its column values,
 * and sequence and rank numbers.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models

import ag.sportradar.mobile.widgets.us.presentation.models.TeamData

internal data class TeamRowData(
    val team: TeamData?,
    var teamFlag: Flag? = null,
    val data: List<ColumnData>? = null,
    val seq: Int? = null,
    val rank: Int? = null,
)

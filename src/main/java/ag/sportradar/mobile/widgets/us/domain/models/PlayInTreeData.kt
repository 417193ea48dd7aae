/*
 * A TreeData of first-round brackets, a required bronze-final bracket and advancing teams.
 */
package ag.sportradar.mobile.widgets.us.domain.models

data class PlayInTreeData(
    val round1Brackets: List<BlockData> = emptyList(),
    val bronzeFinalBracket: BlockData,
    val advancingTeams: List<PlayoffsTeamData> = emptyList()
) : TreeData()

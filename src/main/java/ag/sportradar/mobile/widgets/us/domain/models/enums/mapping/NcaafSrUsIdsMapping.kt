package ag.sportradar.mobile.widgets.us.domain.models.enums.mapping

/**
 * Team ids of the college-football feed by the abbreviations its play-by-play uses. The feed's id
 * table is not part of this tree, so no abbreviation resolves here and the play-by-play helper
 * matches teams by the aliases the feed sends (see the README).
 */
internal object NcaafSrUsIdsMapping {

    private val teamIds: Map<String, Int> = emptyMap()

    fun getTeamId(abbreviation: String?): Int? = abbreviation?.let { teamIds[it.uppercase()] }
}

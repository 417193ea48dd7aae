/*
 * Groups a playoffs tab's bracket trees, conference names, optional cup name and optional bracket
 * id.
 */
package ag.sportradar.mobile.widgets.us.domain.models

data class PlayoffsTabData(
    val blocksMap: List<TreeData>,
    val conferenceNames: List<String>,
    val cupName: String?,
    val bracketId: Long?,
)

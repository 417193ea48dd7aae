/*
 * Pairs playoff tabs (empty by default) with an optional cup name.
 */
package ag.sportradar.mobile.widgets.us.domain.models

data class BracketsModel(
    val playoffsTabData: List<PlayoffsTabData> = listOf(),
    val cupName: String? = null
) : BaseModel()

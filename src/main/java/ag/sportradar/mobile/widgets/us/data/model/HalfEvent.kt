/*
 * Serializable play-by-play record extending PbpEvent, holding pitcher, batter, score and a list
 * of Pitch children.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding succeeds when keys are absent; ended falls back to
 * false, and children is the only var, so its list can be replaced after decoding.
 */
@Serializable
data class HalfEvent(
    val _id: String? = null,
    val graph_id: String? = null,
    val sequence_number: Int? = null,
    val uts: Int? = null,
    val updated_uts: Int? = null,
    val phrase: String? = null,
    val pitcher: Pitcher? = null,
    val batter: Batter? = null,
    val batting_order: Int? = null,
    val ended: Boolean = false,
    val pitching_competitor_score: Int? = null,
    val result_type: String? = null,
    var children: List<Pitch>? = null,
    val type: String? = null,
    val position: String? = null,
    val order: Int? = null,
    val team: String? = null,
    val playerid: Long? = null
) : PbpEvent()

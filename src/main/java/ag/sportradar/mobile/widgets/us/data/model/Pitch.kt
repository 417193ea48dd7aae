/*
 * Models one pitch in a play-by-play feed as a serializable data class whose every field is
 * nullable and defaults to null, so a payload missing any key still decodes.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.common.Count
import ag.sportradar.mobile.widgets.us.data.model.common.Runner
import kotlinx.serialization.Serializable

@Serializable
data class Pitch(
    val _id: String? = null,
    val graph_id: String? = null,
    val uts: Long? = null,
    val updated_uts: Long? = null,
    val sequence_number: Int? = null,
    val pitcher: Pitcher? = null,
    val batter: Batter? = null,
    val fielders: List<Fielder>? = null,
    val fielder_errors: List<FielderError>? = null,
    val runners: List<Runner>? = null,
    val count: Count? = null,
    val flags: Flags? = null,
    val hit_type: String? = null,
    val outs: Outs? = null,
    val status_flags: StatusFlags? = null,
    val challenge: Challenge? = null,
    val runs_scored: Int? = null,
    val pitching_competitor_score: Int? = null,
    val batting_competitor_score_before: Int? = null,
    val play_sequence: PlaySequence? = null,
    val type: String? = null,
) : PbpEvent()

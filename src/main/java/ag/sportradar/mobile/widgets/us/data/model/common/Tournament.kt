/*
 * Holds one tournament record decoded with kotlinx.serialization. Only _doc is required: every
 * other key may be missing and then takes its default of null or false. Two computed properties
 * turn the raw seasontype code into enum values and are worked out again on each read.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import ag.sportradar.mobile.widgets.us.data.model.enums.SeasonType
import ag.sportradar.mobile.widgets.us.data.model.enums.StageTypeEnum
import kotlinx.serialization.Serializable

@Serializable
data class Tournament(
    val _doc: String,
    val _id: Long? = null,
    val _isk: Int? = null,
    val _rcid: Int? = null,
    val _sid: Long? = null,
    val _tid: Long? = null,
    val _utid: Long? = null,
    val abbr: String? = null,
    val cuprosterid: String? = null,
    val currentseason: Long? = null,
    val friendly: Boolean = false,
    val ground: String? = null,
    val name: String? = null,
    val outdated: Boolean = false,
    val roundbyround: Boolean = false,
    val seasonid: Long? = null,
    val seasontype: Int? = null,
    val seasontypename: String? = null,
    val seasontypeunique: String? = null,
    val tournamentlevelname: String? = null,
    val tournamentlevelorder: Int? = null,
    val year: String? = null,
    val tournaments: List<Long>? = null,
    val matches: List<Long>? = null,
) {
    /**
     * Codes 21, 26 and 16 map to a SeasonType. Any other code, or a null seasontype, gives null.
     */
    val seasonType: SeasonType?
        get() = when (seasontype) {
            21 -> SeasonType.GroupStage
            26 -> SeasonType.Cup
            16 -> SeasonType.Qualification
            else -> null
        }

    /**
     * Only 21 and 26 give a StageType, so code 16 has a seasonType but no stageType. For example,
     * seasontype 26 with a null seasontypename gives StageType("", Playoffs), because orEmpty
     * turns the null name into an empty string.
     */
    val stageType: StageType?
        get() = when (seasontype) {
            21 -> StageTypeEnum.Regular
            26 -> StageTypeEnum.Playoffs
            else -> null
        }?.let { StageType(seasontypename.orEmpty(), it) }
}

/*
 * Holds eleven boolean coverage flags that kotlinx.serialization can decode from, or encode to,
 * serialized data.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

/**
 * Every flag defaults to false, so a key missing from the decoded input yields false instead of a
 * missing-field error.
 */
@Serializable
data class Statscoverage(
    val complexstat: Boolean = false,
    val divisionview: Boolean = false,
    val fixtures: Boolean = false,
    val headtohead: Boolean = false,
    val jerseys: Boolean = false,
    val leaguetable: Boolean = false,
    val overunder: Boolean = false,
    val staffassistantcoaches: Boolean = false,
    val staffmanagers: Boolean = false,
    val staffteamofficials: Boolean = false,
    val tablerules: Boolean = false,
)

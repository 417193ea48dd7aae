/*
 * Holds a round's number, its names and optional first and last match times as a
 * kotlinx.serialization model.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.common.Time
import kotlinx.serialization.Serializable

/**
 * Both match dates default to null, so input without them still decodes; the other four fields are
 * required.
 */
@Serializable
data class Round(
    val cuproundnumber: Int,
    val name: String,
    val shortname: String,
    val longname: String,
    val firstmatchdate: Time? = null,
    val lastmatchdate: Time? = null
)

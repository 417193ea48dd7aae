/*
 * Pairs match-summary data with underscore-prefixed document metadata fields, decoded by
 * kotlinx.serialization.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a document missing any key, including data, still decodes.
 */
@Serializable
data class NFLMatchSummaryDoc(

    val _comment: String? = null,
    val _dob: Int? = null,
    val _doc: String? = null,
    val _id: String? = null,
    val _last_modified: String? = null,
    val _maxage: Int? = null,
    val data: NFLMatchSummaryData? = null

)

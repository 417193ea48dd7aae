/*
 * Models a nationality record read by kotlinx.serialization.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.Serializable

/**
 * Only _doc and _id must be present; any other missing key becomes null.
 */
@Serializable
data class Nationality (
    val _doc: String,
    val _id: Int,
    val a2: String? = null,
    val a3: String? = null,
    val continent: String? = null,
    val continentid: Int? = null,
    val ioc: String? = null,
    val name: String? = null,
    val population: Int? = null
)

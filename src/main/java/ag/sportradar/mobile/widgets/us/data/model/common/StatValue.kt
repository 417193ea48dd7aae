/*
 * Holds a statistic deserialized as optional string values for keys 1 to 6 plus a total, and
 * parses the total into a number each time it is read.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatValue(
    val value: Values
) {
    @Serializable
    data class Values(
        val `1`: String? = null,
        val `2`: String? = null,
        val `3`: String? = null,
        val `4`: String? = null,
        val `5`: String? = null,
        val `6`: String? = null,
        @SerialName("total")
        val total: String? = null,
    )

    val floatTotal: Float? get() = value.total?.let { it.toFloatOrNull() }
    /**
     * The total is parsed as a float and truncated toward zero, so "12.7" gives 12, and a
     * non-numeric or missing total gives null.
     */
    val intTotal: Int? get() = value.total?.let { it.toFloatOrNull()?.toInt() }
}

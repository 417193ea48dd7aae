/*
 * Pairs a payload of any type D with a nullable maxAge integer.
 */
package ag.sportradar.mobile.widgets.us.data.repository

data class FishnetResponse<D>(
    val data: D,
    val maxAge: Int?
)

/*
 * Pairs a CacheKeyType with arbitrary data, so equal type and data give equal keys and hash codes.
 */
package ag.sportradar.mobile.widgets.us.utils

data class CacheKey(
    val type: CacheKeyType,
    val data: Any
)

/*
 * Enumerates configuration resource kinds, from crest URLs to per-league player image URLs.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

/**
 * Encoding and decoding go through ConfigResourceTypeSerializer rather than the default enum
 * serializer.
 */
@Serializable(with = ConfigResourceTypeSerializer::class)
enum class ConfigResourceType {
    All,
    Unknown,
    CrestUrl,
    NCAACrestUrl,
    MLBPremiumPlayerImageUrl,
    NBAPremiumPlayerImageUrl,
    NHLPremiumPlayerImageUrl,
    SoccerPremiumPlayerImageUrl,
    MLSPremiumPlayerImageUrl,
    NFLPlayerImageUrl,
    CrestManagerCrestHostUrl,
    NCAACrestHostUrl
}

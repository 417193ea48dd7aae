// The top-level properties compile to ImagesUtilsFile: the class ImagesUtilsKt is the Java one beside this file.
@file:JvmName("ImagesUtilsFile")
package ag.sportradar.mobile.widgets.us.utils

import ag.sportradar.mobile.widgets.us.data.model.ConfigResourceType
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.domain.models.enums.UniqueTournament
import unnamed.SDKConfigHolder

/**
 * Builds image URLs by filling placeholders in URL templates read from the SDKConfigHolder config.
 * Both functions return null when the config, its value or the chosen resource's value is null.
 */
class ImagesUtils {

    companion object {

        /**
         * NCAAF and NCAAB use the NCAA crest template, and every other or null type uses the
         * general one. A null teamId is inserted as the text "null", since toString on a null Long
         * gives that.
         */
        fun getCrestUrl(type: SportType?, teamId: Long?): String? {
            return SDKConfigHolder.config?.value?.let {
                val resource = if (type == SportType.NCAAF || type == SportType.NCAAB) {
                    it.getResource(ConfigResourceType.NCAACrestUrl)
                } else {
                    it.getResource(ConfigResourceType.CrestUrl)
                }

                resource?.value?.let {
                    var url = it
                    url = url.replace("{teamId}", teamId.toString())
                    url
                }
            }
        }

        /**
         * NFL, NHL, MLB and NBA each map to their own template. Soccer gets one only for ids in
         * SOCCER_SUPPORTED_LEAGUES, and MLS gets a separate template. Any other sport, or
         * unsupported soccer, gives null.
         */
        fun getPlayerImageUrl(
            sportType: SportType,
            tournamentId: Long?,
            playerId: String,
            size: PlayerImageSize,
            seasonYear: Int?
        ): String? {

            SDKConfigHolder.config?.value?.let {
                val resource = when (sportType) {
                    SportType.NFL -> it.getResource(ConfigResourceType.NFLPlayerImageUrl)
                    SportType.NHL -> it.getResource(ConfigResourceType.NHLPremiumPlayerImageUrl)
                    SportType.MLB -> it.getResource(ConfigResourceType.MLBPremiumPlayerImageUrl)
                    SportType.NBA -> it.getResource(ConfigResourceType.NBAPremiumPlayerImageUrl)
                    SportType.Soccer -> {
                        if (tournamentId != null && SOCCER_SUPPORTED_LEAGUES.contains(tournamentId)) {
                            if (tournamentId == UniqueTournament.MLS.utid) {
                                it.getResource(ConfigResourceType.MLSPremiumPlayerImageUrl)
                            } else {
                                it.getResource(ConfigResourceType.SoccerPremiumPlayerImageUrl)
                            }
                        } else {
                            null
                        }
                    }
                    else -> null
                }
                resource?.value?.let {
                    var url = it

                    // The bounds are inclusive. For example, NBA with seasonYear 2017 lies inside
                    // 2016..2018, so {playerId} becomes "<playerId>_2017". A seasonYear of 2019, a
                    // null year, or a sport with no range uses the bare id.
                    when {
                        // Season-specific images exist only for years inside the sport's whitelisted range
                        seasonYear != null
                                && (SPORT_SEASON_YEAR_WHITELIST[sportType]?.let { range ->
                                    seasonYear >= range.first && seasonYear <= range.second
                                } == true) -> {
                            url = url.replace("{size}", size.size)
                            url = url.replace("{playerId}", "${playerId}_${seasonYear}")
                        }
                        else -> {
                            url = url.replace("{size}", size.size)
                            url = url.replace("{playerId}", playerId)
                        }
                    }
                    // Because let is inline, this returns from getPlayerImageUrl itself, not just
                    // from the lambda.
                    return url
                }
            }

            // Reached when the config or its value is null or no template value was found.
            return null
        }
    }

}

/**
 * Year ranges run inclusively from first to second. Sports missing from this map never get
 * season-suffixed player ids.
 */
internal val SPORT_SEASON_YEAR_WHITELIST: Map<SportType, Pair<Int, Int>> = mapOf(
    SportType.NHL to (2017 to 2018),
    SportType.NBA to (2016 to 2018),
    SportType.MLB to (2017 to 2019),
)

/**
 * Soccer player templates are used only for these tournament ids.
 */
internal val SOCCER_SUPPORTED_LEAGUES: List<Long> = listOf(UniqueTournament.WORLD_CUP.utid, UniqueTournament.MLS.utid)

private val premiumPlayerImagesSid: List<SportType> = listOf(SportType.Soccer, SportType.NBA, SportType.MLB, SportType.NHL)

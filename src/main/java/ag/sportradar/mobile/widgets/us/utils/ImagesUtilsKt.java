/*
 * Static constant tables keyed by sport: sport types mapped to pairs of years, soccer tournament
 * ids, and the sport types in premiumPlayerImagesSid.
 */
package ag.sportradar.mobile.widgets.us.utils;

import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType;
import ag.sportradar.mobile.widgets.us.domain.models.enums.UniqueTournament;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

import app.zip.e;

import kotlin.collections.MapsKt;

public final class ImagesUtilsKt {
    /**
     * Each sport maps to a pair of integers, the first not above the second; NBA maps to 2016 and
     * 2018. Sports not in the map get null from get.
     */
    static final Map<SportType, Pair> SPORT_SEASON_YEAR_WHITELIST = MapsKt.mapOf(new Pair(SportType.NHL, new Pair(2017, 2018)), new Pair(SportType.NBA, new Pair(2016, 2018)), new Pair(SportType.MLB, new Pair(2017, 2019)));
    static final List<Long> SOCCER_SUPPORTED_LEAGUES = e.F(UniqueTournament.WORLD_CUP.getUtid(), UniqueTournament.MLS.getUtid());
    private static final List<SportType> premiumPlayerImagesSid = e.F(SportType.Soccer, SportType.NBA, SportType.MLB, SportType.NHL);
}

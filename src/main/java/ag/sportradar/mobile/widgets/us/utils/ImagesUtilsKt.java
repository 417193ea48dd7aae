package ag.sportradar.mobile.widgets.us.utils;

import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType;
import ag.sportradar.mobile.widgets.us.domain.models.enums.UniqueTournament;

import java.util.List;
import java.util.Map;

import ln.i_2;

import app.zip.e;

import yn.b_2;

public final class ImagesUtilsKt {
    /**
     * Keyed by SportType. Soccer has no entry here; its supported leagues are listed below by
     * unique tournament id.
     */
    static final Map<SportType, i_2> SPORT_SEASON_YEAR_WHITELIST = b_2.F(new i_2(SportType.NHL, new i_2(2017, 2018)), new i_2(SportType.NBA, new i_2(2016, 2018)), new i_2(SportType.MLB, new i_2(2017, 2019)));
    static final List<Long> SOCCER_SUPPORTED_LEAGUES = e.F(UniqueTournament.WORLD_CUP.getUtid(), UniqueTournament.MLS.getUtid());
    private static final List<SportType> premiumPlayerImagesSid = e.F(SportType.Soccer, SportType.NBA, SportType.MLB, SportType.NHL);
}

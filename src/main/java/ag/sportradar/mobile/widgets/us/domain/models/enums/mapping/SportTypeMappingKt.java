package ag.sportradar.mobile.widgets.us.domain.models.enums.mapping;

import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType;
import ag.sportradar.mobile.widgets.us.domain.models.enums.UniqueTournament;

import kotlin.jvm.internal.Intrinsics;

public final class SportTypeMappingKt {
    public static final long getNcaaUtid(long sportId, String seasonType) {
        Intrinsics.checkNotNullParameter(seasonType, "seasonType");
        // Any sport id other than Football's selects the NCAAB family, so an unknown sport still
        // yields an NCAAB utid. Only the exact strings "playoffs" and "total" select playoffs or
        // the all-season utid. Every other value means regular season.
        return sportId == SportType.Football.getSportId() ? Intrinsics.areEqual(seasonType, "playoffs") ? UniqueTournament.NCAAF_PLAYOFFS.getUtid() : Intrinsics.areEqual(seasonType, "total") ? UniqueTournament.NCAAF_ALL.getUtid() : UniqueTournament.NCAAF.getUtid() : Intrinsics.areEqual(seasonType, "playoffs") ? UniqueTournament.NCAAB_PLAYOFFS.getUtid() : Intrinsics.areEqual(seasonType, "total") ? UniqueTournament.NCAAB_ALL.getUtid() : UniqueTournament.NCAAB.getUtid();
    }

    /**
     * True for NCAAB playoff sub-tournaments, both all-season utids and NCAAF playoffs. False for
     * regular-season NCAA utids and for every non-NCAA utid.
     */
    public static final boolean getNotNcaaRegular(long $this$notNcaaRegular) {
        return isNcaabPlayoffs($this$notNcaaRegular) || isNcaabTotal($this$notNcaaRegular) || isNcaafPlayoffs($this$notNcaaRegular) || isNcaafTotal($this$notNcaaRegular);
    }

    public static final boolean isMLB(long $this$isMLB) {
        return $this$isMLB == UniqueTournament.MLB.getUtid() || $this$isMLB == UniqueTournament.MLB_SPRING_TRAINING.getUtid() || $this$isMLB == UniqueTournament.MLB_ALL_STAR_GAME.getUtid();
    }

    public static final boolean isNBA(long $this$isNBA) {
        // WNBA utids also count as NBA here.
        return $this$isNBA == UniqueTournament.NBA.getUtid() || $this$isNBA == UniqueTournament.NBA_SUMMER_LEAGUE.getUtid() || $this$isNBA == UniqueTournament.NBA_PRESEASON.getUtid() || $this$isNBA == UniqueTournament.NBA_ALL_STAR_GAME.getUtid() || $this$isNBA == UniqueTournament.WNBA.getUtid() || $this$isNBA == UniqueTournament.WNBA_ALL_STAR_GAME.getUtid();
    }

    public static final boolean isNcaa(long $this$isNcaa) {
        return isNcaab($this$isNcaa) || isNcaaf($this$isNcaa);
    }

    /**
     * Covers every NCAAB playoff sub-tournament as well as the regular and all-season utids.
     */
    public static final boolean isNcaab(long $this$isNcaab) {
        return isNcaabPlayoffs($this$isNcaab) || $this$isNcaab == UniqueTournament.NCAAB.getUtid() || $this$isNcaab == UniqueTournament.NCAAB_ALL.getUtid();
    }

    public static final boolean isNcaabPlayoffs(long $this$isNcaabPlayoffs) {
        return $this$isNcaabPlayoffs == UniqueTournament.NCAAB_PLAYOFFS.getUtid() || $this$isNcaabPlayoffs == UniqueTournament.NCAAB_PLAYOFFS_NCAA.getUtid() || $this$isNcaabPlayoffs == UniqueTournament.NCAAB_PLAYOFFS_NIT.getUtid() || $this$isNcaabPlayoffs == UniqueTournament.NCAAB_PLAYOFFS_CBI.getUtid() || $this$isNcaabPlayoffs == UniqueTournament.NCAAB_PLAYOFFS_CIT.getUtid() || $this$isNcaabPlayoffs == UniqueTournament.NCAAB_PLAYOFFS_VEGAS16.getUtid();
    }

    /**
     * Unlike isNcaabPlayoffs, this leaves out the plain NCAAB_PLAYOFFS utid and VEGAS16.
     */
    public static final boolean isNcaabPlayoffsRanks(long $this$isNcaabPlayoffsRanks) {
        return $this$isNcaabPlayoffsRanks == UniqueTournament.NCAAB_PLAYOFFS_NCAA.getUtid() || $this$isNcaabPlayoffsRanks == UniqueTournament.NCAAB_PLAYOFFS_NIT.getUtid() || $this$isNcaabPlayoffsRanks == UniqueTournament.NCAAB_PLAYOFFS_CBI.getUtid() || $this$isNcaabPlayoffsRanks == UniqueTournament.NCAAB_PLAYOFFS_CIT.getUtid();
    }

    public static final boolean isNcaabTotal(long $this$isNcaabTotal) {
        return $this$isNcaabTotal == UniqueTournament.NCAAB_ALL.getUtid();
    }

    public static final boolean isNcaaf(long $this$isNcaaf) {
        return $this$isNcaaf == UniqueTournament.NCAAF.getUtid() || $this$isNcaaf == UniqueTournament.NCAAF_PLAYOFFS.getUtid() || $this$isNcaaf == UniqueTournament.NCAAF_ALL.getUtid();
    }

    public static final boolean isNcaafPlayoffs(long $this$isNcaafPlayoffs) {
        return $this$isNcaafPlayoffs == UniqueTournament.NCAAF_PLAYOFFS.getUtid();
    }

    public static final boolean isNcaafTotal(long $this$isNcaafTotal) {
        return $this$isNcaafTotal == UniqueTournament.NCAAF_ALL.getUtid();
    }
}

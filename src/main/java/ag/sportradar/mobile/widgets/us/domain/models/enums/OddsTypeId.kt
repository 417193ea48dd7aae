/*
 * Maps numeric odds type ids to constants through a table built once from each constant's id.
 * getType returns null for null or unlisted ids.
 */
package ag.sportradar.mobile.widgets.us.domain.models.enums

enum class OddsTypeId(val id: Long) {
    TwoWay(1),
    ThreeWay(2),
    OverUnder(3),
    Spread(4),
    Handicap(5),
    Outright(6),
    CorrectScore(22),
    Corners(97),
    Total1stHalf(72),
    Restofthematch(9),
    Nextgoal(10),
    WinTennisMatch(13),
    WinTennisSet(14),
    ThreeWayLive(17),
    OverUnderLive(18),
    TwoWayLive(19),
    DoubleChance(20),
    ThreeWayHt(21),
    WhoWinsCurrentPeriod(23),
    TwoWayLiveOt(24),
    OverUnderLiveOt(25),
    RaceToXPoints(26),
    AsianHandicapLive(27),
    AsianHandicapLiveOt(28),
    HandicapLive(85),
    /**
     * Halftime1x2 shares id 21 with ThreeWayHt, and associateBy keeps the last constant for each
     * key, so getType(21) returns Halftime1x2 and never ThreeWayHt.
     */
    Halftime1x2(21),
    SetResults5Sets(30),
    TotalLiveCurrentRound(32),
    /**
     * In the same way, id 32 resolves to OverUnderCurrentPeriod, not TotalLiveCurrentRound.
     */
    OverUnderCurrentPeriod(32),
    HtWhoWinsTheRest(33),
    CorrectScoreLive(52),
    WinPenalties(55),
    AsianHandicapFirstHalf(57),
    TotalGamesInSet(61),
    TotalGamesInMatch(63),
    AsianHandicapCurrentPeriod(65),
    WhoScoresXthPoint(67),
    TotalFirstHalf(71),
    TwoWayFirstHalf(73),
    ThreeWayOnlyOt(77),
    WinGamesOfSet(88),
    QuarterTwoWay(117),
    HtNextgoal(132);

    companion object {
        private val map: Map<Long, OddsTypeId> = values().associateBy { it.id }

        fun getType(type: Long?): OddsTypeId? {
            return map[type]
        }
    }
}

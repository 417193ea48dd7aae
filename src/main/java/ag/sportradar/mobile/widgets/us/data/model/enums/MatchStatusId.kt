/*
 * Turns numeric match status ids into named constants. A map built once from all entries backs
 * each lookup, and both lookups return null when an id has no constant.
 */
package ag.sportradar.mobile.widgets.us.data.model.enums

import ag.sportradar.mobile.widgets.us.data.model.common.Match

enum class MatchStatusId(val id: Int) {
	NotStarted(0),
	FirstPeriod(1),
	SecondPeriod(2),
	ThirdPeriod(3),
	FourthPeriod(4),
	FifthPeriod(5),
	FirstHalf(6),
	SecondHalf(7),
	FirstQuarter(13),
	SecondQuarter(14),
	ThirdQuarter(15),
	FourthQuarter(16),
	GoldenSet(17),
	Started(20),
	MatchAboutToStart(22),
	Pause(30),
	Halftime(31),
	AwaitingExtraTime(32),
	ExtraTimeHalftime(33),
	AwaitingPenalties(34),
	AwaitingPenaltiesIceHockey(35),
	Overtime(40),
	FirstExtra(41),
	SecondExtra(42),
	Penalties(50),
	PenaltiesIceHockey(52),
	PenaltiesHandball(53),
	Postponed(60),
	StartDelayed(61),
	Cancelled(70),
	Interrupted(80),
	Suspended(81),
	Abandoned(90),
	Walkover(91),
	Retired(92),
	WalkoverPlayer1Won(93),
	WalkoverPlayer2Won(94),
	Player1RetiredPlayer2Won(95),
	Player2RetiredPlayer1Won(96),
	OnlyResult(99),
	Ended(100),
	AET(110),
	AOT(111),
	AP(120),
	APOther(121),
	APHandball(123),
	APFutsal(124),
	APHockey(125),
	AGS(130),
	FirstBreak(301),
	SecondBreak(302),
	ThirdBreak(303),
	FourthBreak(304),
	SnookerBreak(445),
	FirstInningsHome(501),
	FirstInningsAway(502),
	SecondInningsHome(503),
	SecondInningsAway(504),
	AwaitingSuperOver(505),
	SuperOverHome(506),
	SuperOverAway(507),
	AfterSuperOver(508),
	InningsBreak(509),
	SuperOverBreak(510),
	LunchBreak(511),
	TeaBreak(512),
	Stumps(513),
	ThirdInningsHome(520),
	ThirdInningsAway(521),
	FourthInningsHome(522),
	FourthInningsAway(523),
	DinnerBreak(524),
	Drinks(525),
	SuperOver(526),
	FirstInning(531),
	SecondInning(532),
	ThirdInning(533),
	FourthInning(534),
	FifthInning(535),
	SixthInning(536),
	SeventhInning(537),
	EighthInning(538),
	NinthInning(539);

	companion object {
		/**
		 * associateBy keys each constant by its id, so a new constant can be found by id as soon
		 * as it is added. If two constants shared an id, the later one would win.
		 */
		private val map = entries.associateBy(MatchStatusId::id)
		fun getMatchStatusId(i: Int): MatchStatusId? {
			return map[i]
		}

		/**
		 * Returns null if the match has no status, the status has no id, or the id is missing from
		 * the table. For example, id 18 gives null because no constant uses it.
		 */
		fun mapStatusId(match: Match): MatchStatusId? {
			return match.status?.id?.let {
				getMatchStatusId(it)
			}
		}
	}
}

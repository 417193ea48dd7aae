/*
 * Turns raw match scoring into ordered lists of PeriodData for the score widgets: one entry per
 * played period, one per overtime, and a blank placeholder for each period still to come. The
 * builders fill mutable maps keyed like "p1", "ot1" or the overtime abbreviation. Because
 * mutableMapOf keeps insertion order, the order of puts is the display order, and putting an
 * existing key again keeps its first position. The public entry points copy each map key into the
 * value's periodType before returning, and getPeriods dispatches by sport to the period builder or
 * the innings builder.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers

import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.model.common.Period
import ag.sportradar.mobile.widgets.us.data.model.enums.MatchStatusId
import ag.sportradar.mobile.widgets.us.data.model.enums.PeriodScoreType
import ag.sportradar.mobile.widgets.us.data.model.nfl.Scoring
import ag.sportradar.mobile.widgets.us.data.model.nfl.enums.NFLPeriodType
import ag.sportradar.mobile.widgets.us.domain.models.MatchStatuses
import ag.sportradar.mobile.widgets.us.domain.models.PeriodData
import ag.sportradar.mobile.widgets.us.domain.models.enums.MatchStatus
import ag.sportradar.mobile.widgets.us.domain.models.enums.PeriodType
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.domain.models.mapping.MatchStatusMapping
import ag.sportradar.mobile.widgets.us.strings.Language

object PeriodsHelper {

	/**
	 * Ice hockey statuses that, together with an existing overtime entry, make the period builder
	 * skip the regular-period copy and mark overtime as current; read only by the NHL check in
	 * that builder.
	 */
	private val otStatusesIceHockey =
		listOf(
			MatchStatusId.AET,
			MatchStatusId.AwaitingPenaltiesIceHockey,
			MatchStatusId.PenaltiesIceHockey,
			MatchStatusId.AOT
		)

	/**
	 * Fallback period counts, used only when the match carries no numberofperiods of its own;
	 * sports missing here get null and so no placeholders.
	 */
	private val perSportNumberOfPeriods: Map<SportType, Int> = mapOf(
		SportType.Soccer to 2,
		SportType.NBA to 4,
		SportType.MLB to 9,
		SportType.NHL to 3,
		SportType.NFL to 4,
		SportType.NCAAF to 4,
		SportType.NCAAB to 2
	)

	/**
	 * NFL builder that works from the drive-level Scoring list instead of the Match, so it reads
	 * only period_type, number and points.
	 */
	fun getPeriodsData(scoring: List<Scoring>, statuses: MatchStatuses): List<PeriodData> {
		val periods = mutableMapOf<String, PeriodData>()
		// While live, placeholders pad the list to at least four quarters, so a game in its second
		// quarter still shows columns for all four; otherwise only reported periods appear.
		if (statuses.basicStatus == MatchStatus.Live) {
			var max = perSportNumberOfPeriods[SportType.NFL] ?: 0
			if (scoring.size > max) {
				max = scoring.size
			}
			for (i in 1..max) {
				// Slots past the end of scoring give null, which falls to the placeholder branch
				// and keys the slot by the loop index.
				val score = scoring.getOrNull(i - 1)
				when (score?.period_type) {
					NFLPeriodType.Quarter -> {
						periods["p${score.number}"] = PeriodData(score.number, score.team1Points, score.team2Points)
					}
					NFLPeriodType.Overtime -> {
						// All overtime entries share one key, so a later overtime replaces an
						// earlier one in place.
						periods[PeriodType.Overtime.abbr] = PeriodData(
							team1 = score.team1Points,
							team2 = score.team2Points,
							name = Language.translation.score_widget_overtime_abbr
						)
					}
					else -> periods["p$i"] = PeriodData(i)
				}
			}
		} else {
			for (score in scoring) {
				if (score.period_type == NFLPeriodType.Overtime) {
					periods[PeriodType.Overtime.abbr] = PeriodData(
						team1 = score.team1Points,
						team2 = score.team2Points,
						name = Language.translation.score_widget_overtime_abbr
					)
				} else {
					periods["p${score.number}"] = PeriodData(score.number, score.team1Points, score.team2Points)
				}
			}
		}
		// Stamping happens after all puts, so every entry, placeholders included, carries its own
		// key as periodType.
		for ((key, value) in periods) {
			value.periodType = key
		}
		return periods.values.toList()
	}

	/**
	 * Builds blank periods numbered currentIndex + 1 up to the period count; e.g. 5 known innings
	 * and 9 periods give p6 to p9, and the map is empty once currentIndex reaches the count.
	 */
	private fun getEmptyPeriods(sport: SportType, match: Match, currentIndex: Int): Map<String, PeriodData> {
		val periodsModel = mutableMapOf<String, PeriodData>()
		val numberOfPeriods = getNumberOfPeriods(sport, match) ?: 0
		for (i in currentIndex + 1..numberOfPeriods) {
			val key = "p$i"
			periodsModel[key] = PeriodData(i)
		}
		return periodsModel
	}

	/**
	 * Runs in three phases: rebuild periods for a started match with a result, then rework them
	 * against the full-time entry if one exists, then handle overtime. Later phases overwrite
	 * earlier keys in place, so order set by the first phase stays.
	 */
	private fun getPeriodsData(sport: SportType, match: Match): Map<String, PeriodData> {
		val periods = match.periods_2 ?: mapOf()
		val result = match.result
		val mappedStatus = MatchStatusId.mapStatusId(match)
		val currentPeriod = getCurrentPeriod(match)
		var currentIndex: String? = null
		val periodsMap = mutableMapOf<String, PeriodData>()
		val periodsResult = periods[PeriodType.FullTime.abbr]
		var i: Int
		// Nothing is built from periods_2 before kick-off or without a result, apart from the
		// later full-time and basketball pause branches.
		if (mappedStatus != MatchStatusId.NotStarted && mappedStatus != MatchStatusId.MatchAboutToStart && result != null) {
			// With no full-time entry, the live score of the running period is derived as the
			// result minus the sum of the known periods.
			if (periodsResult == null && match.p != "0") {
				var home: Int? = 0
				var away: Int? = 0
				i = 1
				while (periods["p$i"] != null) {
					val period = periods["p$i"]
					// The sums turn null as soon as one period lacks that team's points, which
					// later drops the derived score for that side.
					home = period?.team1?.let { points -> home?.plus(points) }
					away = period?.team2?.let { points -> away?.plus(points) }
					currentIndex = i.toString()
					periodsMap["p$i"] = PeriodData(i, period?.team1, period?.team2)
					i++
				}
				// The running period is either the one reported by the match or the first one after the known periods
				// while the known periods do not add up to the result yet
				val currentNumber: Int?
				val currentPeriodNumber = currentPeriod?.toIntOrNull()
				// A reported current period without its own entry becomes the running one and
				// moves i, so placeholders start from that number.
				if (currentPeriodNumber != null && periods["p$currentPeriod"] == null) {
					i = currentPeriodNumber
					currentNumber = i
				} else {
					if (home != null && home < (result.team1 ?: 0)) {
						currentNumber = i
					} else if (away != null && away < (result.team2 ?: 0)) {
						currentNumber = i
					} else {
						currentNumber = null
					}
				}
				if (currentNumber != null) {
					// Worked example: result 3-1 with only p1 at 2-0 gives i = 2, home 2 < 3, so
					// p2 becomes 1-1.
					val pointsHome = if (home != null) result.team1?.minus(home) else null
					val pointsAway = if (away != null) result.team2?.minus(away) else null
					periodsMap["p$currentNumber"] = PeriodData(currentNumber, pointsHome, pointsAway)
					currentIndex = currentNumber.toString()
				}
				val numberOfPeriods = getNumberOfPeriods(sport, match) ?: 0
				// Placeholders fill only the keys not yet present, up to the period count.
				if (i <= numberOfPeriods) {
					for (j in i..numberOfPeriods) {
						if (periodsMap["p$j"] == null) {
							periodsMap["p$j"] = PeriodData(j)
						}
					}
				}
			} else {
				// This branch is reached when a full-time entry exists or the period code is the
				// string "0". Regular periods are copied only when the match is not in or waiting
				// on overtime; otherwise overtime is taken as current.
				if (currentPeriod != PeriodType.Overtime.abbr &&
					mappedStatus != MatchStatusId.ExtraTimeHalftime &&
					(periods[PeriodType.Overtime.abbr] == null || mappedStatus != MatchStatusId.AwaitingPenalties) &&
					(sport != SportType.NHL || periods[PeriodType.Overtime.abbr] == null || !otStatusesIceHockey.contains(mappedStatus))
				) {
					i = 1
					while (periods["p$i"] != null) {
						val period = periods["p$i"]
						currentIndex = i.toString()
						// Only the away score is defaulted to 0 here; a missing home score stays
						// null.
						periodsMap["p$i"] = PeriodData(i, period?.team1, period?.team2 ?: 0)
						i++
					}
					// For soccer, the next period is full time minus p1; e.g. p1 1-0 and full time
					// 2-1 give p2 1-1. A negative difference falls back to the full-time value.
					if (match.sportId == SportType.Soccer.sportId && periods[PeriodType.FullTime.abbr] != null) {
						val data = periods[PeriodType.FullTime.abbr]
						val extraTime = periods["p1"]
						var pointsHome = data?.team1
						var pointsAway = data?.team2
						pointsHome = if (pointsHome != null) (pointsHome - (extraTime?.team1 ?: 0)).takeIf { it >= 0 } ?: pointsHome else null
						pointsAway = if (pointsAway != null) (pointsAway - (extraTime?.team2 ?: 0)).takeIf { it >= 0 } ?: pointsAway else null
						periodsMap["p$i"] = PeriodData(
							i, pointsHome,
							pointsAway
						)
						currentIndex = i.toString()
					}
				} else {
					currentIndex = PeriodType.Overtime.abbr
				}
			}
		}
		// With a full-time entry, known periods are rewritten with missing points shown as 0.
		if (periodsResult != null) {
			i = 1
			while (periods["p$i"] != null) {
				val period = periods["p$i"]
				currentIndex = i.toString()
				periodsMap["p$i"] = PeriodData(i, period?.team1 ?: 0, period?.team2 ?: 0)
				i++
			}
			if (MatchStatusMapping.basicMatchStatusAndState(match, sport).basicStatus == MatchStatus.Live) {
				// A live match with only p1 known gets p2 as full time minus p1.
				if (periodsMap["p2"] == null && currentIndex != null) {
					val pointsHome = (periodsResult.team1 ?: 0) - (periodsMap["p1"]?.team1 ?: 0)
					val pointsAway = (periodsResult.team2 ?: 0) - (periodsMap["p1"]?.team2 ?: 0)
					periodsMap["p2"] = PeriodData(2, pointsHome, pointsAway)
				}
			}

			val otPeriod = periods[PeriodType.Overtime.abbr]
			if (otPeriod == null &&
				currentPeriod != PeriodType.Overtime.abbr && mappedStatus != MatchStatusId.ExtraTimeHalftime
			) {
				// Outside overtime, an overtime column appears only while waiting for extra time
				// or in a pause: blank when result equals full time, otherwise the difference.
				if (mappedStatus == MatchStatusId.AwaitingExtraTime || mappedStatus == MatchStatusId.Pause) {
					if (periodsResult.team1 == result?.team1 && periodsResult.team2 == result?.team2) {
						periodsMap[PeriodType.Overtime.abbr] = PeriodData(name = Language.translation.score_widget_overtime_abbr)
					} else {
						val pointsHome = (result?.team1 ?: 0) - (periodsResult.team1 ?: 0)
						val pointsAway = (result?.team2 ?: 0) - (periodsResult.team2 ?: 0)
						periodsMap[PeriodType.Overtime.abbr] = PeriodData(team1 = pointsHome, team2 = pointsAway, name = Language.translation.score_widget_overtime_abbr)
						currentIndex = PeriodType.Overtime.abbr
					}
				}
			} else {
				// The overtime entry is treated as a running total, so full time is subtracted
				// from it; e.g. overtime 3-2 and full time 2-2 show 1-0. Without its own points,
				// result minus full time is used.
				if (otPeriod != null && (otPeriod.team1 != null || otPeriod.team2 != null)) {
					val pointsHome = (otPeriod.team1 ?: 0) - (periodsResult.team1 ?: 0)
					val pointsAway = (otPeriod.team2 ?: 0) - (periodsResult.team2 ?: 0)
					periodsMap[PeriodType.Overtime.abbr] = PeriodData(
						team1 = pointsHome,
						team2 = pointsAway,
						name = Language.translation.score_widget_overtime_abbr
					)
				} else {
					val pointsHome = (result?.team1 ?: 0) - (periodsResult.team1 ?: 0)
					val pointsAway = (result?.team2 ?: 0) - (periodsResult.team2 ?: 0)
					periodsMap[PeriodType.Overtime.abbr] = PeriodData(
						team1 = pointsHome,
						team2 = pointsAway,
						name = Language.translation.score_widget_overtime_abbr
					)
				}
			}
		} else {
			// Basketball in a pause with period code "34" gets a blank overtime column.
			if (match.sportId == SportType.Basketball.sportId && mappedStatus == MatchStatusId.Pause && match.p == "34") {
				periodsMap[PeriodType.Overtime.abbr] = PeriodData(name = Language.translation.score_widget_overtime_abbr)
			}
		}

		return periodsMap
	}

	// Period code 20 means penalties, 10 to 12 are extra periods, 1 to 9 regular periods
	private fun getCurrentPeriod(match: Match): String? {
		// toInt throws NumberFormatException when p is present but not an integer string.
		val p = match.p
		val period = p?.toInt()
		val mappedStatus = MatchStatusId.mapStatusId(match)
		return if (period == 20 || mappedStatus == MatchStatusId.Penalties) {
			PeriodType.AfterPenalties.abbr
		} else if (period == 10 || period == 11 || period == 12 ||
			mappedStatus == MatchStatusId.FirstExtra || mappedStatus == MatchStatusId.SecondExtra ||
			mappedStatus == MatchStatusId.Overtime
		) {
			PeriodType.Overtime.abbr
		} else if (period != null && period > 0 && period < 10) {
			// Basketball codes above 4 are mapped back by subtracting 4, so code 5 gives "1";
			// codes of 0 or less, 13 and above other than 20, and a null p all give null.
			if (match.sportId == SportType.Basketball.sportId && period > 4) (period - 4).toString() else p
		} else {
			null
		}
	}

	/**
	 * Baseball innings come from period_scores when present, else from periods_2 through
	 * matchInnings.
	 */
	private fun getInnings(match: Match): Map<String, PeriodData>? {
		val periodScore = match.period_scores
		return when {
			!periodScore.isNullOrEmpty() -> {
				val innings = mutableMapOf<String, PeriodData>()
				match.period_scores?.forEach { period_scores ->
					when (period_scores.type) {
						PeriodScoreType.RegularPeriod -> {
							innings["p${period_scores.number}"] = PeriodData(period_scores.number, period_scores.team1, period_scores.team2)
						}
						else -> {
							// Non-regular scores are keyed "ot" plus their own number, and they
							// count in innings.size, so fewer placeholders are added after them.
							innings["ot${period_scores.number}"] = PeriodData(period_scores.number, period_scores.team1, period_scores.team2)
						}
					}
				}

				getTeam2LiveScore(innings, match)

				innings.putAll(getEmptyPeriods(SportType.MLB, match, innings.size))

				innings
			}
			else -> {
				matchInnings(match)
			}
		}
	}

	/**
	 * Returns regular periods with totals first, and overtime periods second; null or empty
	 * period_scores gives two empty lists.
	 */
	fun getNCAAPeriodsData(sportType: SportType, match: Match): Pair<List<PeriodData>, List<PeriodData>> {
		val periods = mutableMapOf<String, PeriodData>()
		val periodsOt = mutableMapOf<String, PeriodData>()
		val periodScores = match.period_scores
		val statusInfo = MatchStatusMapping.basicMatchStatusAndState(match, sportType)
		when {
			!periodScores.isNullOrEmpty() -> {
				if (statusInfo.basicStatus == MatchStatus.Live) {
					val overtimeTotal = PeriodData(name = Language.translation.score_widget_overtime_abbr)
					val fullTimeTotal = PeriodData(name = Language.translation.score_widget_total_abbr)
					val numberOfPeriods = getNumberOfPeriods(sportType, match)
					var max = (numberOfPeriods ?: 0)

					if (periodScores.size > max) {
						max = periodScores.size
					}

					// Slots run to the larger of the period count and the number of scores, and
					// missing slots become placeholders.
					for (i in 0 until max) {
						val period = periodScores.getOrNull(i)
						when (period?.type) {
							PeriodScoreType.RegularPeriod -> {
								val key = "p${period.number}"
								val periodData = PeriodData(period.number, period.team1, period.team2)
								periods[key] = periodData
								// The running totals grow through ?.plus, so a total whose
								// starting value is null stays null.
								fullTimeTotal.team1 = fullTimeTotal.team1?.plus(period.team1 ?: 0)
								fullTimeTotal.team2 = fullTimeTotal.team2?.plus(period.team2 ?: 0)
								overtimeTotal.team1 = overtimeTotal.team1?.plus(period.team1 ?: 0)
								overtimeTotal.team2 = overtimeTotal.team2?.plus(period.team2 ?: 0)
							}
							PeriodScoreType.Overtime -> {
								// Overtime keys count from the end of regulation; e.g. number 5
								// with 4 periods gives "ot1". Overtime points go only into the
								// overtime total, which also holds regulation points.
								val key = "ot${(period.number ?: 0) - (match.numberofperiods ?: 0)}"
								val periodData = PeriodData(team1 = period.team1, team2 = period.team2, name = Language.translation.score_widget_overtime_abbr)
								periodsOt[key] = periodData
								overtimeTotal.team1 = overtimeTotal.team1?.plus(period.team1 ?: 0)
								overtimeTotal.team2 = overtimeTotal.team2?.plus(period.team2 ?: 0)
							}
							else -> periods["p${i + 1}"] = PeriodData(i + 1)
						}
					}
					// Relies on status ids being ordered, so every status from AwaitingExtraTime
					// upward adds the full-time total.
					if ((MatchStatusId.mapStatusId(match)?.id ?: 0) >= MatchStatusId.AwaitingExtraTime.id) {
						periods[PeriodType.FullTime.abbr] = fullTimeTotal
					}
					if (MatchStatusId.mapStatusId(match) == MatchStatusId.Overtime) {
						periods[PeriodType.Overtime.abbr] = overtimeTotal
					}
				} else {
					// Finished or scheduled matches list every overtime both under one shared
					// overtime key in the first list, where the last one wins, and separately in
					// the second list.
					for (period in periodScores) {
						when (period.type) {
							PeriodScoreType.RegularPeriod -> {
								periods["p${period.number}"] = PeriodData(period.number, period.team1, period.team2)
							}
							else -> {
								val numberOfExtras = (period.number ?: 0) - (match.numberofperiods ?: 0)
								periods[PeriodType.Overtime.abbr] = PeriodData(
									team1 = period.team1,
									team2 = period.team2,
									name = Language.translation.score_widget_overtime_abbr
								)
								periodsOt["ot$numberOfExtras"] = PeriodData(
									team1 = period.team1,
									team2 = period.team2,
									name = Language.translation.score_widget_overtime_abbr
								)
							}
						}
					}
				}
			}
		}
		for ((key, value) in periods) {
			value.periodType = key
		}
		for ((key, value) in periodsOt) {
			value.periodType = key
		}
		return Pair(periods.values.toList(), periodsOt.values.toList())
	}

	private fun getNumberOfPeriods(type: SportType, match: Match): Int? {
		// The match's own count wins over the per-sport table.
		return match.numberofperiods ?: perSportNumberOfPeriods[type]
	}

	// While the away team bats in the top half, the home score of the current inning is not shown yet
	private fun getTeam2LiveScore(innings: MutableMap<String, PeriodData>, match: Match): Map<String, PeriodData> {
		val halInning = match.deltastatus?.half_inning
		val inning = halInning?.type

		// The map is changed in place and also returned; callers use only the change.
		if (with(MatchStatusMapping) { match.getMatchStatus() } == MatchStatus.Live && inning == "TOP") {
			// This targets the most recently inserted inning. Nothing is changed when the map is
			// empty.
			innings.keys.lastOrNull()?.let { innings[it]?.team2 = null }
		}
		return innings
	}

	/**
	 * Reads innings from periods_2, skipping the full-time and overtime entries, and renumbers the
	 * rest from 1 in map order whatever their original keys.
	 */
	private fun matchInnings(match: Match): Map<String, PeriodData>? {
		val periods = match.periods_2
		return if (periods == null) {
			null
		} else {
			var index = 1
			val innings = mutableMapOf<String, PeriodData>()
			periods.forEach { entry ->
				when (entry.key) {
					PeriodType.FullTime.abbr -> {
					}
					PeriodType.Overtime.abbr -> {
					}
					else -> {
						innings["p$index"] = PeriodData(index, entry.value.team1, entry.value.team2)
						index++
					}
				}
			}

			getTeam2LiveScore(innings, match)

			innings.putAll(getEmptyPeriods(SportType.MLB, match, innings.size))

			if (!match.overtimePeriods.isNullOrEmpty()) {
				val size = innings.size
				match.overtimePeriods?.forEach {
					// An overtime key's number is read from its third character on; e.g. "ot1"
					// after 9 innings becomes number 10. A key that is too short or not numeric
					// there throws.
					val number = it.key.substring(2).toInt()
					innings[it.key] = PeriodData(number + size, it.value.team1, it.value.team2)
				}
			}
			if (innings.isNotEmpty()) {
				val period = innings.values.lastOrNull()
				// The last inning gets -1 for the side that did not bat in it, checking the home
				// side first; no innings at all gives null.
				if (match.homebatfinalinning != true) {
					period?.team2 = -1
				} else if (match.awaybatfinalinning != true) {
					period?.team1 = -1
				}
				innings
			} else {
				null
			}
		}
	}

	/**
	 * Numbers overtimes from 1 in the map's iteration order, ignores the original keys and shows
	 * missing points as 0; a null map gives an empty list.
	 */
	fun getOvertimePeriodsData(map: Map<String, Period>?): List<PeriodData> {
		val periods = mutableMapOf<String, PeriodData>()
		var i = 1

		map?.values?.forEach {
			val key = "ot$i"
			val home = it.team1 ?: 0
			val away = it.team2 ?: 0
			val data = PeriodData(i, home, away)
			periods[key] = data
			i++
		}

		for ((key, value) in periods) {
			value.periodType = key
		}

		return periods.values.toList()
	}

	fun getPeriods(sportType: SportType, match: Match): List<PeriodData>? {

		// Sports other than these four get null, so the NFL and NCAA builders must be called
		// directly.
		val data = when (sportType) {
			SportType.Soccer -> getPeriodsData(sportType, match)
			SportType.NHL -> getPeriodsData(sportType, match)
			SportType.NBA -> getPeriodsData(sportType, match)
			SportType.MLB -> getInnings(match)
			else -> null
		}
		for ((key, value) in data ?: mapOf()) {
			value.periodType = key
		}
		return data?.values?.toList()
	}
}

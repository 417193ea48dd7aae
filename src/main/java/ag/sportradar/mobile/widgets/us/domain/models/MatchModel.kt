package ag.sportradar.mobile.widgets.us.domain.models

import ag.sportradar.mobile.widgets.us.domain.models.enums.PeriodType
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.strings.Language
import ag.sportradar.mobile.widgets.us.strings.format

data class MatchModel(
    val sportType: SportType? = null,
    val team1: ScoreTeamData? = null,
    val team2: ScoreTeamData? = null,
    val match: ScoreMatch? = null,
    var stadiumData: StadiumData? = null,
    var matchTitle: MatchTitle? = null,
    val attendance: Int? = null,
    val tvChannel: String? = null,
    var oddsData: List<OddsData>? = null
) : BaseModel() {

    /**
     * A match model as the mappings build it: the home team is team 1, the away team team 2 and
     * the event name is the match title.
     */
    constructor(
        sportType: SportType?,
        homeTeamData: ScoreTeamData?,
        awayTeamData: ScoreTeamData?,
        match: ScoreMatch?,
        stadiumData: StadiumData? = null,
        eventName: MatchTitle?,
        attendance: Int?,
        tvChannel: String? = null,
    ) : this(
        sportType = sportType,
        team1 = homeTeamData,
        team2 = awayTeamData,
        match = match,
        stadiumData = stadiumData,
        matchTitle = eventName,
        attendance = attendance,
        tvChannel = tvChannel,
    )

    fun isMatchClockVisible(): Boolean {
        // Once time is known to be non-null, only the break status decides this.
        val isHidden = match?.status?.statuses?.isBreak == true || match?.matchClock?.time == null

        // NBA clock at zero with an overtime period that has no team scores yet
        val isHiddenOvertime =
            sportType == SportType.NBA &&
                match?.matchClock?.time == Language.translation.match_clock_time_format.format(0, 0) &&
                match.periods?.firstOrNull { it.periodType == PeriodType.Overtime.abbr }
                    ?.let { it.team1 == null && it.team2 == null } ?: false

        // A null time always hides the clock. Otherwise a break hides it, unless the NBA overtime
        // case above holds, which keeps it visible.
        return !(match?.matchClock?.time == null || (!isHiddenOvertime && isHidden))
    }

}

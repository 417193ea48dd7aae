package ag.sportradar.mobile.widgets.us.domain.models

import ag.sportradar.mobile.widgets.us.data.model.enums.MatchStatusId
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType

/**
 * The match clock each sport shows. The US sports run a game clock that counts down each period
 * ("mm:ss", read from the feed's time info); soccer counts the minutes played up from kick-off,
 * 45 minutes a half, with injury time shown after the minutes. Baseball has no clock, so it has no
 * entry here.
 */
object DefaultClockConfigs {
    private val countdown = ClockConfig(format = "mm:ss", type = "countdown")

    @JvmField
    val defaultClockConfigs: Map<SportType, ClockConfig> = mapOf(
        SportType.Soccer to ClockConfig(
            format = "mm:ss+",
            type = "stopwatch",
            defaultPeriodLength = 45,
            extraLength = 15L,
            statuses = mapOf(
                MatchStatusId.FirstHalf to ClockStatus(previousPeriods = 0, timeRunning = true),
                MatchStatusId.Halftime to ClockStatus(previousPeriods = 1),
                MatchStatusId.SecondHalf to ClockStatus(previousPeriods = 1, timeRunning = true),
            ),
        ),
        SportType.Basketball to countdown,
        SportType.IceHockey to countdown,
        SportType.Football to countdown,
        SportType.NHL to countdown,
        SportType.NCAAF to countdown,
        SportType.NCAAB to countdown,
        SportType.NBA to countdown,
        SportType.NFL to countdown,
    )
}

package ag.sportradar.mobile.widgets.us.domain.models

import ag.sportradar.mobile.widgets.us.domain.models.football.EventProps
import ag.sportradar.mobile.widgets.us.domain.models.football.PlayViewData

/**
 * The play model as the score view model builds it: play is the shown play, events its events.
 * The events come first so that this differs from the constructor; callers name both arguments.
 */
internal fun AmFootballPlayModel(events: List<EventProps>?, play: PlayViewData?) =
    AmFootballPlayModel(playViewData = play, playEventsList = events)

package app.lambda

/**
 * The update a widget card's selection toggle hands to [widget.base.WidgetViewModelBase.updateState]:
 * whatever the card's enabled flag was, it becomes [selected]. kind names the card that made it
 * (4 alarm, 5 battery, 6 calendar, 7 chrono, 8 NBA, 9 steps, 10 countdown, 11 weather).
 */
class ChronoToggleLambda(
    private val selected: Boolean,
    private val kind: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any = selected
}

/*
 * Pitch event carrying line style and color, plus an optional score color.
 */
package ag.sportradar.mobile.widgets.us.domain.models.football

data class BallPlay(
    override val propsType: PropsGetterType,
    val lineStyle: LineStyle,
    val lineColor: EventColorType,
    val scoreColor: EventColorType? = null
) : PitchEvent(propsType)

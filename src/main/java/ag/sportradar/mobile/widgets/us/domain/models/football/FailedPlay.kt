/*
 * Pitch event carrying a line style and colour, passing propsType on to PitchEvent.
 */
package ag.sportradar.mobile.widgets.us.domain.models.football

data class FailedPlay(
    override val propsType: PropsGetterType,
    val lineStyle: LineStyle,
    val color: EventColorType
) : PitchEvent(propsType) {

}

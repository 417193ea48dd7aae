/*
 * A module-internal PitchEvent that carries a score and colour, passing propsType up to
 * PitchEvent.
 */
package ag.sportradar.mobile.widgets.us.domain.models.football

internal data class ScoringPlay(
    override val propsType: PropsGetterType,
    val color: EventColorType,
    val score: String,
    val firstStack: Boolean = false
) : PitchEvent(propsType)

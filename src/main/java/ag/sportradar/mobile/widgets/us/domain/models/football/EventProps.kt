/*
 * Bundles optional display settings for one pitch event; every field has a default, so callers set
 * only the ones they need.
 */
package ag.sportradar.mobile.widgets.us.domain.models.football

data class EventProps(
    val lineStyle: LineStyle? = null,
    val color: EventColorType? = null,
    val fromLeftToRight: Boolean = false,
    val left: Int? = null,
    val right: Int? = null,
    var side: PitchSide? = null,
    var scoreProps: ScoreProps? = null,
    var tenYardsLinePos: Int? = null,
    var scrimmageLinePos: Int? = null,
    val firstStack: Boolean = false,
    val type: PitchEventType? = null
)

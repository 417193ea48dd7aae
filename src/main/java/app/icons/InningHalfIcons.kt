package app.icons

import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.domain.models.enums.InningHalf

/** The baseball half-inning icons: the top and bottom of the inning each have theirs. */
object InningHalfIcons {
    @JvmField
    val icons: Map<InningHalf, Int> = mapOf(
        InningHalf.Top to R.drawable.icons_events_baseball_inning_t,
        InningHalf.Bottom to R.drawable.icons_events_baseball_inning_b,
    )

    /** The icon of [half]; null when the half is not known. */
    operator fun get(half: InningHalf?): Int? = icons[half]
}

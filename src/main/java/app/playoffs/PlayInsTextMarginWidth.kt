/*
 * Reads the play-ins text margin width on each call as an Int pixel size, rounded to whole pixels,
 * boxed as Any.
 */
package app.playoffs

import ag.sportradar.mobile.widgets.us.R

internal class PlayInsTextMarginWidth(@JvmField val view: PlayoffsBracketView) : Function0<Any> {
    override final fun invoke(): Any {
        return view.resources.getDimensionPixelSize(R.dimen.playins_bracket_margin_text_width)
    }
}

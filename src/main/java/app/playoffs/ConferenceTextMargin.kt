/*
 * Reads the conference text margin on each call as an Int pixel size, which getDimensionPixelSize
 * rounds to whole pixels, boxed as Any.
 */
package app.playoffs

import ag.sportradar.mobile.widgets.us.R

internal class ConferenceTextMargin(@JvmField val view: PlayoffsBracketView) : Function0<Any> {
    override final fun invoke(): Any {
        return view.resources.getDimensionPixelSize(R.dimen.playoffs_conference_text_margin)
    }
}

package app.playoffs

import ag.sportradar.mobile.widgets.us.R

class ConferenceTextMargin(@JvmField val view: PlayInsBracketView) : Function0<Any> {
    /**
     * Returns a boxed Int: the dimension rounded to whole pixels.
     */
    override final fun invoke(): Any {
        return view.resources.getDimensionPixelSize(R.dimen.playoffs_conference_text_margin)
    }
}

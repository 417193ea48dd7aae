/*
 * Supplies the conference text margin in whole pixels, rounded by getDimensionPixelSize and read
 * from the view's resources on every invoke.
 */
package app.playoffs

import playoffs.BracketView

import ag.sportradar.mobile.widgets.us.R
import kotlin.jvm.internal.Lambda

class PlayoffsConferenceTextMargin(val view: BracketView) : Lambda<Int>(0), () -> Int {
    override fun invoke(): Int {
        return view.resources.getDimensionPixelSize(R.dimen.playoffs_conference_text_margin)
    }
}

/*
 * Supplies the bracket width in float pixels, read from the view's resources on every invoke.
 */
package app.playoffs

import playoffs.BracketView

import ag.sportradar.mobile.widgets.us.R
import kotlin.jvm.internal.Lambda

class PlayoffsBracketWidth(val view: BracketView) : Lambda<Float>(0), () -> Float {
    override fun invoke(): Float {
        return view.resources.getDimension(R.dimen.playoffs_bracket_width)
    }
}

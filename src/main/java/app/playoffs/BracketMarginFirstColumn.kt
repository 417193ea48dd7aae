/*
 * Reads the bracket's first-column margin from the view's resources on each call and returns it as
 * Float pixels boxed as Any.
 */
package app.playoffs

import ag.sportradar.mobile.widgets.us.R

internal class BracketMarginFirstColumn(@JvmField val view: PlayoffsBracketView) : Function0<Any> {
    override final fun invoke(): Any {
        return view.resources.getDimension(R.dimen.playoffs_bracket_margin_first_column)
    }
}

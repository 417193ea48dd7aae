/*
 * Reads the same vertical height dimension as BracketVerticalHeight, but from a BracketView's
 * resources, as Float pixels boxed as Any.
 */
package app.playoffs

import playoffs.BracketView

import ag.sportradar.mobile.widgets.us.R

class PlayoffsBracketHeight(@JvmField val view: BracketView) : Function0<Any> {
    override final fun invoke(): Any {
        return view.resources.getDimension(R.dimen.playoffs_bracket_vertical_height)
    }
}

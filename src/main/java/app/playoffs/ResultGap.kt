/*
 * Reads the gap between results from a ResultsView's resources on each call and returns it as
 * Float pixels boxed as Any.
 */
package app.playoffs

import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.ui.playoffs.views.ResultsView

internal class ResultGap(@JvmField val view: ResultsView) : Function0<Any> {
    override final fun invoke(): Any {
        return view.resources.getDimension(R.dimen.playoffs_result_gap)
    }
}

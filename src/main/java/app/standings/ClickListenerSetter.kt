/*
 * Takes a listener by index and stores it on the owning standings view as the team listener (index
 * 0) or match listener (any other index), then rebinds that part of the view.
 */
package app.standings

import ag.sportradar.mobile.widgets.us.presentation.OnMatchClickListener
import ag.sportradar.mobile.widgets.us.presentation.OnTeamClickListener

class ClickListenerSetter(
    private val owner: StandingsWidgetView,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(selected: Any?) {
        when (index) {
            0 -> {
                // The nullable cast lets null clear the listener, but a non-null value of the
                // wrong type throws ClassCastException.
                owner.teamClickListener = selected as OnTeamClickListener?
                owner.bindTeamNamesView()
            }

            else -> {
                owner.matchClickListener = selected as OnMatchClickListener?
                owner.bindTableView()
            }
        }
    }
}

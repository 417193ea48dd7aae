/*
 * Orders pairs only by the market of their TeamData. The first element is ignored, and
 * compareValues puts null markets first.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.schedule

import ag.sportradar.mobile.widgets.us.presentation.models.TeamData

class NCAASortedTeamsComparator<T> : Comparator<Pair<*, TeamData>> {
    override fun compare(
        lhs: Pair<*, TeamData>,
        rhs: Pair<*, TeamData>
    ): Int {
        return compareValues(lhs.second.market, rhs.second.market)
    }
}

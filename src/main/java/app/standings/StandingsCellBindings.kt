package app.standings

import ag.sportradar.mobile.widgets.us.presentation.OnMatchClickListener
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.LastMatchData
import android.widget.TextView
import app.bindings.TextPairBinding

/** The text of a standings cell: the column item's inflated TextView. */
internal val TextPairBinding.cellText: TextView
    get() = labelText

/** A click on one of a team's last matches opens that match. */
internal fun OnMatchClickListener.onMatchClick(lastMatch: LastMatchData) =
    onMatchClicked(lastMatch.match.id, lastMatch.match)

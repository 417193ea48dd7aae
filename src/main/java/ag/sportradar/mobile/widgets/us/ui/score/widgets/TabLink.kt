/*
 * Pairs a tab type with the action run when that tab is clicked.
 */
package ag.sportradar.mobile.widgets.us.ui.score.widgets

import ag.sportradar.mobile.widgets.us.presentation.enums.TabLinkType

data class TabLink(
	val type: TabLinkType,
	val tabClickListener: () -> Unit
)

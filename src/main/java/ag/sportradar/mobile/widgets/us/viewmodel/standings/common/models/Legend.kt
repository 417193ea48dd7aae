/*
 * Pairs a legend entry's name with its color, with both held as plain strings.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models

data class Legend(
    val name: String,
    val color: String
)

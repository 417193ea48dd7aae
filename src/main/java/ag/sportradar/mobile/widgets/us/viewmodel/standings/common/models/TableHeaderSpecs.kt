/*
 * Holds a regex, kept as an uncompiled String, together with a header title, and neither property
 * has a default.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models

data class TableHeaderSpecs(
    val regex: String,
    val headerTitle: String,
)

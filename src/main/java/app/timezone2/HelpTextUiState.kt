package app.timezone2

/**
 * The help text shown for a time zone: currentHelpText is the template (with "%s" where the zone's
 * name goes), newHelpText the text built from it.
 */
data class HelpTextUiState(
    val currentHelpText: String = "",
    val newHelpText: String = "",
)

package app.mainsettings.ui

import app.alarm2.User
import app.alarm2.WatchState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * State of the main settings screen. Only user is checked for null by Java callers; listWatch is
 * stored as given.
 */
data class MainSettingUiState @JvmOverloads constructor(
    @JvmField val listWatch: StateFlow<List<WatchState>> = MutableStateFlow(emptyList()),
    @JvmField val user: User? = null,
    @JvmField val sendIssueReportEnable: Boolean = false,
    // Falls back to "EN" until the account's country code is loaded.
    @JvmField val regionCode: String = "EN",
)

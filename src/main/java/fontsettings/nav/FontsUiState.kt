package fontsettings.nav

import app.compose.text.FlowUtils
import kotlinx.coroutines.flow.Flow

/**
 * watchId, fonts and fontFlow must be non-null; all four fields are stored as given. Left out, watchId
 * is "", fonts is empty, fontFlow is a new flow holding null and loading is false.
 */
data class FontsUiState(
    @JvmField val watchId: String = "",
    @JvmField val fonts: List<Any?> = emptyList(),
    @JvmField val fontFlow: Flow<Any?> = FlowUtils.mutableStateFlow(null),
    @JvmField val loading: Boolean = false,
)

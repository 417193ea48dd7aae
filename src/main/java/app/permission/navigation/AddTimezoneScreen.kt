package app.permission.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.timezone2.AddTimezoneUIState
import app.timezone2.AddTimezoneViewModel
import app.timezone2.NewTimeZoneModel
import bytes.ByteUtils
import components.PhoneTypeLabel
import kotlinx.coroutines.flow.StateFlow

/**
 * The cities the add-timezone search found, one row each: the city and its country on the left,
 * its current time and UTC offset on the right.
 */
@Composable
fun ByteUtils.AddTimezoneScreen(viewModel: AddTimezoneViewModel) {
    @Suppress("UNCHECKED_CAST")
    val uiState = (viewModel.uiStateFlow as StateFlow<AddTimezoneUIState>).collectAsState().value
    for (entry in uiState.addTimezoneList) {
        val item = entry as NewTimeZoneModel
        PhoneTypeLabel("${item.name}, ${item.country}", "${item.time} (${item.utc})")
    }
}

package loader

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.user.dao.AppUtils

/**
 * A spinner with its [title] over the whole screen, which the user cannot dismiss; it shows while
 * [state] is true (the caller sets it back to false when the work is done).
 */
@Composable
fun LoadingOverlay(state: MutableState<Boolean>, title: String) {
    if (!state.value) return
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        AppUtils.LoadingIndicator(message = title)
    }
}

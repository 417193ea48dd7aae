package dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import app.chrono.RenameDialogContent

/**
 * The rename dialog, open while [showDialog] is true: a field starting with [name] (at most
 * [maxLength] characters); Done hands the trimmed name to [onRename] and closes it
 * ([RenameDialogContent]).
 */
@Composable
fun ComfirmationDialog(showDialog: MutableState<Boolean>, name: String?, maxLength: Int, onRename: (String) -> Unit) {
    val nameState = remember { mutableStateOf(name) }
    val selectedState = remember { mutableStateOf(!name.isNullOrBlank()) }
    Dialog(onDismissRequest = { showDialog.value = false }) {
        RenameDialogContent(nameState, maxLength, selectedState, onRename, showDialog)
    }
}

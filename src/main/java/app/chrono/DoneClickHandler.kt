package app.chrono

import androidx.compose.runtime.MutableState

/**
 * The rename dialog's Done row. While [selectedState] is false (blank name) a tap does nothing;
 * otherwise the trimmed name goes to [onRename] and the dialog closes ([confirmedState] false).
 * [variant] tells the dialogs that share it apart.
 */
class DoneClickHandler(
    private val variant: Int,
    private val nameState: MutableState<String?>,
    private val confirmedState: MutableState<Boolean>,
    private val selectedState: MutableState<Boolean>,
    private val onRename: (String) -> Unit
) : () -> Unit {

    override fun invoke() {
        if (!selectedState.value) {
            return
        }
        onRename((nameState.value ?: "").trim())
        confirmedState.value = false
    }
}

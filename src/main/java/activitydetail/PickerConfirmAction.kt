// The developer menu pickers' confirm action: hands the picked value (the selection state's value) to onSelect.
package activitydetail

import androidx.compose.runtime.MutableState

class PickerConfirmAction(
    private val onSelect: ((Any?) -> Any?)?,
    private val selection: MutableState<Any?>,
    private val which: Int,
) : () -> Unit {
    /** DateTimeSelector's form: the picked date first, then onSelect. */
    constructor(selection: MutableState<Any?>, onSelect: ((Any?) -> Any?)?) : this(onSelect, selection, 3)

    override fun invoke() {
        onSelect?.invoke(selection.value)
    }
}

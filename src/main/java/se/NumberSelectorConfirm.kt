// NumberSelector's confirm action: hands the picked number (the int state's value) to onSelect.
package se

import androidx.compose.runtime.MutableIntState

class NumberSelectorConfirm(
    private val which: Int,
    private val onSelect: ((Any?) -> Any?)?,
    private val value: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        onSelect?.invoke(value.intValue)
    }
}

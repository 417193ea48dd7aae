package pickerdialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.tissotwatches.smartwatch.solar.R
import numbers.NumberOptions

/** Number and list pickers, called with the composer passed by hand. */
object NumberPickers {

    /** The values of the options' range with their unit, the current one (if any) first; a tap hands the value on. */
    fun numberPicker(current: Int?, options: NumberOptions, onSelect: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int) =
        compose(composer, changed) {
            LazyColumn {
                items(options.range.toList()) { value ->
                    Text("$value ${options.unit}" + if (value == current) " ✓" else "", Modifier.clickable { onSelect(value) })
                }
            }
        }

    /** A dialog listing the strings; a tap hands the chosen one on, dismissing calls onDismiss. */
    fun listPicker(values: List<String>, onSelect: (Any?) -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        compose(composer, changed) {
            AlertDialog(
                onDismissRequest = onDismiss,
                text = { LazyColumn { items(values) { Text(it, Modifier.clickable { onSelect(it) }) } } },
                confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.Common_Alert_OK)) } },
            )
        }

    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

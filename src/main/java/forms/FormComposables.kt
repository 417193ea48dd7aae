package forms

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.ValueState

/** Form rows, called with the composer passed by hand. */
object FormComposables {

    /** A label and its value; a tap hands the row's index on. */
    fun valueRow(state: ValueState, label: String, index: Int, onClick: (Any?) -> Unit, composer: Composer, changed: Int) =
        compose(composer, changed) {
            Row(Modifier.fillMaxWidth().clickable { onClick(index) }) {
                Text(label)
                Spacer(Modifier.weight(1f))
                Text(state.value)
            }
        }

    /** A row with a label and an action; tapping the row runs onClick, the button runs onAction. */
    fun actionRow(onClick: () -> Unit, onAction: () -> Unit, label: String, composer: Composer, changed: Int, defaults: Int) =
        compose(composer, changed) {
            Row(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
                Text(label)
                Spacer(Modifier.weight(1f))
                TextButton(onClick = onAction) { Text(label) }
            }
        }

    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

// The slots of ComposeHelpers.AppAlertDialog: r makes the title, q the message and p a button (from a pair of the
// dialog's AlertDialogButton and the colour the dialog gives it; the button's own colour, when set, wins), each as the
// composable content the material AlertDialog takes.
package dh

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui2.AlertDialogButton

object AlertDialogSlots {
    @JvmField
    val r: (Any?) -> Any? = { title -> titleSlot(title as String) }

    @JvmField
    val q: (Any?) -> Any? = { text -> textSlot(text as String) }

    @JvmField
    val p: (Any?) -> Any? = { pair ->
        val (button, color) = pair as Pair<*, *>
        buttonSlot(button as AlertDialogButton, color as h1.r_2?)
    }

    private fun titleSlot(title: String): @Composable () -> Unit = { Text(title) }

    private fun textSlot(text: String): @Composable () -> Unit = { Text(text) }

    private fun buttonSlot(button: AlertDialogButton, color: h1.r_2?): @Composable () -> Unit = {
        TextButton(onClick = { button.c.invoke() }) {
            val packed = button.b?.a ?: color?.a
            Text(button.a, color = if (packed != null) Color(packed.toULong()) else Color.Unspecified)
        }
    }
}

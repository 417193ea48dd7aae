// The buttons row of ComposeHelpers.AppAlertDialog when it has a neutral and a dismiss button: the neutral button at
// the start, the dismiss and confirm buttons at the end, each made by the dialog's button slot with the theme's colour
// (dismiss in the secondary tone, the others in the primary one).
package le

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.AlertDialogButton

class d(
    private val neutralButton: AlertDialogButton,
    private val buttonSlot: (Any?) -> Any?,
    private val confirmButton: AlertDialogButton,
    private val dismissButton: AlertDialogButton,
    private val which: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val colors = theme.AppTheme.colors
            Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                slot(Pair(neutralButton, h1.r_2(colors.H())))()
                Row {
                    slot(Pair(dismissButton, h1.r_2(colors.v())))()
                    slot(Pair(confirmButton, h1.r_2(colors.H())))()
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun slot(pair: Pair<AlertDialogButton, h1.r_2>): @Composable () -> Unit = buttonSlot(pair) as @Composable () -> Unit
}

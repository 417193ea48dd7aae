// RequiredTextField's decoration box: while the field is empty and has no focus it shows the hint (in the
// theme's placeholder colour) under the inner text field.
package ee

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

class HintDecorationBox(
    private val text: MutableState<Any?>,
    private val focused: MutableState<Any?>,
    private val hint: String,
    private val changed: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(innerTextField: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val inner = innerTextField as @Composable () -> Unit
        val content: @Composable () -> Unit = {
            Box(contentAlignment = Alignment.CenterStart) {
                if (focused.value != true && (text.value as String?).isNullOrEmpty()) {
                    Text(hint, color = Color(theme.AppTheme.colors.J().toULong()))
                }
                inner()
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

// R8-merged static holder of compose-ui's focus modifiers: v = Modifier.onFocusChanged.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun v(modifier: Modifier, onFocusChanged: (Any?) -> Any?): Modifier =
        modifier.onFocusChanged { onFocusChanged(it) }
}

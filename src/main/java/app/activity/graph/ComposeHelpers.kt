package app.activity.graph

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Composables the graph's content router falls back on.
 */
internal object ComposeHelpers {

    /**
     * [text] answering the pointer while [enabled]: a tap calls [onTap], a long press
     * [onLongPress]. The composer and changed mask are the caller's recomposition values.
     */
    @Composable
    fun runPointerBlock(
        text: String,
        enabled: Boolean,
        onTap: () -> Unit,
        onLongPress: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val modifier = if (enabled) {
            Modifier.pointerInput(onTap, onLongPress) {
                detectTapGestures(onTap = { onTap() }, onLongPress = { onLongPress() })
            }
        } else {
            Modifier
        }
        Text(text = text, modifier = modifier)
    }
}

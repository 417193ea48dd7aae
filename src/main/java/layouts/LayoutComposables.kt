package layouts

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

/** Layouts called with the composer passed by hand. */
object LayoutComposables {

    /**
     * A box with the modifier whose content is handed the box's measured size (null before the first
     * layout); each new size is also reported to onLayout.
     */
    fun callbackLayout(content: (Any?, Composer, Int) -> Unit, modifier: Modifier, onLayout: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            var size by remember { mutableStateOf<IntSize?>(null) }
            Box(modifier.onSizeChanged { size = it; onLayout(it) }) { content(size, currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}

package container

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The main screen's frame ([components.ScreenContainer]) in the explicit-composer form. */
object ScreenContainer {

    /** [content] in the screen's frame, on the theme's background. */
    @JvmStatic
    fun Wrap(content: @Composable () -> Unit, composer: Composer, changed: Int) {
        val frame: @Composable () -> Unit = { components.ScreenContainer(content = content) }
        @Suppress("UNCHECKED_CAST")
        (frame as (Composer, Int) -> Unit)(composer, 0)
    }
}

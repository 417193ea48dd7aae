package app.compose.text

import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.internal.Lambda

// Text layout callback that ignores the result.
object EmptyTextLayoutCallback : Lambda<Unit>(1), (TextLayoutResult) -> Unit {
    /**
     * Empty body, so the layout result is dropped. One shared instance serves every caller.
     */
    override fun invoke(it: TextLayoutResult) {
    }
}

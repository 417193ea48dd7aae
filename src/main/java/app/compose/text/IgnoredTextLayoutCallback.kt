package app.compose.text

import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.internal.Lambda

// Text layout callback that ignores the result.
object IgnoredTextLayoutCallback : Lambda<Unit>(1), (TextLayoutResult) -> Unit {
    /**
     * Empty body, so layout results are dropped and nothing is updated per layout.
     */
    override fun invoke(it: TextLayoutResult) {
    }
}

/*
 * Captures every argument for a lazy list and renders it when invoked as a two-argument composable
 * lambda. `kind` 0 renders vertically and any other value renders horizontally. `invoke` unpacks
 * the composer and the changed flags and forwards them to `renderContent`. `arrangement` and
 * `alignment` are stored untyped and cast per orientation, so they must match `kind` or the cast
 * throws `ClassCastException`.
 */
package app.ui.compose

import composables.ListComposables
import androidx.compose.ui.Modifier as Decoration
import androidx.compose.ui.Alignment.Horizontal as HorizontalAlign
import androidx.compose.ui.Alignment.Vertical as VerticalAlign
import androidx.compose.foundation.layout.PaddingValues as ContentPadding
import androidx.compose.foundation.layout.Arrangement.Horizontal as HorizontalSpacing
import androidx.compose.foundation.layout.Arrangement.Vertical as VerticalSpacing
import androidx.compose.runtime.Composer
import androidx.compose.foundation.gestures.FlingBehavior as FlingHandler
import kotlin.jvm.internal.Lambda

class ContentSlot(
    val decoration: Decoration,
    val controller: ScrollableController,
    val padding: ContentPadding,
    val reversed: Boolean,
    val arrangement: Any?,
    val alignment: Any?,
    val flingHandler: FlingHandler,
    val scrollEnabled: Boolean,
    val content: (Any?) -> Unit,
    val changed: Int,
    val defaults: Int,
    val kind: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Both branches pass the captured `changed` value with bit 0 set through `refreshFlags`, along
     * with the captured `defaults`.
     */
    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            0 -> ListComposables.renderVertical(
                decoration, controller, padding, reversed, arrangement as VerticalSpacing,
                alignment as HorizontalAlign, flingHandler, scrollEnabled, content, composer,
                ListComposables.refreshFlags(this.changed or 1), defaults
            )
            else -> ListComposables.renderHorizontal(
                decoration, controller, padding, reversed, arrangement as HorizontalSpacing,
                alignment as VerticalAlign, flingHandler, scrollEnabled, content, composer,
                ListComposables.refreshFlags(this.changed or 1), defaults
            )
        }
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The first argument must be a `Composer` and the second a `Number`, or the casts throw.
        // `Unit` is returned to fit the `Any?` result type.
        renderContent(composer as Composer, (changed as Number).toInt())
        return Unit
    }
}

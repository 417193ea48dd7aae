package app.ui.compose

import composables.ListComposables
import decoration.Decoration
import decoration.HorizontalAlign
import decoration.VerticalAlign
import lists.ContentPadding
import lists.HorizontalSpacing
import lists.VerticalSpacing
import androidx.compose.runtime.Composer
import scrolling.FlingHandler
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
     * Kind 0 renders vertically and needs VerticalSpacing/HorizontalAlign. Other kinds need
     * HorizontalSpacing/VerticalAlign, and any other type throws ClassCastException.
     */
    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            // Flags come from the captured changed value with bit 1 forced on, not from the
            // changed parameter.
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
        // The changed argument must be a Number.
        renderContent(composer as Composer, (changed as Number).toInt())
        return Unit
    }
}

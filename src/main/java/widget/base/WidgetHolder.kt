package widget.base

import androidx.compose.runtime.Composable

/**
 * One dashboard card: its view model, its key in the saved widget order, and the composable that
 * draws it. The content is handed to the view model too, so that whoever holds only the view model
 * can draw the card. Equality stays identity; toString prints only widgetKey.
 */
class WidgetHolder(
    @JvmField val widget: WidgetViewModelBase,
    @JvmField val widgetKey: String,
    @JvmField val content: @Composable () -> Unit,
) {
    init {
        widget.content = content as Function2<*, *, *>
    }

    /** The card's key, under the name the dashboard screen reads. */
    val id: String get() = widgetKey

    /** The card's view model, under the name the dashboard screen reads. */
    val viewModel: WidgetViewModelBase get() = widget

    override fun toString(): String = widgetKey
}

/*
 * Keeps a grid's arguments and forwards them to ItemList on render. header is the values provider,
 * footer is the trailing content, and the field named modifier is the ByteUtils style.
 */
package app.chart

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.util.ByteUtils

internal class LazyGridSectionContent(
    private val state: Modifier,
    private val header: () -> List<*>,
    private val items: List<*>,
    private val spacing: Float,
    private val columns: Int,
    private val verticalSpacing: Float,
    private val onItem: (Int) -> Unit,
    private val footer: () -> Unit,
    private val modifier: ByteUtils,
) {
    @Composable
    fun render() {
        ItemList(
            modifier = state,
            valuesProvider = header,
            items = items,
            spacing = spacing,
            columns = columns,
            verticalSpacing = verticalSpacing,
            onItem = onItem,
            footer = footer,
            style = modifier
        )
    }
}

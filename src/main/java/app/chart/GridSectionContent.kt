/*
 * Stores the arguments of a carousel grid and passes them unchanged to carouselContent when render
 * runs in composition. content becomes the values provider, state the Modifier and the field named
 * modifier the ByteUtils style.
 */
package app.chart

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.util.ByteUtils

internal class GridSectionContent(
    private val state: Modifier,
    private val content: () -> List<*>,
    private val spacing: Float,
    private val count: Int,
    private val columns: Int,
    private val verticalSpacing: Float,
    private val modifier: ByteUtils,
    private val header: () -> Unit,
    private val itemContent: (Any?, Int) -> Unit,
    private val onItem: (Int) -> Unit,
) {
    @Composable
    fun render() {
        carouselContent(
            modifier = state,
            valuesProvider = content,
            spacing = spacing,
            count = count,
            columns = columns,
            verticalSpacing = verticalSpacing,
            style = modifier,
            header = header,
            itemContent = itemContent,
            onItem = onItem
        )
    }
}

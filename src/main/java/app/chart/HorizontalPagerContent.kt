/*
 * Draws one page of a horizontal pager from a list of chart objects. drawPage reads items[page] as
 * a Chart for variant 0 or a ChartComposable for variant 1 and uses its index as the page body. It
 * also builds an ItemListSupplier so that page's values are read lazily, then renders ItemList or
 * carouselContent with the shared spacing, style and header.
 */
package app.chart

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.util.ByteUtils

internal class HorizontalPagerContent private constructor(private val variant: Int,
    private val items: List<*>,
    private val spacing: Float,
    private val modifier: ByteUtils,
    private val header: () -> Unit,
    private val onPageChange: (Int) -> Unit,
    private val flags: Int,
) {

    /**
     * Parameter order picks the variant: this constructor, with the style before the callbacks,
     * yields 1 and carousel pages.
     */
    constructor(
        items: List<*>,
        spacing: Float,
        modifier: ByteUtils,
        header: () -> Unit,
        onPageChange: (Int) -> Unit,
        flags: Int,
    ) : this(1, items, spacing, modifier, header, onPageChange, flags)

    constructor(
        items: List<*>,
        spacing: Float,
        onPageChange: (Int) -> Unit,
        flags: Int,
        header: () -> Unit,
        modifier: ByteUtils,
    ) : this(0, items, spacing, modifier, header, onPageChange, flags)

    @Composable
    fun drawPage(pagerScope: PagerScope, page: Int) {
        when (variant) {
            0 -> {
                // A page number past the end of items throws, and an element of the wrong type
                // fails the cast.
                val pageItems = (items[page] as Chart).index
                val valuesProvider = ItemListSupplier(page, 0, items)
                // remember keyed on onPageChange keeps the same wrapper lambda across
                // recompositions until the callback itself changes.
                val onItem = remember(onPageChange) { { value: Int -> onPageChange(value) } }
                ItemList(
                    valuesProvider = valuesProvider,
                    items = pageItems,
                    verticalSpacing = spacing,
                    onItem = onItem,
                    footer = header,
                    style = modifier,
                )
            }

            else -> {
                val pageContent = (items[page] as ChartComposable).index
                val valuesProvider = ItemListSupplier(page, 1, items)
                val onItem = remember(onPageChange) { { value: Int -> onPageChange(value) } }
                carouselContent(
                    valuesProvider = valuesProvider,
                    verticalSpacing = spacing,
                    style = modifier,
                    header = header,
                    itemContent = pageContent,
                    onItem = onItem,
                )
            }
        }
    }
}

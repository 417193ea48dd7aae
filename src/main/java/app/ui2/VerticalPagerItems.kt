/*
 * Builds each page of a vertical picker pager as a clickable box that fades with its distance from
 * the current page. Tapping a page animates the pager to that page, using a coroutine scope
 * remembered in the composition. The box hosts the caller's item content, which receives the box
 * scope, the page index, the value of currentPage and a flags word merged from the incoming and
 * captured change flags.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.DpSize
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue

class VerticalPagerItems(
    private val itemSize: DpSize,
    private val pageCount: Int,
    private val pagerState: PagerState,
    changedFlags: Int,
    private val itemContent: (BoxScope, Int, Int, Composer, Int) -> Unit,
    private val currentPage: MutableState<Int>,
    private val changed: Int,
) : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        pagerScope: PagerScope,
        page: Int,
        composer: Composer,
        changed: Int
    ) {
        // The layer block is remembered per pagerState and page. The pager position is read inside
        // that block when the layer is drawn, not when the block is created.
        val content: @Composable () -> Unit = {
        val scope = rememberCoroutineScope()
        // Fades a page out as it moves away from the current one.
        val layerBlock: GraphicsLayerScope.() -> Unit = remember(pagerState, page) {
            {
                // With currentPage 3 and offset fraction 0.25, page 3 gets 0.25 and an alpha of
                // 0.75. Any distance of one page or more gives alpha 0.
                val offset = (pagerState.currentPage - page) + pagerState.currentPageOffsetFraction
                alpha = 1f - offset.absoluteValue.coerceAtMost(1f)
            }
        }
        // Each page takes an equal share of the picker height.
        Box(
            Modifier
                .height(itemSize.height / pageCount)
                .width(itemSize.width)
                .clickable { scope.launch { pagerState.animateScrollToPage(page) } }
                .graphicsLayer(layerBlock),
            contentAlignment = Alignment.Center
        ) {
            // The flags keep the incoming bits under mask 0x70, set the value 6, and add the
            // captured changed shifted left by 6 and masked to 0x1c00. For example, incoming 0x30
            // with captured 0x10 gives 0x30 or 6 or 0x400 = 0x436.
            itemContent.invoke(
                this,
                page,
                currentPage.value,
                composer,
                (changed and 0x70) or 6 or ((this@VerticalPagerItems.changed shl 6) and 0x1c00)
            )
        }
        }
        // The composable body runs in the caller's composer, as a pager's page content does.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

package theme

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import kotlin.math.absoluteValue

/**
 * A wheel of text entries: [visibleCount] rows of [size] show at once, and the middle row, drawn
 * over a highlighted band, is the selected one. The wheel scrolls and snaps through [pagerState]
 * (one page per entry); when it settles on an entry other than [selectedIndex], that entry's index
 * goes to [onItemSelected]. While [enabled] is false the wheel does not scroll.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WheelPicker(
    modifier: Modifier,
    size: DpSize,
    selectedIndex: Int,
    items: List<String>,
    visibleCount: Int,
    pagerState: PagerState,
    enabled: Boolean = true,
    onItemSelected: (Int) -> Any?,
) {
    val rows = visibleCount.coerceAtLeast(1)
    val rowHeight = size.height / rows
    val currentSelected = rememberUpdatedState(selectedIndex)
    val currentOnItemSelected = rememberUpdatedState(onItemSelected)
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.settledPage }.collect { page ->
            if (page != currentSelected.value && page in items.indices) currentOnItemSelected.value(page)
        }
    }
    Box(modifier = modifier.size(size), contentAlignment = Alignment.Center) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(rowHeight)
                .clip(RoundedCornerShape(8.dp))
                .background(AppTheme.colors.cardBackground)
        )
        VerticalPager(
            state = pagerState,
            modifier = Modifier.size(size),
            contentPadding = PaddingValues(vertical = rowHeight * (rows / 2)),
            pageSize = PageSize.Fixed(rowHeight),
            userScrollEnabled = enabled,
        ) { page ->
            // Rows fade with their distance from the middle one.
            val distance = (page - pagerState.currentPage - pagerState.currentPageOffsetFraction).absoluteValue
            val isCentre = page == pagerState.currentPage
            Box(
                modifier = Modifier.fillMaxWidth().height(rowHeight).alpha((1f - distance * 0.25f).coerceIn(0.2f, 1f)),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = items.getOrElse(page) { "" },
                    color = AppTheme.colors.textPrimary,
                    style = if (isCentre) AppTheme.typography.title else AppTheme.typography.body,
                    maxLines = 1,
                )
            }
        }
    }
}

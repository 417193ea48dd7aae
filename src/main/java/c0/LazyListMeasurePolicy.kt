// A lazy list's measure policy (compose-foundation's rememberLazyListMeasurePolicy, which foundation 1.7 keeps private
// and builds with the composition's coroutine scope and graphics context). This one lays the items out one after the
// other along the main axis, from the list state's first visible item until the viewport (less the content padding) is
// filled, spaced by the arrangement and aligned on the cross axis; a reversed layout places them from the end.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package c0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

class LazyListMeasurePolicy(
    private val isVertical: Boolean,
    private val contentPadding: PaddingValues,
    private val reverseLayout: Boolean,
    private val state: LazyListState,
    private val itemProvider: () -> Any?,
    private val verticalArrangement: Arrangement.Vertical?,
    private val horizontalArrangement: Arrangement.Horizontal?,
    private val beyondBoundsItemCount: Int,
    private val horizontalAlignment: Alignment.Horizontal?,
    private val verticalAlignment: Alignment.Vertical?,
) : (LazyLayoutMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(scope: LazyLayoutMeasureScope, constraints: Constraints): MeasureResult = with(scope) {
        // The lambda returns Any?, so this cast throws ClassCastException if the state holds any
        // other type.
        val provider = itemProvider() as LazyLayoutItemProvider
        // Left and right padding are resolved for the layout direction, so start and end are
        // physical left and right edges, not logical ones.
        val start = contentPadding.calculateLeftPadding(layoutDirection).roundToPx()
        val end = contentPadding.calculateRightPadding(layoutDirection).roundToPx()
        val top = contentPadding.calculateTopPadding().roundToPx()
        val bottom = contentPadding.calculateBottomPadding().roundToPx()
        val mainBefore = if (isVertical) top else start
        val mainAfter = if (isVertical) bottom else end
        // Only the arrangement's fixed spacing is used; a null arrangement means no gap between
        // items.
        val spacing = (if (isVertical) verticalArrangement?.spacing else horizontalArrangement?.spacing)?.roundToPx() ?: 0
        // Children are bounded only on the cross axis, by the viewport less padding and never
        // below zero. The main axis is left unbounded, so each item takes its natural length.
        val childConstraints = if (isVertical) {
            Constraints(maxWidth = (constraints.maxWidth - start - end).coerceAtLeast(0))
        } else {
            Constraints(maxHeight = (constraints.maxHeight - top - bottom).coerceAtLeast(0))
        }
        val mainMax = if (isVertical) constraints.maxHeight else constraints.maxWidth
        val placed = ArrayList<Pair<Int, Placeable>>()
        var offset = mainBefore
        // The first visible index is clamped into the item range, and becomes 0 for an empty list,
        // in which case the loop below never runs.
        var index = state.firstVisibleItemIndex.coerceIn(0, maxOf(provider.itemCount - 1, 0))
        var crossSize = 0
        // On an unbounded main axis, every item from the start index is measured. Otherwise
        // measuring stops once the offset reaches the end padding edge, so the last item may
        // overflow. Example: height 100, bottom padding 10, top 0, spacing 5 and items 40 tall are
        // measured at offsets 0 and 45; at offset 90 the loop stops.
        while (index < provider.itemCount && (mainMax == Constraints.Infinity || offset < mainMax - mainAfter)) {
            // One index may yield several placeables, and each is stacked along the main axis in
            // turn.
            for (placeable in measure(index, childConstraints)) {
                placed.add(offset to placeable)
                offset += (if (isVertical) placeable.height else placeable.width) + spacing
                crossSize = maxOf(crossSize, if (isVertical) placeable.width else placeable.height)
            }
            index++
        }
        // Spacing is added after every placeable, so the trailing gap is taken back here. In the
        // example above, 90 - 5 + 10 = 95.
        val contentMain = (offset - if (placed.isEmpty()) 0 else spacing) + mainAfter
        val width = constraints.constrainWidth(if (isVertical) crossSize + start + end else contentMain)
        val height = constraints.constrainHeight(if (isVertical) contentMain else crossSize + top + bottom)
        layout(width, height) {
            for ((main, placeable) in placed) {
                if (isVertical) {
                    val x = start + (horizontalAlignment ?: Alignment.Start)
                        .align(placeable.width, width - start - end, layoutDirection)
                    // A reversed vertical list measures main from the bottom edge, giving y =
                    // height - main - item height.
                    val y = if (reverseLayout) height - main - placeable.height else main
                    placeable.place(x, y)
                } else {
                    val y = top + (verticalAlignment ?: Alignment.Top).align(placeable.height, height - top - bottom)
                    // Horizontal lists mirror when exactly one of reverse layout and right-to-left
                    // applies; when both apply, they cancel out.
                    val x = if (reverseLayout xor (layoutDirection == LayoutDirection.Rtl)) width - main - placeable.width else main
                    placeable.place(x, y)
                }
            }
        }
    }
}

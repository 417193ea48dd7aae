/*
 * Applies one constraint between two references to a ConstraintLayoutState when invoked as a
 * function. The link function comes from one of two UuidConverter tables, indexed first by the
 * anchor's index and then by the target's. Variant 0 uses the first table. Any other variant uses
 * the second table, after resolving negative indices against the layout direction. Both paths then
 * set the normal and gone margins from the two offsets.
 */
package app.ui.screens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class ConstraintOffsetAction(
    private val startOffset: Float,
    private val endOffset: Float,
    private val variant: Int,
    private val anchor: Any,
    private val target: Any
) : (ConstraintLayoutState) -> Unit {
    override operator fun invoke(state: ConstraintLayoutState) {
        when (variant) {
            0 -> {
                // The anchor must be both WelnoLiaRecord and QueryRepository, or the cast
                // throws.
                val anchorRecord = anchor as WelnoLiaRecord
                val builder = state.constraints((anchorRecord as QueryRepository).id)
                val targetAnchor = target as HorizontalAnchor
                // Here the indices are used exactly as stored, with no direction resolution, and
                // the link function is called without a layout direction.
                val result = UuidConverter.horizontalAnchorFunctions[anchorRecord.index][targetAnchor.index](
                    builder,
                    targetAnchor.id
                )
                // startOffset becomes the normal margin, and endOffset becomes the margin used
                // when the target is gone.
                result.margin(Dp(startOffset))
                result.marginGone(Dp(endOffset))
            }
            else -> {
                val positionValue = state.layoutDirection
                val anchorRecord = anchor as WelnoLiaRecord
                // Negative indices are start/end anchors resolved against the layout direction.
                val anchorPosition = anchorRecord.index.let { v ->
                    if (v >= 0) v else if (positionValue == LayoutDirection.Ltr) v + 2 else -v - 1
                }
                val targetAnchor = target as CustomerServiceUiState
                val targetPosition = targetAnchor.index.let { v ->
                    if (v >= 0) v else if (positionValue == LayoutDirection.Ltr) v + 2 else -v - 1
                }
                val builder = state.constraints((anchorRecord as BracketView).id)
                val action = UuidConverter.verticalAnchorFunctions[anchorPosition][targetPosition]
                val dir = state.layoutDirection
                // Unlike variant 0, this call also receives the layout direction.
                val result = action(builder, targetAnchor.id, dir)
                result.margin(Dp(startOffset))
                result.marginGone(Dp(endOffset))
            }
        }
    }
}

/*
 * Holds one set of list-chart arguments and, when render runs inside composition, draws them with
 * either ListChart or ByteArrayToBooleanArray. The choice is fixed when the object is built: the
 * public constructor whose lambda order matches the call sets the variant. render only dispatches
 * on that variant and passes every argument through unchanged.
 */
package app.chart

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.alarm.ui.ByteArrayToBooleanArray
import app.alarm.ui.ListChart
import app.util.ByteUtils

/**
 * variant is 0 or 1 and only the two public constructors set it. listState is the Compose
 * Modifier, and the field named modifier is the ByteUtils style, despite what their names suggest.
 */
internal class ContentOptionsSection private constructor(private val variant: Int,
    private val listState: Modifier,
    private val items: List<*>,
    private val spacing: Float,
    private val leading: () -> Unit,
    private val trailing: () -> Unit,
    private val onSelect: (Int) -> Unit,
    private val onChange: (Int) -> Unit,
    private val modifier: ByteUtils,
) {
    constructor(
        listState: Modifier,
        items: List<*>,
        spacing: Float,
        leading: () -> Unit,
        trailing: () -> Unit,
        onSelect: (Int) -> Unit,
        onChange: (Int) -> Unit,
        modifier: ByteUtils,
    ) : this(1, listState, items, spacing, leading, trailing, onSelect, onChange, modifier)

    constructor(
        listState: Modifier,
        items: List<*>,
        spacing: Float,
        onSelect: (Int) -> Unit,
        onChange: (Int) -> Unit,
        leading: () -> Unit,
        trailing: () -> Unit,
        modifier: ByteUtils,
    ) : this(0, listState, items, spacing, leading, trailing, onSelect, onChange, modifier)

    @Composable
    fun render() {
        // Any variant other than 0 falls through to ByteArrayToBooleanArray, so variant 1, set by
        // the leading-then-onSelect constructor, draws it.
        when (variant) {
            0 -> ListChart(
                modifier = listState,
                items = items,
                spacing = spacing,
                onSelect = onSelect,
                onChange = onChange,
                leading = leading,
                trailing = trailing,
                style = modifier,
            )
            else -> ByteArrayToBooleanArray(
                modifier = listState,
                items = items,
                spacing = spacing,
                leading = leading,
                trailing = trailing,
                onSelect = onSelect,
                onChange = onChange,
                style = modifier,
            )
        }
    }
}

package app.chart

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.util.ByteUtils
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat

/**
 * items and format are stored as Any? and read per variant: 0 a List and a TimeFormat, 1 a List
 * and a FirstDayOfWeekFormat, 2 two () -> Unit actions.
 */
internal class OptionsSectionContent private constructor(
    private val variant: Int,
    private val state: Modifier,
    private val items: Any?,
    private val onSelect: (Int) -> Unit,
    private val onChange: (Int) -> Unit,
    private val title: () -> Unit,
    private val subtitle: () -> Unit,
    private val modifier: ByteUtils,
    private val format: Any?,
) {
    constructor(
        state: Modifier,
        format: FirstDayOfWeekFormat,
        items: List<*>,
        onSelect: (Int) -> Unit,
        onChange: (Int) -> Unit,
        title: () -> Unit,
        subtitle: () -> Unit,
        modifier: ByteUtils,
    ) : this(1, state, items, onSelect, onChange, title, subtitle, modifier, format)

    constructor(
        state: Modifier,
        items: List<*>,
        format: TimeFormat,
        onSelect: (Int) -> Unit,
        onChange: (Int) -> Unit,
        title: () -> Unit,
        subtitle: () -> Unit,
        modifier: ByteUtils,
    ) : this(0, state, items, onSelect, onChange, title, subtitle, modifier, format)

    /**
     * Here items and format carry actions, not data; render passes them on as the primary and
     * secondary actions.
     */
    constructor(
        state: Modifier,
        title: () -> Unit,
        subtitle: () -> Unit,
        onSelect: (Int) -> Unit,
        onChange: (Int) -> Unit,
        items: () -> Unit,
        format: () -> Unit,
        modifier: ByteUtils,
    ) : this(2, state, items, onSelect, onChange, title, subtitle, modifier, format)

    @Composable
    fun render() {
        when (variant) {
            0 -> ItemTimer(
                modifier = state,
                items = items as List<Number>,
                timeFormat = format as TimeFormat,
                onSelect = onSelect,
                onChange = onChange,
                title = title,
                subtitle = subtitle,
                style = modifier
            )
            1 -> ChartSelector(
                modifier = state,
                firstDayOfWeek = format as FirstDayOfWeekFormat,
                items = items as List<Int>,
                onSelect = onSelect,
                onChange = onChange,
                title = title,
                subtitle = subtitle,
                style = modifier
            )
            else -> ListInputsStates(
                modifier = state,
                title = title,
                subtitle = subtitle,
                onSelect = onSelect,
                onChange = onChange,
                primaryAction = items as () -> Unit,
                secondaryAction = format as () -> Unit,
                style = modifier
            )
        }
    }
}

// updateChangedFlags is internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.chart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.dorvirix.DorviRixContentState
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat

/**
 * Restart block of the step charts (StepChartsKt): it calls the chart again with the arguments of
 * its last run. items and format are stored as Any? and read per variant: 0 (DayStepChart) a List
 * and a TimeFormat, 1 (MonthStepChart) a FirstDayOfWeekFormat and a List, 2 (WeekStepChart) the
 * first-day and data providers.
 */
internal class OptionsSectionContent private constructor(
    private val variant: Int,
    private val state: Modifier,
    private val items: Any?,
    private val onSelect: Function1<*, *>,
    private val onChange: Function1<*, *>,
    private val title: Function0<*>,
    private val subtitle: Function0<*>,
    private val modifier: DorviRixContentState,
    private val format: Any?,
    private val changed: Int,
    private val changedParameter: Int,
) : Function2<Composer, Int, Unit> {
    constructor(
        state: Modifier,
        format: FirstDayOfWeekFormat,
        items: List<*>,
        onSelect: Function1<*, *>,
        onChange: Function1<*, *>,
        title: Function0<*>,
        subtitle: Function0<*>,
        modifier: DorviRixContentState,
        changed: Int,
        changedParameter: Int,
    ) : this(1, state, items, onSelect, onChange, title, subtitle, modifier, format, changed, changedParameter)

    constructor(
        state: Modifier,
        items: List<*>,
        format: TimeFormat,
        onSelect: Function1<*, *>,
        onChange: Function1<*, *>,
        title: Function0<*>,
        subtitle: Function0<*>,
        modifier: DorviRixContentState,
        changed: Int,
        changedParameter: Int,
    ) : this(0, state, items, onSelect, onChange, title, subtitle, modifier, format, changed, changedParameter)

    /**
     * Here items and format carry the week chart's providers (first day of week, then the data),
     * not data.
     */
    constructor(
        state: Modifier,
        items: Function0<*>,
        format: Function0<*>,
        onSelect: Function1<*, *>,
        onChange: Function1<*, *>,
        title: Function0<*>,
        subtitle: Function0<*>,
        modifier: DorviRixContentState,
        changed: Int,
        changedParameter: Int,
    ) : this(2, state, items, onSelect, onChange, title, subtitle, modifier, format, changed, changedParameter)

    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 forces the restarted call to run rather than skip.
        val restartFlags = updateChangedFlags(changed or 1)
        when (variant) {
            0 -> StepChartsKt.DayStepChart(
                state, items as List<*>, format as TimeFormat, onSelect, onChange, title, subtitle, modifier,
                composer, restartFlags, changedParameter
            )
            1 -> StepChartsKt.MonthStepChart(
                state, format as FirstDayOfWeekFormat, items as List<*>, onSelect, onChange, title, subtitle, modifier,
                composer, restartFlags, changedParameter
            )
            else -> StepChartsKt.WeekStepChart(
                state, items as Function0<*>, format as Function0<*>, onSelect, onChange, title, subtitle, modifier,
                composer, restartFlags, changedParameter
            )
        }
    }
}

/*
 * Feeds two flows into the timezone widget's state. An instance built with a mocksCount of 0 reads
 * time-format values and stores the 24-hour flag and its formatter on the view model. Any other
 * count treats each value as a timezone list and rebuilds the widget's rows. Both modes share the
 * view model's isLoaded and formatter, so rows use whichever formatter the view model holds when
 * they are built.
 */
package app.timezone

import androidx.compose.runtime.mutableStateOf
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import com.fenbetia.chronosnba.presentation.model.TimezoneType
import app.alarm.ui.dateTimeZone
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.format.DateTimeFormat
import app.alarm2.Timezone

class TimezoneListCollector(
    private val viewModel: TimezoneWidgetViewModel,
    private val mocksCount: Int,
) : FlowCollector<Any?> {
    /**
     * A value of the wrong type for the chosen mode fails its cast with a ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (mocksCount) {
            0 -> {
                // Only H24 sets the flag. At 14:05, "H:mm" shows "14:05" and "h:mm" shows "2:05".
                viewModel.isLoaded = (value as TimeFormat).remoteValue == TimeFormat.H24.remoteValue
                viewModel.formatter =
                    if (viewModel.isLoaded) {
                        DateTimeFormat.forPattern("H:mm")
                    } else {
                        DateTimeFormat.forPattern("h:mm")
                    }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val timezones = value as List<Timezone>
                val timezonesUIState = mutableListOf<TimezoneUIState>()
                // Entries of type NONE are dropped, and the rest are ordered by type, then by
                // name.
                timezones
                    .filter { it.type != TimezoneType.NONE }
                    .sortedWith(compareBy({ it.type }, { it.name }))
                    .forEach { timezone ->
                        val offset = timezone.utcOffsetSec
                        val halfDay = app.internal.j_2.t(viewModel.isLoaded, timezone.dateTimeZone)
                        val remoteTimezone = org.joda.time.DateTime().withZone(timezone.dateTimeZone)
                        val label =
                            when (timezone.type) {
                                TimezoneType.T1 -> "T1"
                                TimezoneType.T2 -> "T2"
                                else -> viewModel.customLabel
                            }
                        // A T1 zone named TOKYO becomes "T1 - TOKYO", while types other than T1
                        // and T2 take customLabel.
                        val placeLabel = "$label - ${timezone.name}"
                        timezonesUIState.add(
                            TimezoneUIState(
                                placeLabel,
                                mutableStateOf(remoteTimezone.toString(viewModel.formatter)),
                                mutableStateOf(halfDay),
                                timezone.dateTimeZone,
                                offset,
                            ),
                        )
                    }
                // The list is rebuilt and swapped in whole, so each row gets fresh state holders
                // that the refresh loop then updates in place.
                viewModel.timezonesState.value = (viewModel.timezonesState.value as TimezoneWidgetUIState).copy(timezonesList = timezonesUIState)
            }
        }
    }
}

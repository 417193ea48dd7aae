package alarms.widget

import androidx.compose.animation.core.AnimationVector1D
import com.fenbetia.tissotble.models.eventlogs.AverageIdentifier
import com.fenbetia.tissotble.models.eventlogs.CounterIdentifier
import com.fenbetia.tissotble.models.eventlogs.DurationIdentifier

/**
 * Small one-argument functions shared by several screens and parsers; kind picks which one.
 * - the three identifier lookups turn an event-log identifier byte into its enum constant (null for
 *   an id the app doesn't know);
 * - FALSE_RETURNER ignores its argument and answers false (a widget's enabled state);
 * - timezoneItemType gives the content type of a row of the time-zone list;
 * - x reads the value of a one-dimensional animation vector (the steps goal's animated count).
 */
class ValueSelector(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        KIND_DURATION -> DurationIdentifier.fromId((value as Number).toByte())
        KIND_AVERAGE -> AverageIdentifier.fromId((value as Number).toByte())
        KIND_COUNTER -> CounterIdentifier.fromId((value as Number).toByte())
        KIND_FALSE -> false
        KIND_TIMEZONE_ITEM -> TIMEZONE_ITEM_TYPE
        else -> (value as AnimationVector1D).value
    }

    companion object {
        private const val KIND_DURATION = 0
        private const val KIND_AVERAGE = 1
        private const val KIND_COUNTER = 2
        private const val KIND_FALSE = 3
        private const val KIND_TIMEZONE_ITEM = 4
        private const val KIND_VECTOR_VALUE = 5

        private const val TIMEZONE_ITEM_TYPE = "timezone"

        @JvmField val DURATION_IDENTIFIER_LOOKUP = ValueSelector(KIND_DURATION)
        @JvmField val AVERAGE_IDENTIFIER_LOOKUP = ValueSelector(KIND_AVERAGE)
        @JvmField val COUNTER_IDENTIFIER_LOOKUP = ValueSelector(KIND_COUNTER)
        @JvmField val FALSE_RETURNER = ValueSelector(KIND_FALSE)
        @JvmField val timezoneItemType = ValueSelector(KIND_TIMEZONE_ITEM)
        @JvmField val x = ValueSelector(KIND_VECTOR_VALUE)
    }
}

// DateTimeSelector's time wheel callback: the picked hour, minute and second replace the time of the selected
// date (the picker works in UTC).
package pe

import androidx.compose.runtime.MutableState
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class DateTimeSelectorTimeChange(
    private val date: MutableState<Any?>,
    private val which: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(hour: Any?, minute: Any?, second: Any?) {
        val current = (date.value as DateTime?) ?: DateTime.now(DateTimeZone.UTC)
        date.value = current.withZone(DateTimeZone.UTC)
            .withTime((hour as Number).toInt(), (minute as Number).toInt(), (second as Number).toInt(), 0)
    }
}

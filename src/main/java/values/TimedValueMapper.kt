package values

import app.settings.SettingField
import app.zip.TimedValue

/**
 * Copies a timed value read from the watch into the app's own TimedValue for one setting. The
 * value and its time are kept as they are; [field] names the setting it was read for.
 */
object TimedValueMapper {
    @JvmStatic
    fun convert(value: TimedValue<*>, field: SettingField): TimedValue<Any?> {
        return TimedValue(value.timeMillis, value.value)
    }
}

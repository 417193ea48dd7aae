/*
 * Passes the stored key and a timed eco mode value to the store's updateEcoMode.
 */
package app.sync

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean

class UpdateSettingJob(private val store: PowerSettingsSync,private val key: String) {
    suspend operator fun invoke(input: TimedValue<*>) {
        store.updateEcoMode(key, input as TimedValue<OffOnBoolean>)
    }
}

/*
 * Pushes a timed hemisphere value and the stored key to the store.
 */
package app.sync

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Hemisphere

class SettingUpdateJob(private val store: AltimeterRepository,private val key: String) {
    suspend operator fun invoke(input: TimedValue<*>) {
        // The cast checks only that input is a TimedValue, because its type argument is erased.
        store.pushHemisphere(input as TimedValue<Hemisphere>,key)
    }
}

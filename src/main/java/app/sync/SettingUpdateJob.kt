package app.sync

import app.zip.TimedValue

class SettingUpdateJob(private val store: AltimeterRepository,private val key: String) {
    suspend operator fun invoke(input: TimedValue<*>) {
        // Forwards every timed value, together with the fixed key, to pushHemisphere.
        store.pushHemisphere(input,key)
    }
}

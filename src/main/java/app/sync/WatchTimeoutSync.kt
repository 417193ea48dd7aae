/*
 * Stores a timed integer through the owner after multiplying it by 1000, so 70 becomes 70000; copy
 * keeps the value's other fields.
 */
package app.sync

import app.zip.TimedValue

class WatchTimeoutSync(
    private val owner: PersonalDataRepository,
) {
    suspend fun sync(weight: TimedValue<Int>) {
        val weightInKg = (weight.value as Number).toInt()
        owner.updateWeightInDb(
            weight.copy(value = weightInKg * 1000)
        )
    }
}

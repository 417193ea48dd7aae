/*
 * Stores a height truncated to an integer and multiplied by ten, so 17.8 becomes 170.
 */
package app.sync

import app.zip.TimedValue

suspend fun PersonalDataRepository.scaleValue(it: TimedValue<Number>) {
    updateHeightInDb(
        it.copy(
            value = it.value.toInt()
                .times(10)
        ) as TimedValue<Int>
    )
}

/*
 * Writes a changed date or time format to the device's security config together with the other
 * format loaded from the repository, and returns the input itself once the save succeeds.
 */
package app.sync

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat

class FormatSettingMapper(
    private val repository: FormatSettingsManager
) {

    suspend fun createWithLoadedTime(device: DeviceSession, input: TimedValue<DateFormat>): Result<TimedValue<DateFormat>> {
        val timeFormat = repository.loadTimeFormat().value
        // map leaves a failure as it is and swaps a success value for the input.
        return (device.securityConfig.saveFormat(timeFormat, input.value, input.toSeconds()) as Result<*>).map { input }
    }

    suspend fun createWithLoadedDate(device: DeviceSession, input: TimedValue<TimeFormat>): Result<TimedValue<TimeFormat>> {
        val dateFormat = repository.loadDateFormat().value
        return (device.securityConfig.saveFormat(input.value, dateFormat, input.toSeconds()) as Result<*>).map { input }
    }
}

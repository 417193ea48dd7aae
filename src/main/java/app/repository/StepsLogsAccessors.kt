package app.repository

import dailysteps.repository.StepsRecordState
import dalbetro.DateQuarterRecord
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime
import steps.sync.StepsLogsWorker

/** The date the next page of steps logs starts at; null when the watch has no more. */
val StepsRecordState.nextDate: DateTime?
    get() = date

/** The quarter of the day (0 to 95) a steps-log packet or entry stands for. */
val DateQuarterRecord.hour: Int
    get() = quarterIndex.toInt()

/** The values the watch notifies on the steps worker's service (its general log transfers). */
fun StepsLogsWorker.dataFlow(): Flow<*> = characteristicFlow

/** The serial number of the watch the steps worker talks to. */
val StepsLogsWorker.watchSerialNumber: String
    get() = serialNumber

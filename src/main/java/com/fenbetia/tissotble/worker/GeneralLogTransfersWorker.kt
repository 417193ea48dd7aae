/*
 * Requests outdoor-activity, hiking-waypoint and daily event-log records from the watch through
 * the general log transfer service. Each constructor fixes the data source passed to that service.
 * Every request hands an opcode and a payload to sendRequest. On the legacy protocol, both outdoor
 * requests succeed with an empty array, while the daily record fails.
 */
package com.fenbetia.tissotble.worker

import android.content.Context
import app.ble.device.BleMessenger
import com.fenbetia.tissotble.bleservice.EventLoggerOpCodeCtrl
import com.fenbetia.tissotble.bleservice.GeneralLogTransfersDataSource
import com.fenbetia.tissotble.bleservice.OutdoorActivitiesOpCodeCtrl
import com.fenbetia.tissotble.bleservice.OutdoorActivityWaypointOpCodeCtrl
import org.joda.time.LocalDate as s_2
import errors.BleException
import generallog.GeneralLogTransferService

class GeneralLogTransfersWorker : GeneralLogTransferService {

    // i == 1 selects the waypoint data source, any other value the outdoor activity one
    constructor(context: Context, bleManager: BleMessenger, i: Int) :
            super(
                context,
                bleManager,
                if (i == 1) GeneralLogTransfersDataSource.OUTDOOR_ACTIVITY_WAYPOINT else GeneralLogTransfersDataSource.OUTDOOR_ACTIVITY
            )

    /**
     * This two-argument form binds the event logger source that getDailyRecord's opcode belongs
     * to.
     */
    constructor(context: Context, bleManager: BleMessenger) :
            super(context, bleManager, GeneralLogTransfersDataSource.EVENT_LOGGER)

    suspend fun getPastActivityDetails(): Result<ByteArray> {
        if (isLegacyProtocol) {
            return Result.success(byteArrayOf())
        }
        return sendRequest(
            OutdoorActivitiesOpCodeCtrl.GET_PAST_ACTIVITY_DETAILS.opCode,
            byteArrayOf()
        )
    }

    suspend fun getAllHikingWaypoints(): Result<ByteArray> {
        if (isLegacyProtocol) {
            return Result.success(byteArrayOf())
        }
        return sendRequest(
            OutdoorActivityWaypointOpCodeCtrl.GET_ALL_HIKING_WAYPOINT.opCode,
            byteArrayOf(0, 0, 0, 0)
        )
    }

    /**
     * Requests the daily record: year since 2000, month, day, day of week, then a fixed 24.
     */
    @JvmName("getDailyRecord")
    suspend fun getDailyRecord(date: s_2): Result<ByteArray> = runCatching {
        // The getOrElse after the block turns thrown exceptions, this one included, into a failed
        // Result; sendRequest's own Result passes through unchanged.
        if (isLegacyProtocol) throw BleException()
        // For example, 15 March 2024, a Friday, gives 24, 3, 15, 5, 24, since Joda counts Monday
        // as 1. Years outside 2000 to 2127 wrap when narrowed to a byte.
        sendRequest(
            EventLoggerOpCodeCtrl.GET_DAILY_RECORD_OF_DATE.opCode,
            byteArrayOf(
                (date.year - 2000).toByte(),
                date.monthOfYear.toByte(),
                date.dayOfMonth.toByte(),
                date.dayOfWeek.toByte(),
                24
            )
        )
    }.getOrElse { Result.failure(it) }
}

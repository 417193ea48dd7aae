/*
 * Gates the start of a firmware update for the view model's watch. It first reads the watch's DFU
 * state and a stored success flag, and either one can end the job early by posting
 * FirmwareFinished to the use case's dfuState. Otherwise it reads the battery level from the Room
 * table WatchInformation. At 30 or more it starts the update; below that it reports a low-battery
 * error.
 */
package app.dfu

import android.os.CancellationSignal
import app.logging.TogLogger
import app.sync7.FirmwareFinished
import com.fenbetia.chronosnba.data.remote.network.enumeration.Firmware
import com.fenbetia.chronosnba.presentation.feature.dfu.DfuViewModel
import com.fenbetia.chronosnba.presentation.model.DfuStateApp
import com.fenbetia.tissotble.worker.dfu.DfuWorker
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.torritix.RoomQueryCallable

internal class CheckBatteryJob(
    private val model: DfuViewModel
) {

    suspend fun run() {
        with(model) {
            val useCase = dfuUseCase
            val id = watchId
            val state = useCase.getDfuState(id).value
            val trigger = FirmwareFinished.INSTANCE

            // Only the states named here let the check go on. Any other state posts
            // FirmwareFinished and ends the job before the battery is read.
            if (state != DfuStateApp.READY && state != DfuStateApp.FINISHED && state != DfuStateApp.INITIALIZING && state != DfuStateApp.CONFIGURATION_IN_PROGRESS && state != DfuStateApp.DISCONNECTED && state != DfuStateApp.ERROR && state != DfuStateApp.LOW_POWER) {
                useCase.dfuState.value = trigger
                return
            }

            val dfuStatusSource = dfuStatusSource
            val secureStorage = useCase.secureStorage
            val store = Firmware.SHOULD_SHOW_SUCCESS_INSTALL_FW
            // The flag defaults to false when it has never been stored. When it is true, the job
            // posts FirmwareFinished and stops. ObserveDfuStateJob reads the same flag, and
            // DfuCallback clears it.
            val shouldSkipForSuccess = secureStorage.getBoolean(store, false)

            if (shouldSkipForSuccess) {
                useCase.dfuState.value = trigger
                return
            }

            // Read the watch's battery level from the local database
            val delegate = dfuStatusSource.repository.dao
            val type = RoomSQLiteQuery.acquire("\n    SELECT batteryLevel\n    FROM WatchInformation \n    WHERE watchSerialNumber = ?\n    LIMIT 1\n    ", 1)
            // A null watch id is bound as SQL NULL, and no row matches NULL with =.
            if (id == null) {
                type.bindNull(1)
            } else {
                type.bindString(1, id)
            }
            val firmwareStorageSpaceMB = CancellationSignal()
            val delay = RoomQueryCallable<Int>(delegate, type, 3)
            // Runs the query through Room's coroutine helper outside a transaction, and casts the
            // result to Int.
            val level = CoroutinesRoom.execute(
                delegate.db,
                false,
                firmwareStorageSpaceMB,
                delay
            ) as Int

            // The limit is inclusive: a level of 30 starts the update, and 29 takes the error
            // branch.
            if (level >= 30) {
                val ds = dfuUseCase
                val firmwareType = if (fromPairing) DfuWorker.DfuType.ONBOARDING else DfuWorker.DfuType.DEFAULT
                ds.startFirmwareUpdate(watchId, firmwareType)
            } else {
                TogLogger.logWarn(
                    TogPrivacy.N,
                    "Watch Battery Level in minus 30, DFU is not started"
                )
                // Posts FirmwareFinished before showing Error(LowBattery), just as the early exits
                // above do.
                dfuUseCase.dfuState.value = trigger
                updateState(Error(LowBattery))
            }
        }
    }
}

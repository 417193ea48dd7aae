package app.sync

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean

/**
 * The store step of a move-alert change made in the app: the alert is saved for the watch
 * [serialNumber] (and its setting synced) before the change is broadcast.
 */
class DisabledMoveAlertAction(
    private val repository: ActivityTrackingRepository,
    private val serialNumber: String,
) : suspend (TimedValue<OffOnBoolean>) -> Unit {
    override suspend fun invoke(value: TimedValue<OffOnBoolean>) {
        repository.saveMoveAlert(value, serialNumber)
    }
}

/** The store step when the value is already stored: there is nothing to write. */
class EnabledMoveAlertAction : suspend (TimedValue<OffOnBoolean>) -> Unit {
    override suspend fun invoke(value: TimedValue<OffOnBoolean>) = Unit
}

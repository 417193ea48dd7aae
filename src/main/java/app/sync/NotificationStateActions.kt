package app.sync

import fd.AlertSettingsSync as UserInterfaceRepository

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean

/** Stores the account's notification state turned off (the value's time kept) and syncs it. */
class DisabledNotificationAction(
    private val repository: UserInterfaceRepository,
) : suspend (TimedValue<Boolean>) -> Unit {
    override suspend fun invoke(value: TimedValue<Boolean>) {
        repository.syncNotificationState(TimedValue(value.timeMillis, OffOnBoolean.OFF))
    }
}

/** Stores the account's notification state turned on (the value's time kept) and syncs it. */
class EnabledNotificationAction(
    private val repository: UserInterfaceRepository,
) : suspend (TimedValue<Boolean>) -> Unit {
    override suspend fun invoke(value: TimedValue<Boolean>) {
        repository.syncNotificationState(TimedValue(value.timeMillis, OffOnBoolean.ON))
    }
}

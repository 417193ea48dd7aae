package app.sync

import app.repository.UserAccountRepository
import app.migration2.SyncManager
import app.user.dao.AppUtils
import app.zip.TimedValue
import changes.ChangeManager
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.domain.model.enumeration.PasswordStatus
import app.internal.j_2

class WatchPasswordSync(
    private val changeManager: ChangeManager,
    val settingsRepository: SettingRepository,
    private val userAccountRepository: UserAccountRepository,
    private val syncManager: SyncManager,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
) {

    suspend operator fun invoke(serialNumber: String, other: TimedValue<PasswordStatus>) {
        val self = readPasswordStatus(serialNumber)

        // Only a differing remote value triggers logging, storing and sync. The same status with a
        // newer timestamp does nothing.
        if (self.value.remoteValue != other.value.remoteValue) {
            firebaseAnalyticsRepository.logWatchEventByHash(
                "watch_password_status",
                serialNumber,
                mapOf("source" to "watch", "value" to j_2.m0(other.value)),
            )

            // This stores the incoming timestamp, not the current time. The id of the returned
            // entity selects which settings record gets synced.
            settingsRepository.updateSetting(
                userAccountRepository.getUserOid().toInt(),
                other.timeMillis,
                SettingKey.WATCH_PASSWORD_STATUS,
                other.value.remoteValue,
                other.value.name,
                serialNumber
            ).let { settingEntity ->
                syncManager.syncCollection(SyncCollectionName.SETTINGS, settingEntity.id)
            }
        }
    }

    /**
     * With no entity, this falls back to DISABLED at time 0, so any incoming status with another
     * remote value is applied. A parsed value that is not an Int reaches findByRemoteValue as
     * null.
     */
    suspend fun readPasswordStatus(
        serialNumber: String
    ) = settingsRepository.saveSettingValue(SettingKey.WATCH_PASSWORD_STATUS, serialNumber)
        ?.let { settingEntity ->
            TimedValue(
                settingEntity.timestamp,
                PasswordStatus.findByRemoteValue(AppUtils.parseLooseValue(settingEntity.valueCouchDb) as? Int)
            )
        }
        ?: TimedValue(
            0,
            PasswordStatus.DISABLED
        )

    /**
     * A status [entry]'s watch reported, through the change pipeline: stored with [save] when it is newer than the stored
     * one (readPasswordStatus), and handed to [send] for the other watches when [scope] reaches them; [onDone] runs after.
     */
    suspend fun receiveValues(
        entry: app.sync4.WatchEntry,
        save: suspend (TimedValue<PasswordStatus>) -> Unit,
        scope: app.sync4.ChangeScope,
        send: suspend (TimedValue<PasswordStatus>) -> Result<*>,
        onDone: () -> Unit,
    ) {
        changeManager.receiveValue(entry, { readPasswordStatus(entry.watch.serialNumber) }, scope, save) { _, value -> send(value) }
        onDone()
    }

    /** Stores the status [deviceSession] reported (the setting the password screen reads), as [invoke] does. */
    suspend fun saveWatchPasswordStatus(deviceSession: app.device.DeviceSession, status: TimedValue<PasswordStatus>) =
        invoke(deviceSession.serialNumber, status)

    /** Puts [status] on [deviceSession]: ENABLED turns its password on, DISABLED off; other statuses ask for its status. */
    suspend fun sendWatchPasswordStatus(deviceSession: app.device.DeviceSession, status: TimedValue<PasswordStatus>): Result<*> = runCatching {
        when (status.value) {
            PasswordStatus.ENABLED -> deviceSession.fileStorage.clearGoal()
            PasswordStatus.DISABLED -> deviceSession.fileStorage.fetchGoalValue()
            else -> deviceSession.fileStorage.refreshGoal()
        }
    }
}

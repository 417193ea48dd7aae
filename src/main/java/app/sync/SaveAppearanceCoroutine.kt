/*
 * Applies a new appearance: its name is written to the clock's storage, then saved as a user
 * preference row whose uploaded and downloaded values are both that name and whose update time is
 * theme.timeMillis. The sync manager is asked to sync the row only after the insert, because it
 * needs the row id, and the stored row is returned.
 */
package app.sync

import com.fenbetia.chronosnba.data.local.database.enumeration.UserPreferenceKey
import com.fenbetia.chronosnba.data.remote.network.enumeration.AppearanceKeys
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.domain.model.enumeration.Appearance
import app.userdata.UserPreferenceEntity
import app.zip.TimedValue
import app.ui.screens.ScreenComposables
class SaveAppearanceCoroutine(
    private val backgroundSyncDependencies: BackgroundSyncDependencies,
    private val theme: TimedValue<*>,
) {
    /**
     * theme.value must be an Appearance; any other value throws ClassCastException at the first
     * cast, before anything is written.
     */
    suspend operator fun invoke(): UserPreferenceEntity {
        // store the appearance setting
        backgroundSyncDependencies.clock.storage.putString(AppearanceKeys.APPEARANCE_TYPE, (theme.value as Appearance).name)
        // update local database
        val localUserPreferenceEntity =
            backgroundSyncDependencies.userPreferencesRepository.insertOrUpdate(
                userId = backgroundSyncDependencies.userAccountRepository.getUserOid().toInt(),
                UserPreferenceKey.APPEARANCE,
                uploadedValue = (theme.value as Appearance).name,
                downloadedValue = (theme.value as Appearance).name,
                updatedOn = theme.timeMillis,
            )
        // initiate sync
        backgroundSyncDependencies.syncManager.syncDocument(
            SyncCollectionName.USER_PREFERENCES,
            localUserPreferenceEntity.id,
        )

        return localUserPreferenceEntity
    }
}

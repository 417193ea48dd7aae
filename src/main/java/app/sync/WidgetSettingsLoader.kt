package app.sync

import app.sync.UserPreferencesRepository
import app.repository.UserAccountRepository
import app.migration2.SyncManager
import com.fenbetia.chronosnba.data.local.database.enumeration.UserPreferenceKey
import kotlinx.coroutines.CoroutineDispatcher

public class WidgetSettingsLoader public constructor(
    private val userPreferencesRepository: UserPreferencesRepository,
    private val userAccountRepository: UserAccountRepository,
    private val syncManager: SyncManager,
    private val dispatcher: CoroutineDispatcher,
) {
    public suspend fun loadWidgetsEnabled(): Boolean {
        // The preference is keyed by the account's user id, so each account reads its own widgets
        // flag.
        val watchId = this.userAccountRepository.getUserId()
        val key = UserPreferenceKey.WIDGETS_ENABLED
        return this.userPreferencesRepository.userPreferenceDao.getPreference(
            userId = watchId,
            key = key,
        )
    }
}

/*
 * Reads and writes the per-user WIDGETS_ENABLED preference behind the dashboard widgets. Loading
 * looks up that preference for the current user id and hands its value to
 * WidgetSettings.fromPreference. Saving numbers the given keys by position, upserts the row with
 * the current time on the dispatcher, and then queues the row's id for sync in the
 * USER_PREFERENCES collection. The three getters expose the same collaborators the class uses.
 */
package app.sync

import app.sync.UserPreferencesRepository
import app.user.dao.getPreference
import app.user.dao.upsert
import app.repository.UserAccountRepository
import app.migration2.SyncManager
import com.fenbetia.chronosnba.data.local.database.enumeration.UserPreferenceKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import com.fenbetia.chronosnba.data.local.database.model.WidgetModel
import com.fenbetia.chronosnba.data.local.database.model.toCouchDBModel
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import java.util.Calendar

public class WidgetSettingsLoader public constructor(
    private val userPreferencesRepository: UserPreferencesRepository,
    private val userAccountRepository: UserAccountRepository,
    private val syncManager: SyncManager,
    val dispatcher: CoroutineDispatcher,
) {
    /**
     * Unlike saveWidgetOrder, this runs on the caller's context rather than on the dispatcher.
     */
    public suspend fun loadWidgetsEnabled(): WidgetSettings {
        val watchId = this.userAccountRepository.getUserId()
        val key = UserPreferenceKey.WIDGETS_ENABLED
        // A missing preference row reaches fromPreference as null instead of failing here.
        return WidgetSettings.fromPreference(this.userPreferencesRepository.userPreferenceDao.getPreference(
            userId = watchId,
            key = key,
        )?.value)
    }

    /** The stores WidgetPreferenceSync writes the widget list through. */
    public val preferenceRepository: UserPreferencesRepository
        get() = userPreferencesRepository

    public val userIdProvider: UserAccountRepository
        get() = userAccountRepository

    public val syncQueue: SyncManager
        get() = syncManager

    /**
     * Saves the dashboard's widgets in the order of [widgetKeys] (all enabled) as the
     * WIDGETS_ENABLED preference, and queues it for sync.
     */
    public suspend fun saveWidgetOrder(widgetKeys: List<String>) {
        // Example: ["a", "b"] gives the models (a, 0, true) and (b, 1, true). The conversion
        // happens on the caller's thread before the switch to the dispatcher.
        val value = widgetKeys.mapIndexed { position, key -> WidgetModel(key, position, true) }.toCouchDBModel()
        withContext(dispatcher) {
            val userId = userAccountRepository.getUserId()
            // Same write as WidgetPreferenceSync: the list in value and keyCouchDb, stamped now.
            val entity = userPreferencesRepository.userPreferenceDao.upsert(
                UserPreferenceKey.WIDGETS_ENABLED, value, userId, value, Calendar.getInstance().timeInMillis
            )
            // This is queued only after upsert returns, so the sync refers to the row id just
            // written; an exception from upsert skips it.
            syncManager.syncDocument(SyncCollectionName.USER_PREFERENCES, entity.id)
        }
    }
}

package app.sync

import app.syncqueue.sync
import app.userdata.UserPreferenceEntity
import app.user.dao.upsert
import app.repository.UserAccountRepository as UserIdProvider
import com.fenbetia.chronosnba.data.local.database.enumeration.UserPreferenceKey
import com.fenbetia.chronosnba.data.local.database.model.WidgetModel
import com.fenbetia.chronosnba.data.local.database.model.toCouchDBModel
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import java.util.Calendar

/**
 * Stores the widget list as the WIDGETS_ENABLED user preference and queues it for sync.
 */
class WidgetPreferenceSync(
    private val widgets: List<WidgetModel>,
    private val services: WidgetSettingsLoader
) {

    /**
     * Writes the serialized widgets with the current user id and time, then requests a
     * sync of the user preferences collection for the written entry.
     **/
    suspend operator fun invoke(): UserPreferenceEntity {
        val valueJson = widgets.toCouchDBModel()
        val repository = services.preferenceRepository
        val key = UserPreferenceKey.WIDGETS_ENABLED
        // The cast throws ClassCastException if the provider is not a UserIdProvider, before
        // anything is written.
        val userId = (services.userIdProvider as UserIdProvider).getUserId()
        // Milliseconds since the epoch, taken once so the entry and its sync share one time.
        val timestamp = Calendar.getInstance().timeInMillis

        // Sync must follow the write, because it needs the id of the entity this call returns.
        val entity = repository.userPreferenceDao.upsert(key, valueJson, userId, valueJson, timestamp)

        services.syncQueue.sync(SyncCollectionName.USER_PREFERENCES, entity.id)

        return entity
    }

}

/*
 * Loads the activity list. It first stores the user's country code in the UI state, falling back
 * to "CH" when none is available. It then builds a Room flow over completed activities and
 * collects it through ActivityFlow and TransformingFlow, which receive the repository and the
 * model. The call keeps suspending while collection runs.
 */
package activitylist.ui

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityListViewModel
import activitydb.ActivityDaoImpl
import activitydb.ActivityQueryCallable
import app.activity2.ActivityEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import app.ble.TransformingFlow
import kotlinx.coroutines.CoroutineScope
import repository.ActivityFlow

class LoadActivities(
    private val model: ActivityListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val name = model.userAccountRepository.observeUserAccount()?.countryCode ?: "CH"
        model.updateState { (it as ActivityListUiState).copy(userCountry = name) }
        val repository = model.activitySessionRepository
        val dao = repository.activityDao as ActivityDaoImpl
        // Keeps rows whose startT1 and endT1 differ and whose isWatchComplete is 1, newest start
        // first. The 2 is the number of bind arguments.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM Activity WHERE startT1 != endT1 AND isWatchComplete = 1 AND (? IS NULL OR activityType = ?) ORDER BY datetime(start) DESC",
            2
        )
        // Both placeholders are bound to null, so no activity type filter applies.
        query.bindNull(1)
        query.bindNull(2)
        // distinctUntilChanged drops re-emitted equal lists after unrelated writes to the table.
        // conflate hands a slow collector only the latest list.
        val activities = (
            (
                CoroutinesRoom.createFlow(dao.database, false, arrayOf("Activity"), ActivityQueryCallable(dao, query, 1)) as Flow<List<ActivityEntity>>
            ).distinctUntilChanged()
        ).conflate()
        TransformingFlow(ActivityFlow(activities, repository, 0), model, 8).collect()
    }
}

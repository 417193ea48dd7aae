/*
 * Feeds three id lists to the activity database, one ActivityIdsTask each, run through a_2.M.
 */
package app.sync

import activitydb.ActivityDao
import activitydb.ActivityDaoImpl
import activitydb.ActivityIdsTask
import gb.a_2

/**
 * Runs the three list updates one after another on the activity database.
 */
internal class MultiListSync(
    private val repository: ActivityRepositoryImpl,
    private val list1: List<String>,
    private val list2: List<String>,
    private val list3: List<String>,
) {
    suspend operator fun invoke() {
        val activityDao: ActivityDao = repository.activityDao
        // The cast fails with ClassCastException for any other ActivityDao, before any list is
        // handled.
        val impl = activityDao as ActivityDaoImpl
        // The numbers pair as list1 with 1, list2 with 3 and list3 with 2, so they don't follow
        // list order.
        a_2.M(impl.database, ActivityIdsTask(impl, list1, 1))
        a_2.M(impl.database, ActivityIdsTask(impl, list2, 3))
        a_2.M(impl.database, ActivityIdsTask(impl, list3, 2))
    }
}

/*
 * Resets all sessions in the repository, then empties the model's cached activities, then sets the
 * filter back to ALL, in that order.
 */
package activitylist.ui

import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityFilter
import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityListViewModel
import kotlinx.coroutines.CoroutineScope

class ResetFilter(
    private val model: ActivityListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.activitySessionRepository.resetAll()
        model.activities = emptyList<Any?>()
        model.setFilter(ActivityFilter.ALL)
    }
}

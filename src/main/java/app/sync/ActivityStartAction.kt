package app.sync

import app.activity2.ActivityEntity
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.FlowCollector

/**
 * The start of the flow of an activity the watch holds no points for (PageRefreshJob kind 1: its
 * placeholder row is all there is, no track follows): said in the log, with the number of
 * activities the repository holds, before the row is emitted.
 */
class ActivityStartAction(private val repository: ActivityRepositoryImpl) : suspend (FlowCollector<ActivityEntity>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ActivityEntity>) {
        TogLogger.logInfo(TogPrivacy.N, "Activity without waypoints from the watch (${repository.activityDao.getValidActivityIds().size} stored)")
    }
}

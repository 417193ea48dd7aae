package app.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.track.points.ActivitySummary
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn

/** Compose helpers of the activity list, in the explicit-composer form its callers use. */
object DispatchUtils {

    /**
     * The waypoint action of an activity row: while the waypoint work named [workName] is queued
     * or running, a progress indicator; otherwise an icon that runs [onClick] (which enqueues the
     * download or syncs the restored waypoints). The work's state is read on [ioDispatcher].
     */
    @JvmStatic
    fun waypointExport(
        summary: ActivitySummary, workName: String, workManager: WorkManager, ioDispatcher: CoroutineDispatcher,
        onClick: () -> Unit, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            val infos = remember(workName) {
                workManager.getWorkInfosForUniqueWorkFlow(workName).flowOn(ioDispatcher)
            }.collectAsState(initial = emptyList()).value
            val busy = infos.any { it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING }
            if (busy) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
            } else {
                Icon(
                    imageVector = Icons.Filled.Refresh,
                    contentDescription = summary.id.toString(),
                    modifier = Modifier.size(24.dp).clickable(onClick = onClick),
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

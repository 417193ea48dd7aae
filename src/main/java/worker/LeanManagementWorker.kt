package worker

import android.content.Context
import app.settings.sync.WatchServices

/**
 * Schedules the lean management worker (MiroRenWorker, daily); with [replaceExisting] a scheduled
 * run is replaced, so the worker starts again after its initial delay.
 */
fun launchLeanManagementWorker(context: Context, replaceExisting: Boolean) {
    WatchServices.scheduleMiroRen(context, replaceExisting)
}

package app.test

import android.net.ConnectivityManager
import androidx.work.WorkInfo
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * The system's part for the work the app schedules: on a device the job scheduler starts it once it is due; Robolectric's
 * never does (and the greedy scheduler takes this host for a secondary process). [run] has WorkManager's own launcher
 * start each enqueued run of the app's unique work [name] once its delay is over, and waits for it to end.
 */
object ScheduledWork {
    private val workManager get() = WorkManagerImpl.getInstance(AppHost.app)

    /** Runs the enqueued runs of [name] (a chain's next ones too), and returns how many ran. */
    fun run(name: String, timeoutMs: Long = 30_000): Int {
        val wm = workManager
        AppHost.await("$name scheduled", timeoutMs) { enqueued(name).isNotEmpty() }
        var runs = 0
        while (true) {
            val info = enqueued(name).firstOrNull() ?: return runs
            val spec = offMain { wm.workDatabase.workSpecDao().getWorkSpec(info.id.toString())!! }
            AppHost.await("$name due", timeoutMs) { wm.configuration.clock.currentTimeMillis() >= spec.calculateNextRunTime() }
            WorkLauncherImpl(wm.processor, wm.workTaskExecutor).startWork(StartStopToken(WorkGenerationalId(spec.id, spec.generation)), null)
            var replaced = false
            AppHost.await("$name ran", timeoutMs) {
                val now = offMain { wm.workDatabase.workSpecDao().getWorkSpec(spec.id) }
                // Cancelled: the app enqueued the work anew meanwhile (REPLACE, CANCEL_AND_REENQUEUE); the new one runs next.
                replaced = now?.state == WorkInfo.State.CANCELLED
                now == null || now.state.isFinished || (spec.isPeriodic && now.state == WorkInfo.State.ENQUEUED && now.periodCount > spec.periodCount)
            }
            if (replaced) continue
            runs++
            if (spec.isPeriodic) return runs
        }
    }

    /** The phone's network comes up: Android reports it to the registered callbacks (Robolectric reports nothing). */
    fun networkUp() {
        val connectivity = AppHost.app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
    }

    /** Room refuses the main thread. */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().run { try { submit(Callable(block)).get() } finally { shutdown() } }

    private fun enqueued(name: String) = workManager.getWorkInfosForUniqueWork(name).get().filter { it.state == WorkInfo.State.ENQUEUED }
}

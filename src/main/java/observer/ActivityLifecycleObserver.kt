package observer

import account.SessionRepository
import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import remote.RemoteConfigManager

/**
 * Watches the app's activities: when the first one starts (the app comes to the foreground) a new
 * session is recorded and remote config is refreshed. Registers itself on [application].
 */
class ActivityLifecycleObserver(
    application: Application,
    private val sessionRepository: SessionRepository,
    private val remoteConfigManager: RemoteConfigManager,
    dispatcher: CoroutineDispatcher,
) : Application.ActivityLifecycleCallbacks {
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    /** Activities started and not yet stopped. */
    var startedActivities = 0
        private set

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        if (startedActivities == 1) {
            val now = System.currentTimeMillis()
            scope.launch { sessionRepository.startSession(now) }
            remoteConfigManager.refresh()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedActivities > 0) startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}

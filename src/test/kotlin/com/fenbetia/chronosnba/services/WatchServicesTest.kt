package com.fenbetia.chronosnba.services

import app.test.AppTestRunner
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Process
import android.service.notification.StatusBarNotification
import app.sync.WatchFeaturesApp
import app.test.AppHost
import androidx.work.WorkInfo
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import com.fenbetia.chronosnba.presentation.FenbetiaApplication
import com.fenbetia.chronosnba.presentation.feature.mywatch.RingingState
import com.fenbetia.chronosnba.services.locationprovider.LocationProviderForegroundService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker

@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class])
class WatchServicesTest {
    /** Job 15: the watch asks the phone to ring; the phone rings and shows its find-my-phone notification. */
    @Test
    fun watchRingsThePhone() {
        AppHost.signIn()
        val watch = AppHost.pairedWatch()
        // The observer's phoneState is the value the ringing waits below compare with
        // RingingState.
        val observer = (AppHost.app as FenbetiaApplication).findMyPhoneObserver

        AppHost.await("the app follows the watch: ${watch.state().events}", 30_000) { watch.state().events.any { "GET_CONF_STATUS" in it } }
        assertTrue(watch.ringPhone(true))

        AppHost.await("ringing: ${watch.state().events}", 30_000) { observer.phoneState.value == RingingState.RINGING }
        val notifications = AppHost.app.getSystemService(NotificationManager::class.java)
        // The notification is looked up by tag and id (FindMyPhoneNotification, 202009), the same
        // pair the dismissal test expects to be gone.
        AppHost.await("the find-my-phone notification") { shadowOf(notifications).getNotification("FindMyPhoneNotification", 202009) != null }
    }

    /** Job 15: swiping the find-my-phone notification away (its delete intent) stops the ringing and the notification. */
    @Test
    fun dismissingTheNotificationStopsTheRinging() {
        AppHost.signIn()
        val watch = AppHost.pairedWatch()
        val observer = (AppHost.app as FenbetiaApplication).findMyPhoneObserver
        AppHost.await("the app follows the watch: ${watch.state().events}", 30_000) { watch.state().events.any { "GET_CONF_STATUS" in it } }
        watch.ringPhone(true)
        AppHost.await("ringing: ${watch.state().events}", 30_000) { observer.phoneState.value == RingingState.RINGING }

        // Delivers the DISMISS_ALARM action straight to a new receiver instance rather than
        // through a system broadcast.
        FindMyPhoneReceiver().onReceive(AppHost.app, Intent("android.intent.action.DISMISS_ALARM"))

        AppHost.await("ringing stopped") { observer.phoneState.value == RingingState.NOT_RINGING }
        val notifications = AppHost.app.getSystemService(NotificationManager::class.java)
        // This check runs right after the state turns NOT_RINGING, with no wait of its own, so the
        // notification must already be cancelled by then.
        assertNull(shadowOf(notifications).getNotification("FindMyPhoneNotification", 202009))
    }

    /** Job 16: a notification posted on the phone reaches the paired watch through the listener service. */
    @Test
    fun postedNotificationReachesTheWatch() {
        AppHost.signIn()
        val watch = AppHost.pairedWatch()
        // create() runs only onCreate; the posted notification is handed to the listener by
        // calling onNotificationPosted directly.
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        val notification = Notification.Builder(AppHost.app, "chat").setContentTitle("Ada")
            .setContentText("See you at noon").setCategory(Notification.CATEGORY_MESSAGE).build()

        // The arguments are the package, the op package, id 7, no tag, this process's uid, initial
        // pid 0, the notification, the user, no override group key and the post time.
        service.onNotificationPosted(StatusBarNotification("com.example.chat", "com.example.chat", 7, null,
            Process.myUid(), 0, notification, Process.myUserHandle(), null, System.currentTimeMillis()))

        AppHost.await("notification: ${watch.state().events}", 30_000) { watch.state().notifications.isNotEmpty() }
    }

    /** Job 19 (and 50): the paired watch dropping its link restarts the services (the location provider) and connects it again. */
    @Test
    fun droppedWatchRestartsTheServicesAndIsConnectedAgain() {
        AppHost.signIn()
        val watch = AppHost.pairedWatch()
        val watchManager = (AppHost.app as FenbetiaApplication).watchManager
        // Waits until the repository holds the paired watch, then clears the started-services
        // record so only services started by the reconnect are read below.
        AppHost.await("the watch saved") { AppHost.call { watchManager.watchInformationRepository.getAllWatches() }.isNotEmpty() }
        shadowOf(AppHost.app).clearStartedServices()

        watch.disconnect()
        // The drop enqueues the watch manager's unique work, which this helper then runs.
        runScheduledWork(watchManager.uniqueWorkName())

        // generateSequence stops at the first null, so this drains every service started since the
        // clear.
        val started = generateSequence { shadowOf(AppHost.app).nextStartedService }.map { it.component!!.className }.toList()
        assertTrue(started.toString(), LocationProviderForegroundService::class.java.name in started)
        AppHost.await("connected again: ${watch.state().events}", 60_000) { watch.isConnected() }
    }

    /** Job 19: the boot broadcast starts the connected-device service, which runs in the foreground. */
    @Test
    fun bootStartsTheConnectedDeviceService() {
        // No sign-in or pairing here: the boot path is exercised on the bare application.
        val app = WatchFeaturesApp.app()
        shadowOf(app).clearStartedServices()

        BootUpReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))

        // Only the first started service is checked.
        val started = shadowOf(app).nextStartedService
        assertEquals(ConnectedDeviceForegroundService::class.java.name, started.component!!.className)
        // Builds the service with the intent the receiver started (flags 0, start id 1); a
        // recorded foreground notification shows it called startForeground.
        val service = Robolectric.buildService(ConnectedDeviceForegroundService::class.java, started).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
    }

    /** The system's part: the job scheduler starts the app's enqueued unique work [name] (Robolectric's never does), which runs to its end. */
    private fun runScheduledWork(name: String) {
        val wm = WorkManagerImpl.getInstance(AppHost.app)
        // Polls for up to 30 s until a WorkInfo under the unique name is ENQUEUED, and returns its
        // id.
        val id = AppHost.awaitValue(30_000, "$name enqueued") { wm.getWorkInfosForUniqueWork(name).get().firstOrNull { it.state == WorkInfo.State.ENQUEUED }?.id }
        // The spec's generation is read so that the start token names the current generation of
        // the work.
        val spec = AppHost.call { wm.workDatabase.workSpecDao().getWorkSpec(id.toString())!! }
        // Starts the work through WorkLauncherImpl with a fresh StartStopToken and no runtime
        // extras.
        WorkLauncherImpl(wm.processor, wm.workTaskExecutor).startWork(StartStopToken(WorkGenerationalId(spec.id, spec.generation)), null)
        // A null WorkInfo makes the comparison null != false, which is true, so work that is
        // already gone also ends the wait.
        AppHost.await("$name ran", 60_000) { wm.getWorkInfoById(id).get()?.state?.isFinished != false }
    }
}

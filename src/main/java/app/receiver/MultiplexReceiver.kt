/*
 * Routes each incoming broadcast to one handler, chosen by the integer kind fixed at construction,
 * and casts the stored target to the type that handler expects. Most branches forward the event or
 * launch a coroutine on the target's own scope, so the receiver keeps no state beyond its two
 * constructor values. The Bluetooth branch closes or reopens a shared BLE server as the adapter
 * turns off or on. The notification branch cancels or replaces per-watch resend jobs, which are
 * cached by serial number. A target that does not match its kind makes the cast in onReceive throw
 * ClassCastException.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.viewModelScope
import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker
import app.bluetooth.BleDeviceManager
import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListFragment
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardFragment
import com.fenbetia.chronosnba.services.NotificationService
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.ble.device.WatchDevice
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.logging.TogLogger
import app.device3.WatchObserver
import app.ble.WatchBleManager
import support.ReceiverStubs
import app.watch.support.WatchUtils
import app.auth3.WeChatLogin
import alarms.widget.AlarmsWidgetViewModel
import alarms.widget.refreshAlarms
import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.loadAlarms

/**
 * Broadcast receiver shared by several owners; [kind] selects how a broadcast is handled
 * and [target] is the object the broadcast is forwarded to.
 */
public class MultiplexReceiver : BroadcastReceiver {

    /**
     * Selects the branch in onReceive: 0 through 9 have their own handlers, and any other value
     * falls to the state-flow branch.
     */
    val kind: Int
    /**
     * Held as Any and cast only when a broadcast arrives, so a wrong pairing with kind is not
     * caught at construction.
     */
    val target: Any

    /**
     * Pairs a target with the kind that decides how it is cast and used.
     */
    constructor(target: Any, kind: Int) : super() {
        this.kind = kind
        this.target = target
    }

    /**
     * Uses kind 10, which no numbered branch matches, so broadcasts reach the else branch, which
     * writes the adapter state into this flow.
     */
    constructor(stateFlow: MutableStateFlow<Boolean?>) : this(stateFlow, 10)

    /**
     * Branches 1, 4, 8 and 9 force-unwrap the intent and throw if it is null, while branch 3 and
     * the else branch check it first.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        when (this.kind) {
            // Kind 0 forwards the broadcast without reading context or intent.
            0 -> {
                (this.target as EnsureRegionContinuation).onBroadcastReceived()
            }

            1 -> {
                // WorkManager's charging, battery-level and storage trackers: each one maps the
                // actions of its own family to its good or bad state. A null intent throws here.
                val tracker = target as BroadcastReceiverConstraintTracker<*>
                tracker.onBroadcastReceive(intent!!)
            }

            2 -> {
                ReceiverStubs.fail(target)
                throw NullPointerException()
            }

            3 -> {
                // Below Android 12 no runtime Bluetooth permission is needed
                if ((Build.VERSION.SDK_INT < 31 ||
                            context == null ||
                            WatchUtils.hasAllPermissions(context, WatchUtils.blePermissions)) &&
                    intent?.action.equals("android.bluetooth.adapter.action.STATE_CHANGED", false)
                ) {
                    // A missing extra yields Int.MIN_VALUE, which matches none of the cases below,
                    // so the broadcast is ignored.
                    val state = intent?.getIntExtra("android.bluetooth.adapter.extra.STATE", Int.MIN_VALUE)
                    if (state != null && state == 10) {
                        TogLogger.logDebug(TogPrivacy.N, "Phone ble state STATE_OFF")
                        TogLogger.logDebug(TogPrivacy.N, "uniqueBleServer.close()")

                        val manager = target as BleDeviceManager
                        // The pending descriptor queue is emptied first, then the server is
                        // closed.
                        manager.uniqueBleServer.pendingDescriptors.clear()
                        manager.uniqueBleServer.close()
                    } else if (state != null && state == 12) {
                        TogLogger.logDebug(TogPrivacy.N, "Phone ble state STATE_ON")
                        TogLogger.logDebug(TogPrivacy.N, "uniqueBleServer.open()")

                        val manager = target as BleDeviceManager
                        // The server is reopened before the loop because each device below is
                        // pointed at this same instance.
                        manager.uniqueBleServer.open()

                        // Every managed device is given the reopened server, handed it through
                        // useServer, and then has its characteristic cache refreshed; an entry
                        // that is not a WatchBleManager makes the cast throw.
                        for (entry in manager.devices.entries) {
                            val device = entry.value as WatchBleManager
                            val server = manager.uniqueBleServer
                            device.server = server
                            device.useServer(server)
                            device.refreshCharacteristicCache()
                        }
                    } else if (state != null && state == 13) {
                        TogLogger.logDebug(TogPrivacy.N, "Phone ble state STATE_TURNING_OFF")
                    } else if (state != null && state == 11) {
                        TogLogger.logDebug(TogPrivacy.N, "Phone ble state STATE_TURNING_ON")
                    }
                }
            }

            4 -> {
                // Only the timezone action is handled here; any other action for this kind is
                // ignored.
                if (intent!!.action == "android.intent.action.TIMEZONE_CHANGED") {
                    val watchObserver = target as WatchObserver
                    // onTimeZoneChanged runs on the observer's watchScope, so onReceive returns
                    // without waiting for it.
                    watchObserver.watchScope.launch { watchObserver.onTimeZoneChanged() }
                }
            }

            // Each broadcast registers the app again with the API object returned by the target.
            5 -> {
                (target as WeChatLogin).getWxApi().registerApp("YOUR_WECHAT_APP_ID")
            }

            6 -> {
                val model = (target as AlarmListFragment).viewModel
                // Alarms reload on the fragment's view model scope, so the work stops if that
                // scope is cancelled.
                model.viewModelScope.launch { model.loadAlarms() }
            }

            7 -> {
                // The lookup may return null, and then nothing is refreshed; a non-null model of
                // another type makes the cast throw.
                val widgetModel = (target as DashboardFragment).dashboardViewModel
                    .widgetViewModel("ALARMWIDGET") as AlarmsWidgetViewModel?
                if (widgetModel != null) {
                    widgetModel.scope.launch { widgetModel.refreshAlarms() }
                }
            }

            8 -> {
                val action = intent!!.action
                val service = target as NotificationService
                // Only two actions are handled; any other action is ignored.
                when (action) {
                    "com.fenbetia.chronosnba.NotificatioService.cancelNotification" -> {
                        // The key is checked first and then read; if the key is present but the
                        // array is null, the cancel is skipped.
                        if (intent.extras?.containsKey("com.fenbetia.chronosnba.NotificatioService.receiver.cancelKeys") == true) {
                            val cancelKeys = intent.getStringArrayExtra("com.fenbetia.chronosnba.NotificatioService.receiver.cancelKeys")
                            if (cancelKeys != null) {
                                service.cancelNotifications(cancelKeys)
                            }
                        }

                        if (intent.extras?.containsKey("com.fenbetia.chronosnba.NotificatioService.receiver.watchId") == true) {
                            val watchId = intent.getStringExtra("com.fenbetia.chronosnba.NotificatioService.receiver.watchId")
                            if (watchId != null) {
                                // Watches are matched by serial number; if none matches, the
                                // return leaves onReceive entirely and the rest of this branch is
                                // skipped.
                                val watch = service.watchManager.allWatches.value
                                    .firstOrNull { it.serialNumber == watchId } ?: return

                                val message = "Cancel notification sending for watch : ${watch.serialNumber}"
                                // notificationCache keeps one job per serial number, the last
                                // resend launched for that watch; only a job that is still active
                                // is cancelled, with a message naming the watch.
                                val job = service.notificationCache[watch.serialNumber]
                                if (job != null && job.isActive) {
                                    job.cancel(CancellationException(message, null))
                                }
                            }
                        }
                    }

                    "com.fenbetia.chronosnba.NotificatioService.resendAllNotificationsFromPhone" -> {
                        if (intent.extras?.containsKey("com.fenbetia.chronosnba.NotificatioService.receiver.watchId") == true) {
                            val watchId = intent.getStringExtra("com.fenbetia.chronosnba.NotificatioService.receiver.watchId")
                            if (watchId != null) {
                                TogLogger.logDebug(TogPrivacy.N, "Resend All Notifications From Phone to watch: $watchId")

                                val watch = service.watchManager.allWatches.value
                                    .firstOrNull { it.serialNumber == watchId } ?: return

                                val activeNotifications = service.activeNotifications
                                if (activeNotifications != null) {
                                    // The count is capped, not the list. For example, 73 active
                                    // notifications give a count of 50, while 12 give a count of
                                    // 12, and resendNotifications receives both the full list and
                                    // this count.
                                    var count = activeNotifications.size
                                    TogLogger.logDebug(TogPrivacy.N, "Notification Size List $count")
                                    // At most 50 notifications are resent
                                    if (count > 50) {
                                        count = 50
                                    }

                                    // The new job is launched first; then any still-active
                                    // previous job for the same serial is cancelled, and the new
                                    // job replaces it in the cache.
                                    val job = service.scope.launch {
                                        service.resendNotifications(watch, activeNotifications, count)
                                    }
                                    val message = "Restart resend notification for watch : ${watch.serialNumber}"
                                    val notificationCache = service.notificationCache
                                    val previousJob = notificationCache[watch.serialNumber]
                                    if (previousJob != null && previousJob.isActive) {
                                        previousJob.cancel(CancellationException(message, null))
                                    }

                                    notificationCache[watch.serialNumber] = job
                                } else {
                                    // When activeNotifications is null, nothing is resent and
                                    // rebindIfUnbound is called instead.
                                    service.rebindIfUnbound()
                                }
                            }
                        }
                    }
                }
            }

            9 -> {
                val action = intent!!.action
                TogLogger.logDebug(TogPrivacy.N, "onReceive dateTimeChangedReceiver $action")
                // Any of the three time actions triggers one syncTime; other actions are only
                // logged.
                if (action == "android.intent.action.TIMEZONE_CHANGED" ||
                    action == "android.intent.action.TIME_SET" ||
                    action == "android.intent.action.DATE_CHANGED"
                ) {
                    val watchDevice = target as WatchDevice
                    // A new CoroutineScope on the device's ioDispatcher is created for each
                    // broadcast, so the sync is tied to no lifecycle and this receiver never
                    // cancels it.
                    CoroutineScope(watchDevice.ioDispatcher).launch { watchDevice.syncTime() }
                }
            }

            else -> {
                // Unlike kind 3, this branch checks no Bluetooth permission, and it ignores
                // broadcasts with a null context or intent.
                if (context != null && intent != null &&
                    "android.bluetooth.adapter.action.STATE_CHANGED" == intent.action
                ) {
                    @Suppress("UNCHECKED_CAST")
                    val bluetoothEnabled = target as MutableStateFlow<Boolean?>
                    // Only 10 (off) and 12 (on) change the flow; the turning states and a missing
                    // extra leave its value unchanged.
                    when (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Int.MIN_VALUE)) {
                        10 -> bluetoothEnabled.value = false
                        12 -> bluetoothEnabled.value = true
                    }
                }
            }
        }
    }
}

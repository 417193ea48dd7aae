/*
 * Notification listener that hands posted and removed notifications to background jobs and keeps
 * its system binding alive. Each posted or removed notification starts an
 * IncomingCallNotificationJob or a NotificationRemoveJob in a main-thread scope that onDestroy
 * cancels. The isBound and reconnecting flags coordinate a rebind: rebindIfUnbound switches the
 * component off and on and requests a rebind, and the next onListenerConnected replays up to 50
 * active notifications. While connected, a receiver handles two actions registered only for this
 * app. Binds carrying the listener service action get the inherited binder; all other binds get a
 * ServiceBinder.
 */
package com.fenbetia.chronosnba.services;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.service.notification.StatusBarNotification;

import androidx.core.content.ContextCompat;

import app.background.HiltNotificationListenerBase;
import app.background.IncomingCallNotificationJob;
import app.background.NotificationRemoveJob;
import app.background.ServiceBinder;

import app.ble2.FenbetiaBleService;

import app.callerid.CallerNameResolver;

import app.sync7.DeviceConnector;

import app.logging.TogLogger;

import app.receiver.MultiplexReceiver;

import app.sync7.NotificationForwarder;
import app.core.TermsAssets;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import dl.b_2;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

import app.zip.e;

import kotlinx.coroutines.CoroutineScopeKt;

public final class NotificationService extends HiltNotificationListenerBase {
    public static final int SERVICE_ID = 0;
    /**
     * A MainScope, so the jobs launched for posted and removed notifications run on the main
     * dispatcher until onDestroy cancels it.
     */
    public final CoroutineScope scope;
    /**
     * Returned by onBind to any bind that lacks the listener service action.
     */
    public final ServiceBinder binder;
    /**
     * Set to true by rebindIfUnbound and cleared by onBind and onRebind; rebindIfUnbound only acts
     * while it is false.
     */
    public boolean isBound;
    /**
     * Set by rebindIfUnbound; the next onListenerConnected clears it and replays the active
     * notifications.
     */
    public boolean reconnecting;
    public NotificationForwarder syncRepository;
    public FenbetiaBleService notificationMapper;
    public TermsAssets settingsStore;
    /**
     * Must be injected before any notification is posted, because onNotificationPosted calls
     * b_2.l0 and throws while it is null.
     */
    public CallerNameResolver phoneActionUseCase;
    public DeviceConnector deviceRepository;

    public final HashMap<String, kotlinx.coroutines.Job> notificationCache;

    /** Whether the user has granted this app notification access (its listener is enabled). */
    public static boolean isEnabled(Context context) {
        // Matches on the package name, so it reports true if any listener in this package is
        // enabled, not only this class.
        return androidx.core.app.NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /** The same check as isEnabled, under the name the permission settings use. */
    public static boolean isNotificationListenerEnabled(Context context) {
        return isEnabled(context);
    }

    /** The same check as isEnabled, under the name the notification settings use. */
    public static boolean hasNotificationPermission(Context context) {
        return isEnabled(context);
    }

    // Scope, binder, cache and receiver
    {
        CoroutineScope mainScope = CoroutineScopeKt.MainScope();
        this.scope = mainScope;
        this.binder = new ServiceBinder(this);
        this.notificationCache = new HashMap();
        this.notificationReceiver = new MultiplexReceiver(this, 8);
    }

    /**
     * Registered in onListenerConnected and unregistered in onListenerDisconnected, so it receives
     * its two actions only while the listener is connected.
     */
    public final MultiplexReceiver notificationReceiver;

    public final void rebindIfUnbound() {
        if (!this.isBound) {
            TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.N, "Notification service NOT bound, rebind it !", null, 28);
            this.reconnecting = true;
            // Disable and re-enable the component so the system rebinds the listener
            PackageManager packageManager = getPackageManager();
            ComponentName componentName = new ComponentName(this, NotificationService.class);
            // State 2 is COMPONENT_ENABLED_STATE_DISABLED and flag 1 is DONT_KILL_APP, so the
            // process keeps running while the component is switched off.
            packageManager.setComponentEnabledSetting(componentName, 2, 1);

            ComponentName componentName2 = new ComponentName(this, NotificationService.class);
            // State 1 is COMPONENT_ENABLED_STATE_ENABLED, used with the same DONT_KILL_APP flag.
            packageManager.setComponentEnabledSetting(componentName2, 1, 1);

            Context context = getApplicationContext();
            ComponentName componentName3 = new ComponentName(context, NotificationService.class);
            // requestRebind asks the system to bind this listener again; the component name is
            // built from the application context.
            requestRebind(componentName3);
            // Set before the system reconnects; the next onBind or onRebind clears it again.
            this.isBound = true;
        }
    }

    @Override
    //android.service.notification.NotificationListenerService
    public final IBinder onBind(Intent intent) {
        b_2.m(intent, "intent");
        IBinder binder = null;
        String action = intent.getAction();
        // Every bind clears isBound, whether it comes from the system or from the app.
        if (this.isBound) {
            this.isBound = false;
        }
        // Only a bind carrying the NotificationListenerService action gets the inherited listener
        // binder; any other caller gets the app's ServiceBinder.
        if (b_2.e("android.service.notification.NotificationListenerService", action)) {
            TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.N, "Notification service bound by system", null, 28);
            binder = super.onBind(intent);
        } else {
            TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.N, "Notification service bound by application", null, 28);
            binder = this.binder;
        }
        return binder;

    }

    @Override
    public final void onCreate() {
        super.onCreate();
        int pid = android.os.Process.myPid();
        TogLogger logger = TogLogger.INSTANCE;
        // Logs the process id so the log shows which process hosts the listener.
        TogLogger.requireMessage("PROCESS APP 1 -> " + pid);
    }

    @Override
    public final void onDestroy() {
        TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.N, "NotificationService onDestroy", null, 28);
        super.onDestroy();
        // Cancelling the scope stops any posted or removed job still running and makes later
        // launches on it do nothing.
        CoroutineScopeKt.cancel(this.scope, null);
    }

    @Override
    public final void onListenerConnected() {
        TogLogger logger = TogLogger.INSTANCE;
        TogLogger.logDebug(logger, TogPrivacy.N, "Notification listener service is connected.", null, 28);
        IntentFilter filter = new IntentFilter();
        // Senders must use these exact strings; notificationReceiver handles both actions.
        filter.addAction("com.fenbetia.chronosnba.NotificatioService.resendAllNotificationsFromPhone");
        filter.addAction("com.fenbetia.chronosnba.NotificatioService.cancelNotification");
        // From API 33 a flag can be passed: 4 is RECEIVER_NOT_EXPORTED, so other apps cannot
        // deliver these actions. Older versions register through ContextCompat with the same
        // restriction.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(NotificationService.this.notificationReceiver, filter, 4);
        } else {
            ContextCompat.registerReceiver(this, NotificationService.this.notificationReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        if (this.reconnecting) {
            // Cleared before either branch runs, so each rebind request replays at most once.
            this.reconnecting = false;
            // getActiveNotifications may return null. In that case nothing is replayed and
            // rebindIfUnbound runs instead, which acts only if isBound is false.
            StatusBarNotification[] activeNotifications = getActiveNotifications();
            if (activeNotifications != null) {
                int initialNotificationCollectCount = activeNotifications.length;
                TogLogger.logDebug(logger, TogPrivacy.N, ag.sportradar.mobile.widgets.us.data.model.a_2.f("Notification Size List ", initialNotificationCollectCount), null, 28);
                // Caps the replay. With 73 active notifications, only indices 0 to 49 are replayed
                // and 23 are skipped; with 12, all 12 are replayed.
                int maxNumberTreshold = 50;
                if (initialNotificationCollectCount > maxNumberTreshold) {
                    initialNotificationCollectCount = maxNumberTreshold;
                }
                for (int i = 0; i < initialNotificationCollectCount; i++) {
                    // Replays go through onNotificationPosted, so each one starts an
                    // IncomingCallNotificationJob as if it were newly posted.
                    onNotificationPosted(activeNotifications[i]);
                }
            } else {
                rebindIfUnbound();
            }
        }
        // The base callback runs last, after the receiver is registered and any replay has
        // started.
        super.onListenerConnected();
    }

    @Override
    public final void onListenerDisconnected() {
        TogLogger logger = TogLogger.INSTANCE;
        TogLogger.logDebug(logger, TogPrivacy.N, "Notification listener service is disconnected.", null, 28);
        this.unregisterReceiver(NotificationService.this.notificationReceiver);
        super.onListenerDisconnected();
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification statusBarNotification) {
        b_2.m(statusBarNotification, "sbn");
        String key = statusBarNotification.getKey();
        // category may be null and is then logged as null. The ringing state only feeds this log
        // line, while the job receives the whole notification.
        String category = statusBarNotification.getNotification().category;
        CallerNameResolver callerNameResolver = this.phoneActionUseCase;
        if (callerNameResolver == null) {
            b_2.l0("phoneActionUseCase");
            throw null;
        }
        boolean phoneRinging = callerNameResolver.isPhoneRinging();
        StringBuilder sb = new StringBuilder("NotificationService onNotificationPosted => Key: ");
        sb.append(key);
        sb.append("; Category: ");
        sb.append(category);
        sb.append("; Ringing ");
        sb.append(phoneRinging);
        TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.N, sb.toString(), null, 28);
        IncomingCallNotificationJob serviceContext = new IncomingCallNotificationJob(this, statusBarNotification, null);
        e.D(this.scope, null, null, serviceContext, 3);
    }

    @Override
    public final void onNotificationRemoved(StatusBarNotification statusBarNotification) {
        b_2.m(statusBarNotification, "sbn");
        // Each removal starts its own NotificationRemoveJob on the same scope that postings use.
        NotificationRemoveJob serviceContext = new NotificationRemoveJob(this, statusBarNotification, null);
        e.D(this.scope, null, null, serviceContext, 3);
    }

    @Override
    // android.app.Service
    public final void onRebind(Intent intent) {
        TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.N, "Notification listener rebinding", null, 28);
        this.isBound = false;
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.N, "Notification listener unbound", null, 28);
        // Returning true makes later binds call onRebind instead of onBind, so onRebind also
        // resets isBound.
        return true;
    }
}

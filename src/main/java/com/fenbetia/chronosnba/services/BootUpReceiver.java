/*
 * Starts the connected-device service after the phone boots. When b_2.e matches BOOT_COMPLETED
 * against the intent's action, it logs, then passes ConnectedDeviceForegroundService's class name
 * and a DatabaseMaintenanceTask built from the context to
 * ForegroundNotifications.startForegroundOrPost. Other broadcasts do nothing.
 */
package com.fenbetia.chronosnba.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.logging.TogLogger;

import app.maintenance.DatabaseMaintenanceTask;

import app.notification.ForegroundNotifications;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import dl.b_2;

public final class BootUpReceiver extends BroadcastReceiver {

    @Override
    // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // A null intent yields a null action here instead of a crash.
        String action = intent != null ? intent.getAction() : null;
        if (b_2.e("android.intent.action.BOOT_COMPLETED", action)) {
            TogLogger.logInfo(TogLogger.INSTANCE, TogPrivacy.N, "BootUpReceiver onReceive starts ConnectedDeviceForegroundService", null, 28);
            int notificationId = ConnectedDeviceForegroundService.NOTIFICATION_ID;
            Class kotlinClass = ConnectedDeviceForegroundService.class;
            b_2.j(context);
            ForegroundNotifications.INSTANCE.startForegroundOrPost(kotlinClass.getName(), (kotlin.jvm.functions.Function0) new DatabaseMaintenanceTask(context, 14));
        }
    }
}

/*
 * Service kept running for the connected device; it refuses binding by returning null from onBind.
 * Each start runs the base handling, passes the service and its class name to d.W0, logs, and
 * returns 1, which is START_STICKY, so the system restarts the service after killing it.
 */
package com.fenbetia.chronosnba.services;

import android.content.Intent;
import android.os.IBinder;

import com.bumptech.glide.d;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.background.HiltServiceBase;

import app.logging.TogLogger;

import dl.b_2;

public final class ConnectedDeviceForegroundService extends HiltServiceBase {
    public static final int NOTIFICATION_ID = 0;

    public ConnectedDeviceForegroundService() {
        super(1);
    }

    @Override
    // android.app.Service
    public final IBinder onBind(Intent intent) {
        b_2.m(intent, "intent");
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        String name = ConnectedDeviceForegroundService.class.getName();
        d.W0(this, name, 16);
        TogLogger.logInfo(TogLogger.INSTANCE, TogPrivacy.N, "ConnectedDeviceService service started", null, 28);
        return 1;
    }
}

package com.fenbetia.chronosnba.observer;

import android.app.Application;
import android.content.Context;
import android.os.PowerManager;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.battery.BatteryState;

/**
 * Keeps {@link #scope} in step with the system's battery optimisation setting for the app: read
 * once when built, and again each time the app comes to the foreground (the user may have changed
 * it in the system settings meanwhile).
 */
public final class BatteryOptimisationObserver implements DefaultLifecycleObserver {
    public final Application application;
    public final BatteryState scope = new BatteryState();

    public BatteryOptimisationObserver(Application application) {
        this.application = application;
        refresh();
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        refresh();
    }

    /** Reads the setting now; without a PowerManager the app counts as optimised. */
    public final void refresh() {
        PowerManager powerManager = (PowerManager) application.getSystemService(Context.POWER_SERVICE);
        boolean ignoring = powerManager != null
                && powerManager.isIgnoringBatteryOptimizations(application.getPackageName());
        scope.update(ignoring);
    }
}

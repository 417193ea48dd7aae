/*
 * Runs ForegroundNotifications.startForegroundSafely with the stored tag and action when the
 * lifecycle reaches STARTED, then detaches itself. If the lifecycle stops first, it detaches
 * without starting anything, so one observer runs the action at most once.
 */
package com.fenbetia.chronosnba.services.utils.notifications;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;

import app.notification.ForegroundNotifications;

import kotlin.jvm.functions.Function0;

public final class ForegroundNotificationUtils$scheduleStartForeground$1$1$1 implements DefaultLifecycleObserver {

    public final String tag;

    public final Function0 action;
    public final Lifecycle lifecycle;

    public ForegroundNotificationUtils$scheduleStartForeground$1$1$1(String tag, Function0 action, LifecycleRegistry lifecycle) {
        this.tag = tag;
        this.action = action;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        ForegroundNotifications.INSTANCE.startForegroundSafely(tag, action);
        // Removing itself here keeps a later stop and start cycle from running the foreground
        // start again.
        lifecycle.removeObserver(this);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        lifecycle.removeObserver(this);
    }
}

package com.fenbetia.chronosnba.services.utils.notifications;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.g;
import androidx.lifecycle.v_2;

import app.notification.ForegroundNotifications;

import wn.a_2;

/**
 * One-shot observer: the action runs only from onStart. Both onStart and onStop call lifecycle.b
 * with this observer.
 */
public final class ForegroundNotificationUtils$scheduleStartForeground$1$1$1 implements g {

    public final String tag;

    public final a_2 action;
    public final v_2 lifecycle;

    public ForegroundNotificationUtils$scheduleStartForeground$1$1$1(String tag, a_2 action, d0_2 lifecycle) {
        this.tag = tag;
        this.action = action;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onStart(b0_2 owner) {
        ForegroundNotifications.startForegroundSafely(tag, action);
        lifecycle.b(this);
    }

    @Override
    public final void onStop(b0_2 owner) {
        lifecycle.b(this);
    }
}

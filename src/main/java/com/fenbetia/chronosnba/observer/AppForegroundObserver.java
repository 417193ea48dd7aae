package com.fenbetia.chronosnba.observer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import mo.ConnectionStateFlow;
import mo.MutableStateFlow;
import mo.MutableStateFlowFactory;

import app.logging.TogLogger;

/**
 * Publishes whether the app is in the foreground. It stays false until the first onStart, onStart
 * sets it true and onStop sets it false.
 */
public final class AppForegroundObserver implements DefaultLifecycleObserver {
    public final MutableStateFlow foreground = MutableStateFlowFactory.create(Boolean.FALSE);
    /**
     * Read-side view of the same flow. Writes go only through foreground.
     */
    public final ConnectionStateFlow isForeground = new ConnectionStateFlow(foreground);

    @Override
    public final void onStart(LifecycleOwner owner) {
        TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.N, "Application foreground: true", null, 28);
        foreground.i(Boolean.TRUE);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.N, "Application foreground: false", null, 28);
        foreground.i(Boolean.FALSE);
    }
}

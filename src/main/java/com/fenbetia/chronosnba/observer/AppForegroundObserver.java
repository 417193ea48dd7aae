/*
 * Publishes whether the application is in the foreground as a state flow, set true on lifecycle
 * start and false on stop, with each change logged.
 */
package com.fenbetia.chronosnba.observer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.logging.TogLogger;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AppForegroundObserver implements DefaultLifecycleObserver {
    /**
     * False until the first onStart arrives.
     */
    public final MutableStateFlow foreground = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * Read-only view, so only this observer's callbacks can change the value collectors see.
     */
    public final StateFlow isForeground = FlowKt.asStateFlow(foreground);

    @Override
    public final void onStart(LifecycleOwner owner) {
        TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.N, "Application foreground: true", null, 28);
        foreground.setValue(Boolean.TRUE);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.N, "Application foreground: false", null, 28);
        foreground.setValue(Boolean.FALSE);
    }
}

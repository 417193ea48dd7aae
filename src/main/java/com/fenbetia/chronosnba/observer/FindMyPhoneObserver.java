/*
 * Lifecycle observer that holds the application, a phone detector and a ringtone player, a
 * nullable phone state exposed to collectors as a flow, and a started flag. The flag is true from
 * construction and after each onStop, and false between onStart and onStop.
 */
package com.fenbetia.chronosnba.observer;

import android.app.Application;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.sync.PhoneDeviceDetector;

import app.compose.text.FlowUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.sync7.RingtonePlayer;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FindMyPhoneObserver implements DefaultLifecycleObserver {
    public final Application application;
    public final PhoneDeviceDetector phoneConfiguration;
    public final RingtonePlayer ringingUseCase;
    public final MutableStateFlow phoneState;
    public final StateFlow phoneFlow;
    public boolean started;

    public FindMyPhoneObserver(Application application, PhoneDeviceDetector phoneConfigurationRepository,
            RingtonePlayer ringingUseCase) {
        this.application = application;
        phoneConfiguration = phoneConfigurationRepository;
        this.ringingUseCase = ringingUseCase;
        // Starts as null, so collectors of phoneFlow receive null before any phone state is set.
        phoneState = StateFlowKt.MutableStateFlow(null);
        // Collectors get this derived flow rather than the mutable state, which stays the single
        // place values are written.
        phoneFlow = FlowUtils.asFlow(phoneState);
        // True at construction, matching the value onStop leaves behind.
        started = true;
    }

    /**
     * onStart clears started and onStop sets it again. In this class only those two and the constructor write
     * it.
     */
    @Override
    public final void onStart(LifecycleOwner owner) {
        started = false;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        started = true;
    }
}

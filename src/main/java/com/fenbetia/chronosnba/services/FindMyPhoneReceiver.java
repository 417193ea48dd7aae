/*
 * On any broadcast, after the base receiver's onReceive runs, it launches a FindMyPhoneJob in a
 * new coroutine scope on the injected ioDispatcher, so onReceive does not wait for the work. If
 * ioDispatcher was never set, b_2.l0 receives the field name and throw null raises a
 * NullPointerException.
 */
package com.fenbetia.chronosnba.services;

import android.content.Context;
import android.content.Intent;

import app.background.FindMyPhoneJob;
import app.background.HiltBroadcastReceiverBase;

import dl.b_2;

import kotlinx.coroutines.CoroutineDispatcher;

import app.sync.PhoneDeviceDetector;

import app.zip.e;

import kotlinx.coroutines.CoroutineScopeKt;

public final class FindMyPhoneReceiver extends HiltBroadcastReceiverBase {

    public PhoneDeviceDetector findMyPhoneRepository;

    public CoroutineDispatcher ioDispatcher;

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        CoroutineDispatcher dispatcher = this.ioDispatcher;
        if (dispatcher == null) {
            b_2.l0("ioDispatcher");
            throw null;
        }
        e.D(CoroutineScopeKt.CoroutineScope(dispatcher), null, null, new FindMyPhoneJob(this, null), 3);
    }
}

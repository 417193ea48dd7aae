/*
 * Stores the result and label of a suspended OnboardingWorker.setRegistrationStatus call,
 * re-entered with a null first argument when resumed.
 */
package com.fenbetia.tissotble.worker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import ln.k_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendNContinuation extends ContinuationImpl {

    public final OnboardingWorker owner;
    public int label;

    public Object result;

    public SuspendNContinuation(OnboardingWorker onboardingWorker, Continuation continuation) {
        super(continuation);
        this.owner = onboardingWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        Object registrationStatus = owner.setRegistrationStatus(null, this);
        // The suspended marker passes through unchanged; any completed result is handed to k_2.box
        // before being returned.
        return registrationStatus == CoroutineSingletons.COROUTINE_SUSPENDED ? registrationStatus : k_2.box(registrationStatus);
    }
}

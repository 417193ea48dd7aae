/*
 * Saves the result and label of a suspended OnboardingWorker.endOnboarding call, re-entered with a
 * null first argument on resume.
 */
package com.fenbetia.tissotble.worker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import ln.k_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendOContinuation extends ContinuationImpl {

    public final OnboardingWorker owner;
    public int label;
    public Object result;

    public SuspendOContinuation(OnboardingWorker onboardingWorker, Continuation continuation) {
        super(continuation);
        this.owner = onboardingWorker;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        Object objEndOnboarding = owner.endOnboarding(null, this);
        // COROUTINE_SUSPENDED passes back unchanged; a completed result goes through k_2.box
        // first.
        return objEndOnboarding == CoroutineSingletons.COROUTINE_SUSPENDED ? objEndOnboarding : k_2.box(objEndOnboarding);
    }
}

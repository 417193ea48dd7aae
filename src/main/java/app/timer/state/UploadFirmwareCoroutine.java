/*
 * Suspend lambda that, when run, sends a ChannelSender built from its stored hours, minutes and
 * seconds to the TimerListViewModel through updateState. The body has no suspension point, so one
 * invokeSuspend call runs it to completion and returns Unit.
 */
package app.timer.state;

import app.database.ResultUtils;

import kotlinx.coroutines.CoroutineScope;

import com.fenbetia.chronosnba.presentation.feature.timer.model.TimerListViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class UploadFirmwareCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerListViewModel model;
    public final int hours;
    public final int minutes;
    public final int seconds;

    public UploadFirmwareCoroutine(TimerListViewModel model, int hours, int minutes, int seconds, Continuation continuation) {
        // Arity 2 matches the Function2 shape of a scope plus a continuation.
        super(2, continuation);
        this.model = model;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh copy bound to the new continuation, carrying over the same
        // model and time values.
        return new UploadFirmwareCoroutine(model, hours, minutes, seconds, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UploadFirmwareCoroutine uploadFirmwareCoroutine = (UploadFirmwareCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The invokeSuspend result is dropped and Unit is returned, which matches what the body
        // itself returns since it never suspends.
        uploadFirmwareCoroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value is handed to ResultUtils.throwOnFailure first, ahead of the
        // updateState call.
        ResultUtils.throwOnFailure(obj);
        int minutes = this.minutes;
        int seconds = this.seconds;
        int hours = this.hours;
        // The values go to ChannelSender in hours, minutes, seconds order, the same order the
        // constructor received them.
        model.updateState(new ChannelSender(hours, minutes, seconds));

        return Unit.INSTANCE;
    }
}

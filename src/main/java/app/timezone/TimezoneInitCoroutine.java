/*
 * Coroutine body that, when run, launches a TimezoneSyncJob in its owning view model's scope and
 * finishes straight away without waiting for that job.
 */
package app.timezone;

import kotlinx.coroutines.CoroutineScope;
import app.zip.CoroutineLauncher;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.database.ResultUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TimezoneInitCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TimezoneWidgetViewModel owner;

    public TimezoneInitCoroutine(TimezoneWidgetViewModel timezoneWidgetViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = timezoneWidgetViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance is built per start, bound to the same view model, so each run gets its
        // own continuation.
        return new TimezoneInitCoroutine(this.owner, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend's return value is dropped and Unit returned, which holds up because
        // invokeSuspend itself never suspends.
        TimezoneInitCoroutine timezoneInitCoroutine = (TimezoneInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        timezoneInitCoroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The result is passed through ResultUtils.throwOnFailure before the launch, so if that
        // call throws no job is started.
        ResultUtils.throwOnFailure(obj);

        TimezoneWidgetViewModel viewModel = this.owner;
        CoroutineLauncher.launch(viewModel.scope, null, null, new TimezoneSyncJob(viewModel, null), 3);

        return Unit.INSTANCE;
    }
}

/*
 * Suspend block that, when run, starts a separate coroutine in the captured scope to run
 * SheetExpandSuspend on the captured bottom sheet state, then returns at once without waiting for
 * it. create builds a fresh copy bound to a new continuation, and invoke runs that copy's body
 * once with Unit.
 */
package app.mainsettings.ui;

import androidx.compose.material.ModalBottomSheetState;

import kotlinx.coroutines.CoroutineScope;

import app.zip.CoroutineLauncher;

import app.database.ResultUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class LaunchBottomSheetEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CoroutineScope scope;

    public final ModalBottomSheetState sheetState;


    public LaunchBottomSheetEffect(CoroutineScope coroutineScope, ModalBottomSheetState bottomSheetState, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.sheetState = bottomSheetState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored, so the launch always targets the scope captured at
        // construction.
        return new LaunchBottomSheetEffect(this.scope, this.sheetState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchBottomSheetEffect launchBottomSheetEffect = (LaunchBottomSheetEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchBottomSheetEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // A new SheetExpandSuspend is created for each run, with no parent continuation.
        SheetExpandSuspend sheetExpandSuspend = new SheetExpandSuspend(this.sheetState, null);
        // Sheet work goes through CoroutineLauncher.launch on the captured scope, not inline, so
        // this body finishes without suspending.
        CoroutineLauncher.launch(this.scope, null, null, sheetExpandSuspend, 3);
        return Unit.INSTANCE;
    }
}

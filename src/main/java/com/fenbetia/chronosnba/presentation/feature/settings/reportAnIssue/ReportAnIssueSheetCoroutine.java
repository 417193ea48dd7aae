/*
 * Suspend lambda run in a coroutine scope that checks the modal sheet's state once. Only when the
 * sheet is already Hidden does it run DismissSheetLambda with the fragment, scope, sheet state and
 * the MutableState it was built with. It has no suspension point: invokeSuspend returns Unit right
 * after the single check.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.zip.CoroutineLauncher;
import app.database.ResultUtils;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReportAnIssueSheetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ModalBottomSheetState sheetState;
    public final ReportAnIssueFragment fragment;
    public final MutableState onSheetHidden;
    public final CoroutineScope scope;

    public ReportAnIssueSheetCoroutine(ModalBottomSheetState modalBottomSheetState, ReportAnIssueFragment fragment, CoroutineScope coroutineScope, MutableState composeNode2, Continuation continuation) {
        // Arity 2: the lambda takes the scope and a continuation.
        super(2, continuation);
        this.sheetState = modalBottomSheetState;
        this.fragment = fragment;
        this.scope = coroutineScope;
        this.onSheetHidden = composeNode2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance that carries the same captured state and the new
        // continuation.
        return new ReportAnIssueSheetCoroutine(this.sheetState, this.fragment, this.scope, this.onSheetHidden, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is not stored; invokeSuspend receives Unit as its first result.
        return ((ReportAnIssueSheetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked before any work is done.
        ResultUtils.throwOnFailure(obj);
        // If the sheet is Expanded or HalfExpanded at this moment, nothing happens and Unit is
        // returned.
        if (this.sheetState.getCurrentValue() == ModalBottomSheetValue.Hidden) {
            ReportAnIssueFragment fragment = this.fragment;
            int i = ReportAnIssueFragment.$stable;
            fragment.getClass();
            new DismissSheetLambda(fragment, this.scope, this.sheetState, this.onSheetHidden).invoke();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Base view model holding a one-way event stream and a helper that launches coroutines in the
 * model's viewModelScope, each with its own FatalExceptionHandler merged into the given
 * dispatcher.
 */
package com.fenbetia.chronosnba.base;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.ExceptionHandlingJob;
import app.analytics.FatalExceptionHandler;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;


import app.zip.CoroutineLauncher;

import app.database.ResultUtils;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

/**
 * Globale Basisklasse für ViewModels.
 *
 * Allgemeine Funktionen wie app.animation2.B. der Zugriff auf den eigenen ViewModelScope
 */
public class BaseViewModel extends ViewModel {

    /**
     * Replay 0, so a late subscriber sees no earlier event; one buffer slot lets emit return at
     * once, and while collectors lag a further emit suspends.
     */
    public final MutableSharedFlow mutableEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);

    public final SharedFlow events = FlowKt.asSharedFlow(mutableEvents);

    public static void launchWithContext(BaseViewModel model, CoroutineDispatcher coroutineContext, Function2 callback) {
        // Created for each launch and handed to both the combined context and the job; a null
        // dispatcher fails the check below, so nothing is launched.
        FatalExceptionHandler fatalExceptionHandler = new FatalExceptionHandler();
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model),
                ResultUtils.combineContexts(fatalExceptionHandler, coroutineContext), null,
                new ExceptionHandlingJob(callback, fatalExceptionHandler, coroutineContext, null), 2);
    }

}

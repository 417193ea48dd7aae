package com.fenbetia.chronosnba.base;

import androidx.lifecycle.ViewModel;

import dl.Intrinsics;

import app.analytics.ExceptionHandlingJob;
import app.analytics.FatalExceptionHandler;

import app.jobs.CoroutineDispatcher;

import mo.ChannelFactory;
import mo.DfuStateSink;
import mo.KeysFlow;

import sa.ComposeUtils;

import app.zip.CoroutineLauncher;

import app.database.ResultUtils;

import wn.Function2;

/**
 * Globale Basisklasse für ViewModels.
 *
 * Allgemeine Funktionen wie app.animation2.B. der Zugriff auf den eigenen ViewModelScope
 */
public class BaseViewModel extends ViewModel {

    /**
     * Events are written into this sink; events wraps the same sink, so observers see only what is
     * sent here.
     */
    public final DfuStateSink mutableEvents = ChannelFactory.create(0, 1, null, 4);

    public final KeysFlow events = new KeysFlow(mutableEvents);

    /**
     * Launches callback in the scope obtained for model, so its lifetime follows that ViewModel.
     * One FatalExceptionHandler instance goes into both the coroutine context and the job wrapper.
     */
    public static void launchWithContext(BaseViewModel model, CoroutineDispatcher coroutineContext, Function2 callback) {
        FatalExceptionHandler fatalExceptionHandler = new FatalExceptionHandler();
        // A null coroutineContext throws here, before anything is launched.
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        CoroutineLauncher.launch(ComposeUtils.getViewModelScope(model),
                ResultUtils.combineContexts(fatalExceptionHandler, coroutineContext), null,
                new ExceptionHandlingJob(callback, fatalExceptionHandler, coroutineContext, null), 2);
    }

}

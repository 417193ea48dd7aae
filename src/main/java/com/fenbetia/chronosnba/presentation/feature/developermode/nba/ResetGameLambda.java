/*
 * Suspend body that resets the fake game. It cancels the view model's current gameJob, hands a
 * ForceCompleteGameCoroutine to uk.e.D on the model's dispatcher, and rewrites uiState so the
 * first flag is false and the live stats carry GameStatus.COMPLETE. invoke builds a fresh instance
 * on each call and returns Unit whatever invokeSuspend yields.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.nba;

import java.util.concurrent.CancellationException;

import com.fenbetia.chronosnba.domain.model.nba.GameStatus;

import java.util.Objects;

import kotlinx.coroutines.Job;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.nba.parcel.NbaGameLiveStats;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Defines a lambda function for resetting a game or fake NBA game.
public final class ResetGameLambda extends SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final FakeNbaGameViewModel viewModel;

    public ResetGameLambda(FakeNbaGameViewModel viewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ResetGameLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value) {
        ResetGameLambda lambda = (ResetGameLambda) create((Continuation) value);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(result);
        FakeNbaGameViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        app.logging.TogLogger logger = app.logging.TogLogger.INSTANCE;
        // The job is cancelled with a null cause. When no game job is stored, nothing is cancelled
        // and the reset still goes ahead.
        Job job = viewModel.gameJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        uk.e.D(sa.a_2.Q(viewModel), viewModel.dispatcher, null, new ForceCompleteGameCoroutine(viewModel, null), 2);
        MutableStateFlow setValue = viewModel.uiState;
        // The new value is a copy of the current one that takes false for the first flag and the
        // current live stats passed through withStatus with COMPLETE. Observers of uiState see
        // this as a single setValue.
        setValue.setValue(FakeNbaGameUiState.copy((FakeNbaGameUiState) setValue.getValue(), false, null, null, null, NbaGameLiveStats.withStatus(((FakeNbaGameUiState) setValue.getValue()).nbaGameLiveStats, GameStatus.COMPLETE), 14));
        return kotlin.Unit.INSTANCE;
    }
}

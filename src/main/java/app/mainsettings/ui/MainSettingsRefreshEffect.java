package app.mainsettings.ui;

import com.fenbetia.chronosnba.presentation.feature.settings.mainsettings.MainSettingsFragment;

import app.jobs.CoroutineScope;

import app.database.ResultUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import units.Unit;

import continuations.Continuation2;

import coroutines.SuspendLambda;

import functions.Function2;

public final class MainSettingsRefreshEffect extends SuspendLambda implements Function2 {

    public final MainSettingsFragment fragment;


    public MainSettingsRefreshEffect(MainSettingsFragment mainSettingsFragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = mainSettingsFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new MainSettingsRefreshEffect(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy runs to completion at once, since nothing in the body suspends.
        MainSettingsRefreshEffect mainSettingsRefreshEffect = (MainSettingsRefreshEffect) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        mainSettingsRefreshEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        int i = MainSettingsFragment.INITIAL_VALUE;
        // Each run asks the view model to refresh exactly once; this effect returns right after
        // the call and never checks the outcome.
        this.fragment.getViewModel().refresh();
        return Unit.INSTANCE;
    }
}

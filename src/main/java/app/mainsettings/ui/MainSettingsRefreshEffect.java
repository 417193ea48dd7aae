/*
 * Suspend block that asks the settings fragment's view model to refresh each time it runs. It does
 * not wait on the refresh or return anything from it. create rebinds the captured fragment to a
 * new continuation, and invoke runs the body once with Unit.
 */
package app.mainsettings.ui;

import com.fenbetia.chronosnba.presentation.feature.settings.mainsettings.MainSettingsFragment;

import kotlinx.coroutines.CoroutineScope;

import app.database.ResultUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class MainSettingsRefreshEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainSettingsFragment fragment;


    public MainSettingsRefreshEffect(MainSettingsFragment mainSettingsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = mainSettingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the fragment is carried over; the scope argument is not used.
        return new MainSettingsRefreshEffect(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MainSettingsRefreshEffect mainSettingsRefreshEffect = (MainSettingsRefreshEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mainSettingsRefreshEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before the refresh is requested.
        ResultUtils.throwOnFailure(obj);
        int i = MainSettingsFragment.INITIAL_VALUE;
        // getViewModel is called at run time rather than captured, so the refresh goes to whatever
        // view model the fragment returns at that moment.
        this.fragment.getViewModel().refresh();
        return Unit.INSTANCE;
    }
}

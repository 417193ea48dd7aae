package app.main;

import android.os.Bundle;

import com.fenbetia.chronosnba.presentation.feature.main.MainActivity;

import app.dashboard.DispatchLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import theme.AppTheme;

/**
 * Runs when background location is missing: it tells the MainActivity view model first, then
 * dispatches a DispatchLambda carrying the activity and a bundle with backgroundLocation set to
 * true. There is no suspension point, so the whole body runs in one pass and returns Unit.
 */
public final class BackgroundLocationRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The activity whose view model and dispatch this lambda uses; create passes it on to each new
     * instance.
     */
    public final MainActivity $this_apply;

    public BackgroundLocationRequest(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.$this_apply = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BackgroundLocationRequest(this.$this_apply, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BackgroundLocationRequest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.$this_apply.getViewModel().onBackgroundLocationMissing();
        Bundle bundle = new Bundle();
        // The only entry in the bundle handed to the DispatchLambda below.
        bundle.putBoolean("backgroundLocation", true);
        Unit unit = Unit.INSTANCE;
        // AppTheme.dispatch gets the activity and bundle wrapped with the code 10; the view model
        // was told about the missing permission before this.
        AppTheme.dispatch(new DispatchLambda(10, this.$this_apply, bundle));
        return unit;
    }
}

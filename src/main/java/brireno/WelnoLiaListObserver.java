/*
 * Starts a list load from the fragment side. On each run it fetches the fragment's view model and
 * launches LoadWelnoLiaListCoroutine in a scope taken from that view model's scope. It then
 * returns at once without waiting for the load.
 */
package brireno;

import app.database.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import app.pushtag.ComposableLambdas;
import app.zip.CoroutineLauncher;

import com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.connectedapplist.WelnoLiaListFragment;
import com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.connectedapplist.WelnoLiaListViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class WelnoLiaListObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WelnoLiaListFragment this$0;

    public WelnoLiaListObserver(WelnoLiaListFragment welnoLiaListFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = welnoLiaListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WelnoLiaListObserver(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((WelnoLiaListObserver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The view model is fetched from the fragment on every run rather than held here.
        WelnoLiaListViewModel welnoLiaListViewModel = this.this$0.getViewModel();
        // Every run launches a fresh load, so two runs read the repositories and publish listState
        // twice.
        CoroutineLauncher.launch(ComposableLambdas.scopeOf(welnoLiaListViewModel.scope), null, null, new LoadWelnoLiaListCoroutine(welnoLiaListViewModel, null), 3);
        return Unit.INSTANCE;
    }
}

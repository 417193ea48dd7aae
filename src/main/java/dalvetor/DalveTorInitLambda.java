/*
 * Launches the details lookup from the fragment's coroutine. invoke goes through create to get a
 * fresh instance bound to the continuation, then runs invokeSuspend. invokeSuspend reads the view
 * model and navigation arguments and starts WelnoLiaLookupLambda in the view model's coroutine
 * context. It returns right away and does not wait for the lookup.
 */
package dalvetor;

import com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.dalvetor.DalveTorFragment;
import com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.dalvetor.DalveTorViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body run when the details fragment starts. It reads the fragment's view model and
 * navigation arguments, then starts the lookup of the app named by welnoLiaTitle.
 */
public final class DalveTorInitLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DalveTorFragment fragment;

    public DalveTorInitLambda(DalveTorFragment dalveTorFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = dalveTorFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance, which keeps only the fragment reference, tied to the
        // given continuation.
        return new DalveTorInitLambda(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DalveTorInitLambda dalveTorInitLambda = (DalveTorInitLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend has no suspension point, so invoke discards its result and always returns
        // Unit.
        dalveTorInitLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // db.d.F0 is applied to the incoming result before any work starts.
        db.d.F0(obj);
        DalveTorFragment dalveTorFragment = this.fragment;
        DalveTorViewModel viewModel = (DalveTorViewModel) dalveTorFragment.viewModel.getValue();
        // The title read here is the one fromBundle validated as non-null.
        DalveTorFragmentArgs args = (DalveTorFragmentArgs) dalveTorFragment.navArgs.getValue();
        viewModel.getClass();
        String appName = args.welnoLiaTitle;
        dl.b_2.m(appName, "appName");
        // Load the connected app details in the view model's scope
        uk.e.D(ya.a_2.b(viewModel.coroutineContext), null, null, new WelnoLiaLookupLambda(viewModel, appName, null), 3);
        // The launch above is not awaited. This coroutine ends here, and the lookup writes its
        // result to detailsState later.
        return Unit.INSTANCE;
    }
}

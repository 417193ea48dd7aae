package dalvetor;

import com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.dalvetor.DalveTorFragment;
import com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.dalvetor.DalveTorViewModel;

import app.jobs.c0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ln.x_2;

/**
 * Coroutine body run when the details fragment starts. It reads the fragment's view model and
 * navigation arguments, then starts the lookup of the app named by welnoLiaTitle.
 */
public final class DalveTorInitLambda extends qn.i_2 implements wn.e {
    public final DalveTorFragment fragment;

    public DalveTorInitLambda(DalveTorFragment dalveTorFragment, on.e continuation) {
        super(2, continuation);
        this.fragment = dalveTorFragment;
    }

    @Override
    public final on.e create(Object obj, on.e continuation) {
        return new DalveTorInitLambda(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so it runs to completion here and Unit is returned whatever
        // invokeSuspend gives back.
        DalveTorInitLambda dalveTorInitLambda = (DalveTorInitLambda) create((c0_2) obj, (on.e) obj2);
        x_2 unit = x_2.a;
        dalveTorInitLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        DalveTorFragment dalveTorFragment = this.fragment;
        // Both values are read when the body runs, so the fragment must already have its view
        // model and arguments by then.
        DalveTorViewModel viewModel = (DalveTorViewModel) dalveTorFragment.viewModel.getValue();
        DalveTorFragmentArgs args = (DalveTorFragmentArgs) dalveTorFragment.navArgs.getValue();
        viewModel.getClass();
        String appName = args.welnoLiaTitle;
        dl.b_2.m(appName, "appName");
        // Load the connected app details in the view model's scope
        uk.e.D(ya.a_2.b(viewModel.coroutineContext), null, null, new WelnoLiaLookupLambda(viewModel, appName, null), 3);
        return x_2.a;
    }
}

package app.dashboard;

import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.ui.compose2.StateUpdateLambda;

/**
 * Each emitted Boolean goes to the view model through updateState. Unlike
 * BannerVisibilityCollector, this collector carries no data source.
 */
public final class BannerStateCollector extends qn.i_2 implements wn.e {
    public boolean pendingValue;
    public final DashboardViewModel viewModel;

    public BannerStateCollector(DashboardViewModel dashboardViewModel, on.e continuation) {
        super(2, continuation);
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final on.e create(Object obj, on.e continuation) {
        BannerStateCollector bannerStateCollector = new BannerStateCollector(this.viewModel, continuation);
        // Unboxing here means a null or non-Boolean emission throws before any state update is
        // made.
        bannerStateCollector.pendingValue = ((Boolean) obj).booleanValue();
        return bannerStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerStateCollector) create((Boolean) obj, (on.e) obj2)).invokeSuspend(ln.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        boolean value = this.pendingValue;
        this.viewModel.updateState(new StateUpdateLambda(value, 12));
        return ln.x_2.a;
    }
}

/*
 * Suspend lambda that takes a Boolean and passes it, together with a WatchFirmwareUpdate, to
 * DashboardViewModel.updateUiState. invoke calls create to make a copy that shares the view model
 * and dataSource and stores the Boolean in pendingValue. invokeSuspend then wraps both values in a
 * UiStateLambda with the constant 4 and returns Unit.
 */
package app.dashboard;

import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.watch.WatchFirmwareUpdate;
import app.ui.compose3.UiStateLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BannerVisibilityCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean pendingValue;
    public final DashboardViewModel viewModel;
    /**
     * Every copy made in create shares this instance, and each UiStateLambda receives it next to
     * the Boolean.
     */
    public final WatchFirmwareUpdate dataSource;

    public BannerVisibilityCollector(DashboardViewModel dashboardViewModel, WatchFirmwareUpdate dataSource, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dashboardViewModel;
        this.dataSource = dataSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BannerVisibilityCollector bannerVisibilityCollector = new BannerVisibilityCollector(this.viewModel, this.dataSource, continuation);
        // A non-Boolean argument fails the cast, and a null fails on unboxing, before any update
        // is made.
        bannerVisibilityCollector.pendingValue = ((Boolean) obj).booleanValue();
        return bannerVisibilityCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerVisibilityCollector) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        boolean value = this.pendingValue;
        // The update runs synchronously inside invokeSuspend, so the whole body completes without
        // suspending.
        this.viewModel.updateUiState(new UiStateLambda(this.dataSource, value, 4));
        return kotlin.Unit.INSTANCE;
    }
}

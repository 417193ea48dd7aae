package app.dashboard;

import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.watch.WatchFirmwareUpdate;
import app.ui.compose3.UiStateLambda;

/**
 * Each emitted Boolean is written into the view model's UI state together with dataSource.
 */
public final class BannerVisibilityCollector extends qn.i_2 implements wn.e {
    public boolean pendingValue;
    public final DashboardViewModel viewModel;
    public final WatchFirmwareUpdate dataSource;

    public BannerVisibilityCollector(DashboardViewModel dashboardViewModel, WatchFirmwareUpdate dataSource, on.e continuation) {
        super(2, continuation);
        this.viewModel = dashboardViewModel;
        this.dataSource = dataSource;
    }

    @Override
    public final on.e create(Object obj, on.e continuation) {
        BannerVisibilityCollector bannerVisibilityCollector = new BannerVisibilityCollector(this.viewModel, this.dataSource, continuation);
        // Every emission gets its own instance holding that value. invoke casts to Boolean, so a
        // null or non-Boolean item throws before any update.
        bannerVisibilityCollector.pendingValue = ((Boolean) obj).booleanValue();
        return bannerVisibilityCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerVisibilityCollector) create((Boolean) obj, (on.e) obj2)).invokeSuspend(ln.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        boolean value = this.pendingValue;
        this.viewModel.updateUiState(new UiStateLambda(this.dataSource, value, 4));
        return ln.x_2.a;
    }
}

package activitydetail;

import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailViewModel;

import app.track.points.ActivitySummary;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Starts observing the background work for one activity and unit index, and makes that the view
 * model's only load job.
 */
public final class MapRouteLoader extends qn.i_2 implements wn.e {

    public final ActivityDetailViewModel viewModel;
    public final ActivitySummary request;
    public final int unitIndex;

    public MapRouteLoader(ActivityDetailViewModel viewModel, ActivitySummary request, int unitIndex, on.e continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.request = request;
        this.unitIndex = unitIndex;
    }

    @Override
    public final on.e create(Object obj, on.e continuation) {
        return new MapRouteLoader(this.viewModel, this.request, this.unitIndex, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MapRouteLoader) create((jo.c0_2) obj, (on.e) obj2)).invokeSuspend(ln.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        ActivityDetailViewModel viewModel = this.viewModel;
        // The tag is built from the activity id and unitIndex, so each pair observes its own work
        // entries.
        String tag = viewModel.activitySessionRepository.getWorkTag(this.request.id, this.unitIndex);
        mo.i_2 workInfos = jo.e0_2.n(e5.a0_2.d(viewModel.application).c(tag));

        jo.f1_2 loadJob = viewModel.loadJob;
        // Any earlier job goes through c(null) before the field is overwritten, so loadJob refers
        // to the newest collection.
        if (loadJob != null) {
            loadJob.c(null);
        }
        viewModel.loadJob = uk.e.D(sa.a_2.Q(viewModel), null, null, new CollectActivityStateCoroutine(workInfos, viewModel, null), 3);

        return ln.x_2.a;
    }
}

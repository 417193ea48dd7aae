package app.teams;

import com.fenbetia.chronosnba.presentation.feature.widgets.nba.OnClickAction;
import f0.g0_2;
import app.jobs.c0_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ln.x_2;

/**
 * Coroutine body run once per click. It reads the page index and hands the matching OnClickAction
 * to onNavigate.
 */
public final class NavigateOnClickAction extends qn.i_2 implements wn.e {
    public final g0_2 homeRepository;
    public final wn.c onNavigate;

    public NavigateOnClickAction(g0_2 homeRepository, wn.c onNavigate, on.e continuation) {
        super(2, continuation);
        this.homeRepository = homeRepository;
        this.onNavigate = onNavigate;
    }

    @Override
    public final on.e create(Object obj, on.e continuation) {
        // obj is ignored. Each run gets a fresh instance bound to the same repository and
        // callback.
        return new NavigateOnClickAction(this.homeRepository, this.onNavigate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NavigateOnClickAction) create((c0_2) scope, (on.e) continuation)).invokeSuspend(x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        int pageIndex = this.homeRepository.j();
        wn.c onNavigate = this.onNavigate;
        // Only page index 2 leads to standings. Every other value, out-of-range ones included,
        // leads to statistics.
        if (pageIndex == 2) {
            onNavigate.invoke(OnClickAction.GO_TO_STANDINGS);
        } else {
            onNavigate.invoke(OnClickAction.GO_TO_STATISTICS);
        }
        return x_2.a;
    }
}

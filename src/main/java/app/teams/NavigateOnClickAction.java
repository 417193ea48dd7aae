/*
 * Coroutine body that picks a navigation target from a pager's current page and passes it to a
 * callback. invoke builds a fresh instance through create and runs invokeSuspend on it, which
 * reads the page once, calls onNavigate and returns Unit without suspending.
 */
package app.teams;

import com.fenbetia.chronosnba.presentation.feature.widgets.nba.OnClickAction;
import androidx.compose.foundation.pager.PagerState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NavigateOnClickAction extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PagerState homeRepository;
    public final kotlin.jvm.functions.Function1 onNavigate;

    /**
     * The arity of 2 matches the two arguments invoke receives: a scope and a continuation.
     */
    public NavigateOnClickAction(PagerState homeRepository, kotlin.jvm.functions.Function1 onNavigate, Continuation continuation) {
        super(2, continuation);
        this.homeRepository = homeRepository;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateOnClickAction(this.homeRepository, this.onNavigate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast but create ignores it, so only the continuation reaches the new
        // instance.
        return ((NavigateOnClickAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        int pageIndex = this.homeRepository.getCurrentPage();
        kotlin.jvm.functions.Function1 onNavigate = this.onNavigate;
        // Only page index 2 selects standings. Every other index, including 0, 1 and any above 2,
        // selects statistics.
        if (pageIndex == 2) {
            onNavigate.invoke(OnClickAction.GO_TO_STANDINGS);
        } else {
            onNavigate.invoke(OnClickAction.GO_TO_STATISTICS);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Flow that, on each collect, collects upstream through an AppearanceFlowCollector built from the
 * downstream collector, keepMatches and predicate. Every collection therefore starts a fresh
 * upstream collection.
 */
package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredFlow implements Flow {
    public final Flow upstream;
    public final boolean keepMatches;
    public final BackgroundSyncDependencies predicate;

    public FilteredFlow(Flow mutableFlow, boolean z, BackgroundSyncDependencies predicate) {
        this.upstream = mutableFlow;
        this.keepMatches = z;
        this.predicate = predicate;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = this.upstream.collect(new AppearanceFlowCollector(collector, this.keepMatches, this.predicate), continuation);
        // Passing COROUTINE_SUSPENDED back lets the caller suspend; any other completion is
        // reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : kotlin.Unit.INSTANCE;
    }
}

package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FilteredFlow implements mo.i_2 {
    public final mo.i_2 upstream;
    public final boolean keepMatches;
    public final BackgroundSyncDependencies predicate;

    public FilteredFlow(mo.l_2 mutableFlow, boolean z, BackgroundSyncDependencies predicate) {
        this.upstream = mutableFlow;
        this.keepMatches = z;
        this.predicate = predicate;
    }

    @Override
    public final Object collect(mo.j_2 collector, on.e continuation) {
        // Each collect wraps the downstream collector with keepMatches and predicate, so filtering
        // happens as values arrive.
        Object collect = this.upstream.collect(new AppearanceFlowCollector(collector, this.keepMatches, this.predicate), continuation);
        // Any other result becomes ln.x_2.a, so upstream's return value is never passed on.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : ln.x_2.a;
    }
}

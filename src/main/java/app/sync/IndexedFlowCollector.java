package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Flow wrapper that hands each downstream collector to a MappingFlowCollector built with transform
 * and a mode.
 */
public final class IndexedFlowCollector implements mo.i_2 {

    public final int variant;
    public final wn.c transform;
    public final mo.i_2 upstream;

    public IndexedFlowCollector(mo.l_2 mutableflow, wn.c function, int i) {
        variant = i;
        upstream = mutableflow;
        transform = function;
    }

    @Override
    public final Object collect(mo.j_2 flowcollector, on.e completion) {
        MappingFlowCollector mappingCollector;
        // the variant is handed on to the mapping collector
        switch (this.variant) {
            // Any variant other than 0 selects mode 1, so 2 or -1 behave like 1.
            default:
                mappingCollector = new MappingFlowCollector(flowcollector, transform, 1);
                break;
            case 0:
                mappingCollector = new MappingFlowCollector(flowcollector, transform, 0);
                break;
        }
        Object outcome = upstream.collect(mappingCollector, completion);
        // A suspension passes through. Otherwise the upstream return value is dropped and ln.x_2.a
        // is returned.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ln.x_2.a;
    }

}

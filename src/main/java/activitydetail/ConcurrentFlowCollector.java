package activitydetail;

import app.sync.PreferenceFlowLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Collects all flows in the array together. mode chooses the factory and lambda variant.
 */
public final class ConcurrentFlowCollector implements mo.i_2 {

    public final int mode;
    public final mo.i_2[] flows;

    public ConcurrentFlowCollector(mo.i_2[] tagStringArray, int mode) {
        this.mode = mode;
        this.flows = tagStringArray;
    }

    @Override
    public final Object collect(mo.j_2 flowCollector, on.e continuation) {
        // Only 0 selects the first variant. Any other mode, including negative values, takes the
        // default branch.
        switch (this.mode) {
            case 0 -> {
                Object object = ya.a_2.z(continuation, new ObjectArrayFactory(this.flows, 0), new PreferenceFlowLambda(8, null), flowCollector, this.flows);
                // The suspended marker is passed back unchanged so the caller suspends too.
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return ln.x_2.a;
            }
            default -> {
                Object object = ya.a_2.z(continuation, new ObjectArrayFactory(this.flows, 1), new PreferenceFlowLambda(14, null), flowCollector, this.flows);
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return ln.x_2.a;
            }
        }
    }
}

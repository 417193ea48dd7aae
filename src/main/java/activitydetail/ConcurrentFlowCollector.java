/*
 * A Flow over an array of flows. Its collection is handed to ya.a_2.z together with the flows, an
 * ObjectArrayFactory and a PreferenceFlowLambda, all chosen by mode. Mode 0 uses factory kind 0
 * with lambda kind 8; any other mode uses factory kind 1 with lambda kind 14.
 */
package activitydetail;

import app.sync.PreferenceFlowLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ConcurrentFlowCollector implements Flow {

    public final int mode;
    public final Flow[] flows;

    public ConcurrentFlowCollector(Flow[] tagStringArray, int mode) {
        this.mode = mode;
        this.flows = tagStringArray;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Every mode value other than 0, negatives included, takes the default branch.
        switch (this.mode) {
            case 0 -> {
                Object object = ya.a_2.z(continuation, new ObjectArrayFactory(this.flows, 0), new PreferenceFlowLambda(8, null), flowCollector, this.flows);
                // A suspended result is passed up unchanged; a finished collection reports Unit.
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return kotlin.Unit.INSTANCE;
            }
            default -> {
                Object object = ya.a_2.z(continuation, new ObjectArrayFactory(this.flows, 1), new PreferenceFlowLambda(14, null), flowCollector, this.flows);
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

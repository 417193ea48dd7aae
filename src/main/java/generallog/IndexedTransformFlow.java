/*
 * Wraps an upstream Flow so that collecting it collects the upstream through a
 * GeneralLogFlowCollector. That collector is built from the downstream collector, the shared
 * GeneralLogTransferService and a mode number taken from index. The flow holds no state besides
 * these three fields and adds no buffering of its own. Completion or suspension of the upstream
 * collection is passed straight back to the caller.
 */
package generallog;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedTransformFlow implements Flow {
    public final Flow upstream;
    /**
     * Selects the GeneralLogFlowCollector mode: 0, 1 and 2 pass through as they are, and every
     * other value, negatives included, becomes mode 3.
     */
    public final int index;
    public final GeneralLogTransferService transform;

    public  IndexedTransformFlow(Flow flow2, GeneralLogTransferService generalLogTransferService, int i) {
        this.index = i;
        this.upstream = flow2;
        this.transform = generalLogTransferService;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.index;
        Flow flow2 = this.upstream;
        GeneralLogTransferService generalLogTransferService = this.transform;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The four branches differ only in the mode passed. For example, index 7 falls to default
        // and collects with mode 3.
        switch (i) {
            case 0:
                Object objCollect = flow2.collect(new GeneralLogFlowCollector(flowCollector, generalLogTransferService, 0), continuation);
                // The suspension marker must be returned unchanged so the caller suspends too. Any
                // other result means collection finished, and Unit is returned.
                if (objCollect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return objCollect;
                }
                return unit;
            case 1:
                Object objCollect2 = flow2.collect(new GeneralLogFlowCollector(flowCollector, generalLogTransferService, 1), continuation);
                if (objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return objCollect2;
                }
                return unit;
            case 2:
                Object objCollect3 = flow2.collect(new GeneralLogFlowCollector(flowCollector, generalLogTransferService, 2), continuation);
                if (objCollect3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return objCollect3;
                }
                return unit;
            default:
                Object objCollect4 = flow2.collect(new GeneralLogFlowCollector(flowCollector, generalLogTransferService, 3), continuation);
                if (objCollect4 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return objCollect4;
                }
                return unit;
        }
    }
}

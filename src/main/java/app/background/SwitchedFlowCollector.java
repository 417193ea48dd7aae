/*
 * A Flow that, when collected, hands the collector, a fixed index and the wrapped source flow to
 * FragmentHelpers.collectIndexed. stage picks the index: values 0 through 28 pass through
 * unchanged, and any other value, negative or above 28, becomes 29. collect returns the suspended
 * marker as is, so the caller suspends, and otherwise returns Unit whatever collectIndexed gave
 * back.
 */
package app.background;

import activitydetail.FragmentHelpers;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchedFlowCollector implements Flow {
    /**
     * Final, so an instance always collects with the same index; a different index needs a new
     * instance.
     */
    public final int stage;
    /**
     * Passed to collectIndexed on every collect and never collected directly here.
     */
    public final Flow source;

    public SwitchedFlowCollector(Flow flow, int i) {
        this.stage = i;
        this.source = flow;
    }

    /**
     * Every branch passes the arguments in the order collector, index, source, continuation. The
     * caller's continuation goes through unchanged, so a suspension inside collectIndexed later
     * resumes the caller.
     */
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Read once into a local; the switch has 29 explicit cases, 0 through 28, plus a default.
        int i = this.stage;
        // Returned for every outcome other than the suspended marker, discarding the value
        // collectIndexed produced.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                Object collectIndexed = FragmentHelpers.collectIndexed(flowCollector, 0, this.source, continuation);
                // An identity comparison with the suspended singleton. Passing it up tells the
                // calling coroutine to wait for a resume rather than treat collection as finished.
                if (collectIndexed == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed;
                }
                return unit;
            // Each case k from 0 to 28 passes k itself; for example stage 1 gives index 1.
            case 1:
                Object collectIndexed2 = FragmentHelpers.collectIndexed(flowCollector, 1, this.source, continuation);
                if (collectIndexed2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed2;
                }
                return unit;
            case 2:
                Object collectIndexed3 = FragmentHelpers.collectIndexed(flowCollector, 2, this.source, continuation);
                if (collectIndexed3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed3;
                }
                return unit;
            // No case catches anything, so an exception from collectIndexed reaches the
            // collector's caller unchanged.
            case 3:
                Object collectIndexed4 = FragmentHelpers.collectIndexed(flowCollector, 3, this.source, continuation);
                if (collectIndexed4 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed4;
                }
                return unit;
            case 4:
                Object collectIndexed5 = FragmentHelpers.collectIndexed(flowCollector, 4, this.source, continuation);
                if (collectIndexed5 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed5;
                }
                return unit;
            case 5:
                Object collectIndexed6 = FragmentHelpers.collectIndexed(flowCollector, 5, this.source, continuation);
                if (collectIndexed6 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed6;
                }
                return unit;
            case 6:
                Object collectIndexed7 = FragmentHelpers.collectIndexed(flowCollector, 6, this.source, continuation);
                if (collectIndexed7 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed7;
                }
                return unit;
            case 7:
                Object collectIndexed8 = FragmentHelpers.collectIndexed(flowCollector, 7, this.source, continuation);
                if (collectIndexed8 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed8;
                }
                return unit;
            case 8:
                Object collectIndexed9 = FragmentHelpers.collectIndexed(flowCollector, 8, this.source, continuation);
                if (collectIndexed9 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed9;
                }
                return unit;
            case 9:
                Object collectIndexed10 = FragmentHelpers.collectIndexed(flowCollector, 9, this.source, continuation);
                if (collectIndexed10 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed10;
                }
                return unit;
            // For example, new SwitchedFlowCollector(flow, 10).collect(c, cont) calls
            // collectIndexed(c, 10, flow, cont) and returns Unit unless that call suspends.
            case 10:
                Object collectIndexed11 = FragmentHelpers.collectIndexed(flowCollector, 10, this.source, continuation);
                if (collectIndexed11 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed11;
                }
                return unit;
            case 11:
                Object collectIndexed12 = FragmentHelpers.collectIndexed(flowCollector, 11, this.source, continuation);
                if (collectIndexed12 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed12;
                }
                return unit;
            case 12:
                Object collectIndexed13 = FragmentHelpers.collectIndexed(flowCollector, 12, this.source, continuation);
                if (collectIndexed13 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed13;
                }
                return unit;
            case 13:
                Object collectIndexed14 = FragmentHelpers.collectIndexed(flowCollector, 13, this.source, continuation);
                if (collectIndexed14 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed14;
                }
                return unit;
            case 14:
                Object collectIndexed15 = FragmentHelpers.collectIndexed(flowCollector, 14, this.source, continuation);
                if (collectIndexed15 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed15;
                }
                return unit;
            case 15:
                Object collectIndexed16 = FragmentHelpers.collectIndexed(flowCollector, 15, this.source, continuation);
                if (collectIndexed16 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed16;
                }
                return unit;
            case 16:
                Object collectIndexed17 = FragmentHelpers.collectIndexed(flowCollector, 16, this.source, continuation);
                if (collectIndexed17 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed17;
                }
                return unit;
            case 17:
                Object collectIndexed18 = FragmentHelpers.collectIndexed(flowCollector, 17, this.source, continuation);
                if (collectIndexed18 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed18;
                }
                return unit;
            case 18:
                Object collectIndexed19 = FragmentHelpers.collectIndexed(flowCollector, 18, this.source, continuation);
                if (collectIndexed19 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed19;
                }
                return unit;
            // Stage 19 passes 19, the same straight mapping as the cases before it.
            case 19:
                Object collectIndexed20 = FragmentHelpers.collectIndexed(flowCollector, 19, this.source, continuation);
                if (collectIndexed20 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed20;
                }
                return unit;
            case 20:
                Object collectIndexed21 = FragmentHelpers.collectIndexed(flowCollector, 20, this.source, continuation);
                if (collectIndexed21 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed21;
                }
                return unit;
            case 21:
                Object collectIndexed22 = FragmentHelpers.collectIndexed(flowCollector, 21, this.source, continuation);
                if (collectIndexed22 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed22;
                }
                return unit;
            case 22:
                Object collectIndexed23 = FragmentHelpers.collectIndexed(flowCollector, 22, this.source, continuation);
                if (collectIndexed23 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed23;
                }
                return unit;
            case 23:
                Object collectIndexed24 = FragmentHelpers.collectIndexed(flowCollector, 23, this.source, continuation);
                if (collectIndexed24 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed24;
                }
                return unit;
            case 24:
                Object collectIndexed25 = FragmentHelpers.collectIndexed(flowCollector, 24, this.source, continuation);
                if (collectIndexed25 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed25;
                }
                return unit;
            case 25:
                Object collectIndexed26 = FragmentHelpers.collectIndexed(flowCollector, 25, this.source, continuation);
                if (collectIndexed26 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed26;
                }
                return unit;
            case 26:
                Object collectIndexed27 = FragmentHelpers.collectIndexed(flowCollector, 26, this.source, continuation);
                if (collectIndexed27 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed27;
                }
                return unit;
            case 27:
                Object collectIndexed28 = FragmentHelpers.collectIndexed(flowCollector, 27, this.source, continuation);
                if (collectIndexed28 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed28;
                }
                return unit;
            // Stage 28 is the last one mapped to itself; anything outside 0 to 28 takes the
            // default below.
            case 28:
                Object collectIndexed29 = FragmentHelpers.collectIndexed(flowCollector, 28, this.source, continuation);
                if (collectIndexed29 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed29;
                }
                return unit;
            // Reached for stage 29 and above and for any negative stage. For example, stage -1 and
            // stage 40 both collect with index 29, exactly as stage 29 does.
            default:
                Object collectIndexed30 = FragmentHelpers.collectIndexed(flowCollector, 29, this.source, continuation);
                if (collectIndexed30 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed30;
                }
                return unit;
        }
    }
}

/*
 * A Flow that hands each collection to StringBuilderHelper.emitIndexed, along with the downstream
 * collector, the upstream flow and a number chosen from its index. Indexes 0 through 28 are passed
 * as themselves, and any other index, such as 29, 45 or -1, is passed as 29. A collection that
 * finishes reports Unit, and a suspended one returns the suspension marker unchanged. The two
 * final fields are its only state, so every collect makes its own emitIndexed call.
 */
package app.device;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.flow.FlowSource;
import app.util.StringBuilderHelper;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class IndexedFlowWrapper implements Flow, FlowSource {

    /**
     * Fixed at construction and never range-checked; values outside 0 through 28 end up in the
     * default branch.
     */
    public final int index;
    /**
     * Passed untouched to emitIndexed on every collect; this class never reads the upstream values
     * itself.
     */
    public final Flow upstream;

    /**
     * No checks are made here. A null upstream is stored as is and first reaches emitIndexed when
     * the flow is collected.
     */
    public IndexedFlowWrapper(Flow upstream, int index) {
        super();
        this.index = index;
        this.upstream = upstream;
    }

    /**
     * The collector and continuation go straight to emitIndexed, and this method adds no
     * suspension point of its own.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Unit is what a finished collect reports; any other value emitIndexed returns is
        // discarded.
        Object result = Unit.INSTANCE;
        // the index selects which mapping is applied to the upstream values
        switch (this.index) {
            case 0: {
                // For index 0 the call is emitIndexed(collector, 0, upstream, continuation). If it
                // returns anything other than the suspension marker, the caller gets Unit.
                Object $result = StringBuilderHelper.emitIndexed(collector, 0, upstream, continuation);
                // The suspension marker must be returned unchanged. Replacing it with Unit would
                // tell the caller the collection had finished while it was still running.
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
            case 1: {
                // Each case from 1 to 28 passes its own label as the number. Index 1 therefore
                // calls emitIndexed with 1, and index 14 calls it with 14.
                Object $result = StringBuilderHelper.emitIndexed(collector, 1, upstream, continuation);
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
            case 2: {
                Object $result = StringBuilderHelper.emitIndexed(collector, 2, upstream, continuation);
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
            case 3: {
                Object $result = StringBuilderHelper.emitIndexed(collector, 3, upstream, continuation);
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
            case 4: {
                Object $result = StringBuilderHelper.emitIndexed(collector, 4, upstream, continuation);
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
            case 5: {
                Object $result = StringBuilderHelper.emitIndexed(collector, 5, upstream, continuation);
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
            case 6: {
                Object $result = StringBuilderHelper.emitIndexed(collector, 6, upstream, continuation);
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
            case 7: {
                Object $result = StringBuilderHelper.emitIndexed(collector, 7, upstream, continuation);
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
            case 8: {
                Object $result = StringBuilderHelper.emitIndexed(collector, 8, upstream, continuation);
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
            case 9: {
                Object $result = StringBuilderHelper.emitIndexed(collector, 9, upstream, continuation);
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
            case 10: {
                Object $result = StringBuilderHelper.emitIndexed(collector, 10, upstream, continuation);
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
            case 11: {
                Object $result = StringBuilderHelper.emitIndexed(collector, 11, upstream, continuation);
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
            case 12: {
                Object $result = StringBuilderHelper.emitIndexed(collector, 12, upstream, continuation);
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
            case 13: {
                Object $result = StringBuilderHelper.emitIndexed(collector, 13, upstream, continuation);
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
            case 14: {
                // Index 14 is passed as 14 and gets the same Unit-or-marker treatment of the
                // result as every other case.
                Object $result = StringBuilderHelper.emitIndexed(collector, 14, upstream, continuation);
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
            case 15: {
                Object $result = StringBuilderHelper.emitIndexed(collector, 15, upstream, continuation);
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
            case 16: {
                Object $result = StringBuilderHelper.emitIndexed(collector, 16, upstream, continuation);
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
            case 17: {
                Object $result = StringBuilderHelper.emitIndexed(collector, 17, upstream, continuation);
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
            case 18: {
                Object $result = StringBuilderHelper.emitIndexed(collector, 18, upstream, continuation);
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
            case 19: {
                Object $result = StringBuilderHelper.emitIndexed(collector, 19, upstream, continuation);
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
            case 20: {
                Object $result = StringBuilderHelper.emitIndexed(collector, 20, upstream, continuation);
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
            case 21: {
                Object $result = StringBuilderHelper.emitIndexed(collector, 21, upstream, continuation);
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
            case 22: {
                Object $result = StringBuilderHelper.emitIndexed(collector, 22, upstream, continuation);
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
            case 23: {
                Object $result = StringBuilderHelper.emitIndexed(collector, 23, upstream, continuation);
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
            case 24: {
                Object $result = StringBuilderHelper.emitIndexed(collector, 24, upstream, continuation);
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
            case 25: {
                Object $result = StringBuilderHelper.emitIndexed(collector, 25, upstream, continuation);
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
            case 26: {
                Object $result = StringBuilderHelper.emitIndexed(collector, 26, upstream, continuation);
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
            case 27: {
                Object $result = StringBuilderHelper.emitIndexed(collector, 27, upstream, continuation);
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
            // 28 is the last index passed through as itself. Any index added later needs its own
            // case before default, or it is silently passed as 29.
            case 28: {
                Object $result = StringBuilderHelper.emitIndexed(collector, 28, upstream, continuation);
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
            // Catches 29 and every other value outside 0 to 28. Wrappers built with 29, 100 or -3
            // all behave the same.
            default: {
                // The number here is the literal 29, not this.index. Passing the index instead
                // would change the behaviour for every out-of-range wrapper.
                Object $result = StringBuilderHelper.emitIndexed(collector, 29, upstream, continuation);
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
        }
    }
}

/*
 * Continuation frame for WatchFlowMapper.emit: when resumed, it stores the incoming value, sets
 * label's sign bit and calls emit again with itself.
 */
package app.flow.collect;

import app.background.WatchFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

    public final class StateFlowCollectorContinuation extends ContinuationImpl {
        /**
         * The mapper whose emit this frame re-enters; it is fixed for the frame's lifetime.
         */
        public final WatchFlowMapper collector;
        public int label;
        public Object result;

        public StateFlowCollectorContinuation(WatchFlowMapper stateFlowSlot, Continuation continuation) {
            super(continuation);
            this.collector = stateFlowSlot;
        }

        // Stores the resumed value, marks the call as resumed and re-enters emit.
        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            Object objEmit = this.collector.emit(null, this);
            // Whatever emit returns, COROUTINE_SUSPENDED included, goes back to the resumer
            // unchanged.
            return objEmit;
        }
    }

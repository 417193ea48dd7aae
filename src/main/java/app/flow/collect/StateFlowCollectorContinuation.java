package app.flow.collect;

import app.background.WatchFlowMapper;

import coroutines.Continuation2;

    /**
     * Holds the state of one suspended emit call on collector. Whatever emit returns, including
     * the suspension marker, passes back unchanged.
     */
    public final class StateFlowCollectorContinuation extends qn.c {
        public final WatchFlowMapper collector;
        public int label;
        public Object result;

        public StateFlowCollectorContinuation(WatchFlowMapper stateFlowSlot, Continuation2 continuation) {
            super(continuation);
            this.collector = stateFlowSlot;
        }

        // Stores the resumed value, marks the call as resumed and re-enters emit.
        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            Object objEmit = this.collector.emit(null, this);
            return objEmit;
        }
    }

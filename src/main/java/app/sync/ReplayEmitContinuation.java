package app.sync;

/**
 * Resume state for MappingFlowCollector.emit, which is re-entered with null and this object.
 */
public final class ReplayEmitContinuation extends qn.c {

    public Object result;
    public final MappingFlowCollector collector;
    public int label;

    public ReplayEmitContinuation(MappingFlowCollector mappingflowcollector, on.e completion) {
        super(completion);
        collector = mappingflowcollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return collector.emit(null, this);
    }

}

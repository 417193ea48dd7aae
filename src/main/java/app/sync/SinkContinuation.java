package app.sync;

/**
 * Resume state for ObservingCollector.emit, which is re-entered with null.
 */
public final class SinkContinuation extends qn.c {

    public Object result;
    public final ObservingCollector collector;

    public int label;

    public SinkContinuation(ObservingCollector observingcollector, on.e completion) {
        super(completion);
        collector = observingcollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return collector.emit(null, this);
    }

}

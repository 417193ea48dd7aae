/*
 * Wraps an upstream Flow so that collecting it feeds each value through an intermediate collector
 * built from the stored key and two context objects. Each constructor fixes mode. The
 * SwitchedFlowCollector constructor sets 1 and pairs it with a DfuUploader and a CoroutineScope.
 * The other constructor sets 0 with a DalbeTroRepository and a DeviceSession. collect casts first
 * and second back to those types by mode, so the pairing in each constructor must stay as written.
 */
package app.sync;

import app.background.SwitchedFlowCollector;
import app.device.DeviceSession;
import app.dfu3.DfuUploader;
import app.dfu3.ErrorPacketCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that collects its upstream through a collector chosen by {@link #mode}.
 */
public final class MappedFlow implements Flow {
    public final int mode;
    public final Flow upstream;
    public final Object first;
    public final String key;
    public final Object second;

    public MappedFlow(SwitchedFlowCollector upstream, DfuUploader uploader, String key, CoroutineScope scope) {
        this.mode = 1;
        this.upstream = upstream;
        this.first = uploader;
        this.key = key;
        this.second = scope;
    }

    /**
     * Note that key comes second here but third in the other constructor, while the fields end up
     * the same.
     */
    public MappedFlow(Flow upstream, String key, DalbeTroRepository repository, DeviceSession device) {
        this.mode = 0;
        this.upstream = upstream;
        this.key = key;
        this.first = repository;
        this.second = device;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object unit = kotlin.Unit.INSTANCE;
        int mode = this.mode;
        Flow upstream = this.upstream;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0: {
                String key = this.key;
                DalbeTroRepository repository = (DalbeTroRepository) first;
                DeviceSession device = (DeviceSession) second;
                Object collected = upstream.collect(new ObservingCollector(collector, key, repository, device, 0), continuation);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
            }
            // Every mode other than 0 reaches this branch; the constructors set only 1.
            default: {
                DfuUploader uploader = (DfuUploader) first;
                CoroutineScope scope = (CoroutineScope) second;
                String key = this.key;
                Object collected = upstream.collect(new ErrorPacketCollector(collector, uploader, key, scope), continuation);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
            }
        }
    }
}

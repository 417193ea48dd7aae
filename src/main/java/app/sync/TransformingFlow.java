/*
 * Wraps an upstream Flow and, on collection, routes values through a helper chosen by mode, built
 * from the two stored objects first and second. Modes 0 to 7 each wrap the downstream collector in
 * a TransformingCollector whose kind number is 0, 1, 2, 5, 6, 7, 8 or 9 respectively. Each of
 * these branches casts first and second to the types that kind takes. Any other mode hands this
 * upstream and first, together with second, to ya.a_2.z. The constructor stores its arguments
 * without checking them, so the caller must pair mode with objects of the types collect casts to.
 */
package app.sync;

import app.ble.gatt.BleServiceBase;
import app.ble.device.BleMessenger;
import app.ble.services.UartService;
import app.alletro.AlleTroWorker;
import app.chart.ChartSeries;
import app.device.DeviceSession;
import app.sync7.BcRepositoryHolder;
import app.zip.TimedValue;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import protobufModel.MessageV10;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that collects its upstream through a collector chosen by {@link #mode}.
 */
public final class TransformingFlow implements Flow {
    public final int mode;
    public final Flow upstream;
    public final Object first;
    public final Object second;

    /**
     * Nothing is checked here; a mismatched pair fails with ClassCastException only when collect
     * runs.
     */
    public TransformingFlow(Flow upstream, Object first, Object second, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.first = first;
        this.second = second;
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
                Object collected = upstream.collect(new TransformingCollector(0, collector, (String) first, (AlarmRepository) second), continuation);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
            }
            case 1: {
                Object collected = upstream.collect(new TransformingCollector(1, collector, (PhoneDeviceDetector) first, (DeviceSession) second), continuation);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
            }
            case 2: {
                Object collected = upstream.collect(new TransformingCollector(2, collector, (BcRepositoryHolder) first, (ChartSeries) second), continuation);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
            }
            // From here the kind number is two above mode: mode 3 builds kind 5, and so on up to
            // mode 7, which builds kind 9.
            case 3: {
                Object collected = upstream.collect(new TransformingCollector(5, collector, (BleMessenger) first, (UartService) second), continuation);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
            }
            case 4: {
                Object collected = upstream.collect(new TransformingCollector(6, collector, (BleMessenger) first, (BleServiceBase) second), continuation);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
            }
            case 5: {
                Object collected = upstream.collect(new TransformingCollector(7, collector, (MessageV10.MessageV1_0) first, (List) second), continuation);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
            }
            case 6: {
                Object collected = upstream.collect(new TransformingCollector(8, collector, (AlleTroWorker) first, (CoroutineScope) second), continuation);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
            }
            case 7: {
                Object collected = upstream.collect(new TransformingCollector(9, collector, (List) first, (TimedValue) second), continuation);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
            }
            // Reached for mode 8 or any value outside 0 to 7, including negative ones. first must
            // be a Flow, and second a Function3, which is given to androidx.compose.material.k_2
            // with null and 17.
            default: {
                // Combines this upstream with the flow held in "first".
                Flow[] flows = {upstream, (Flow) first};
                Object combined = ya.a_2.z(continuation, bm.NullArrayFactory.m, new androidx.compose.material.k_2((kotlin.jvm.functions.Function3) second, null, 17), collector, flows);
                return combined == CoroutineSingletons.COROUTINE_SUSPENDED ? combined : unit;
            }
        }
    }
}

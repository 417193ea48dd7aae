package app.zip;

import android.util.Log;
import app.compose.text.FlowUtils;
import coroutines.Continuation;
import diagnostics.CoroutineDebug;
import flow.MutableFlow;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lang.Unit;

public final class TickerFlowStarter {
    public final AtomicBoolean started = new AtomicBoolean(false);

    public static Object start(TickerFlowStarter tickerFlowStarter, long interval, wn.c action, Continuation continuation) {
        int debug = CoroutineDebug.enabled;

        // getAndSet lets exactly one caller through, even under races. The flag is never reset, so
        // calls after the first return Unit without collecting.
        if (tickerFlowStarter.started.getAndSet(true)) {
            Log.v("TickerFlow", "TickerFlow already started, ignoring this start call");
            return Unit.INSTANCE;
        }
        Object collect = FlowUtils.collect(new MutableFlow(new ConsentEntry(0L, tickerFlowStarter, action, interval, null)), continuation);
        // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends. Any other
        // result completes with Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}

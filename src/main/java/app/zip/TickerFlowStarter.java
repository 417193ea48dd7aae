/*
 * Collects a flow built from the given interval and action, at most once per starter. The first
 * call sets the AtomicBoolean, and any later call logs and returns without starting another flow.
 */
package app.zip;

import android.util.Log;
import app.compose.text.FlowUtils;
import kotlin.coroutines.Continuation;
import diagnostics.CoroutineDebug;
import kotlinx.coroutines.flow.Flow;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;

public final class TickerFlowStarter {
    public final AtomicBoolean started = new AtomicBoolean(false);

    public static Object start(TickerFlowStarter tickerFlowStarter, long interval, kotlin.jvm.functions.Function1 action, Continuation continuation) {
        int debug = CoroutineDebug.enabled;

        if (tickerFlowStarter.started.getAndSet(true)) {
            Log.v("TickerFlow", "TickerFlow already started, ignoring this start call");
            return Unit.INSTANCE;
        }
        Object collect = FlowUtils.collect(FlowKt.flow(new ConsentEntry(0L, tickerFlowStarter, action, interval, null)), continuation);
        // Passes COROUTINE_SUSPENDED through when collection suspends, and otherwise reports
        // completion with Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}

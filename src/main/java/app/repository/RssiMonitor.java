/*
 * Collects signal-strength samples for one watch and reports their average when stopped. The
 * sample list and the running flag are both created lazily on first use. stop turns the flag off,
 * logs either a no-data line or the average with the sampled span, and then empties the list so
 * the next period starts from nothing.
 */
package app.repository;

import com.fenbetia.tissotble.worker.WatchClientService;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;
import kotlin.Lazy;
import app.logging.TogLogger;
import dailysteps.repository.Stoppable;
import app.device3.DeviceSettings;
import app.zip.TickerFlowStarter;

import java.util.LinkedList;

public final class RssiMonitor implements Stoppable {
    public final WatchClientService rssiWorker;
    public final Lazy rssiValues;
    public final Lazy runningFlag;

    public RssiMonitor(WatchClientService watchClientService, DeviceSettings deviceSettings) {
        this.rssiWorker = watchClientService;
        // Holds one integer reading per sample; stop sums and counts them.
        this.rssiValues = com.bumptech.glide.d.B0(() -> new LinkedList<Integer>());
        this.runningFlag = com.bumptech.glide.d.B0(() -> new TickerFlowStarter());
    }

    @Override
    public final void stop() {
        ((TickerFlowStarter) this.runningFlag.getValue()).started.set(false);
        int size = ((LinkedList) this.rssiValues.getValue()).size();
        String str = "No RSSI data for watchSN=";
        // An empty list takes this branch, which keeps the division below from running with a zero
        // divisor.
        if (size == 0) {
            TogLogger.logInfo$default(TogLogger.INSTANCE, TogPrivacy.N, str.concat(this.rssiWorker.getMacAddress()), null, 28);
        } else {
            int i = 0;
            for (Object value : (LinkedList) this.rssiValues.getValue()) {
                i += ((Number) value).intValue();
            }
            // Integer division truncates toward zero: samples -60, -65 and -71 sum to -196, and
            // -196 / 3 gives -65.
            int average = i / size;
            // each sample covers 100 ms
            TogLogger.logInfo$default(TogLogger.INSTANCE, TogPrivacy.N, "Average RSSI for the last " + (size * 100) + "ms is: " + average + " watchSN=" + this.rssiWorker.getMacAddress(), null, 28);
        }
        ((LinkedList) this.rssiValues.getValue()).clear();
    }
}

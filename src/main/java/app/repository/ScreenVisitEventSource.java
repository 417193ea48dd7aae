/*
 * Supplies the flow behind StepsStopper.stopFlow from screen events of one WatchClientService. The
 * worker's screenEventFlow is wrapped in a TransformingFlow that also receives the worker, and
 * that flow is wrapped in turn by a DfuStateMapper.
 */
package app.repository;

import app.ble.TransformingFlow;
import com.fenbetia.tissotble.worker.WatchClientService;
import app.ble.device.BleMessageSender;
import app.flow.DfuStateMapper;
import dailysteps.repository.StepsStopper;
import kotlinx.coroutines.flow.Flow;

public final class ScreenVisitEventSource implements StepsStopper {
    public final WatchClientService screenVisitEventWorker;

    public ScreenVisitEventSource(WatchClientService watchClientService) {
        this.screenVisitEventWorker = watchClientService;
    }

    /** The worker whose notifications carry the screen-visit events. */
    public final WatchClientService getWorker() {
        return this.screenVisitEventWorker;
    }

    @Override
    public final Flow stopFlow() {
        // Each call builds a new chain of wrappers around the same worker; nothing is cached
        // between calls.
        return new DfuStateMapper(new TransformingFlow(BleMessageSender.screenEventFlow(this.screenVisitEventWorker), this.screenVisitEventWorker, 16), 17);
    }
}

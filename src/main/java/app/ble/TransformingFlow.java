/*
 * A Flow that, when collected, wraps the downstream collector together with the stored value in an
 * intermediate collector picked by index, then collects upstream into that wrapper. The wrapper
 * receives every upstream item and decides what reaches downstream; this class only builds it and
 * relays completion or suspension. Indices 0 to 20 use CaseFlowCollector, apart from one
 * NotificationCollector branch, and higher indices use CommandFilterCollector. All fields are
 * final, so each collect call builds a fresh wrapper from the same index and value.
 */
package app.ble;

import app.auth.RemoteServiceProvider;
import app.ble.device.BleMessenger;
import app.device.DeviceSession;
import app.device2.DfuDevModeViewModel;
import app.velnoza.VelnoZa;
import app.flow.collect.ReadyEventGate;
import app.repository.NotificationCollector;
import app.repository.PhoneNotificationRepository;
import app.sync.FavoriteTeamSyncer;
import app.sync.PersonalDataRepository;
import app.sync7.WatchFontSyncer;
import app.sync7.WeekStepsCalculator;
import app.timedate.TimeDateSettings;
import app.watch.flow.ActivityTrackerSettingsWriter;
import app.watch.timezone.WatchTimeZoneService;
import app.watchlog.ProtobufWorker;
import app.coroutines.continuation.CompassWorker;
import flow.continuation.PowerWorker;
import altavel.AltimeterWorker;
import flow.dispatch.CaseFlowCollector;
import watch.notifications.NotificationSettingsWorker;
import watchconfig.CommandFilterCollector;
import watchconfig.WatchConfigCommand;

import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityListViewModel;
import com.fenbetia.tissotble.worker.GeneralLogTransfersWorker;
import com.fenbetia.tissotble.worker.WatchClientService;
import com.fenbetia.tissotble.worker.password.PasswordWorker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {
    /**
     * Picks the branch in collect: 0 through 28 each have a case, and every other value, including
     * 29 and negatives, falls to the WatchTimeZoneService branch.
     */
    public final int index;
    /**
     * Collected once per collect call, always into the wrapper and never directly into the
     * downstream collector.
     */
    public final Flow upstream;
    /**
     * Cast to the type the chosen branch expects; a value of the wrong type throws
     * ClassCastException when collect runs, not at construction.
     */
    public final Object value;

    /**
     * Takes the arguments without checking that value fits index, so a mismatch shows up only on
     * collection.
     */
    public TransformingFlow(Flow upstream, Object value, int index) {
        this.index = index;
        this.upstream = upstream;
        this.value = value;
    }

    // index selects the collector that wraps the downstream collector
    @Override
    public final Object collect(FlowCollector collector, Continuation cx) {
        // Returned whenever upstream finishes without suspending, so upstream's own result never
        // reaches the caller.
        Object unit = kotlin.Unit.INSTANCE;
        // Every branch follows one pattern: if upstream.collect returns the suspension marker it
        // is passed up so this call suspends too, otherwise Unit is returned. For example, index 5
        // collects into CaseFlowCollector(8, collector, (PersonalDataRepository) value).
        switch (index) {
            // The only branch with no cast, so a value of any type is accepted.
            case 0:
                {
                    Object o = upstream.collect(new CaseFlowCollector(2, collector, value), cx);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            // The code given to CaseFlowCollector is not the index and has gaps: index 1 passes 3,
            // index 3 passes 4, index 4 passes 7, and index 20 passes 29.
            case 1:
                {
                    Object o = upstream.collect(new CaseFlowCollector(3, collector, (RemoteServiceProvider) value), cx);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            // Uses NotificationCollector, which takes no code, only the collector and the
            // repository.
            case 2:
                {
                    Object o = upstream.collect(new NotificationCollector(collector, (PhoneNotificationRepository) value), cx);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            case 3:
                {
                    Object o = upstream.collect(new CaseFlowCollector(4, collector, (String) value), cx);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            case 4:
                {
                    Object o = upstream.collect(new CaseFlowCollector(7, collector, (FavoriteTeamSyncer) value), cx);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            case 5:
                {
                    Object o = upstream.collect(new CaseFlowCollector(8, collector, (PersonalDataRepository) value), cx);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            case 6:
                {
                    Object o = upstream.collect(new CaseFlowCollector(9, collector, (WeekStepsCalculator) value), cx);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            case 7:
                {
                    Object o = upstream.collect(new CaseFlowCollector(10, collector, (WatchFontSyncer) value), cx);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            case 8:
                {
                    Object o = upstream.collect(new CaseFlowCollector(11, collector, (ActivityListViewModel) value), cx);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            case 9:
                {
                    Object o = upstream.collect(new CaseFlowCollector(12, collector, (DeviceSession) value), cx);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            case 10:
                {
                    Object o = upstream.collect(new CaseFlowCollector(16, collector, (DfuDevModeViewModel) value), cx);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            case 11:
                {
                    Object o = upstream.collect(new CaseFlowCollector(20, collector, (BleMessenger) value), cx);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            // Indices 12, 13, 15, 16 and 18 all take a WatchClientService but pass codes 21, 22,
            // 24, 25 and 27, so the code, not the value type, tells these wrappers apart.
            case 12:
                {
                    Object o = upstream.collect(new CaseFlowCollector(21, collector, (WatchClientService) value), cx);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            case 13:
                {
                    Object o = upstream.collect(new CaseFlowCollector(22, collector, (WatchClientService) value), cx);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            case 14:
                {
                    Object o = upstream.collect(new CaseFlowCollector(23, collector, (GeneralLogTransfersWorker) value), cx);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            case 15:
                {
                    Object o = upstream.collect(new CaseFlowCollector(24, collector, (WatchClientService) value), cx);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            case 16:
                {
                    Object o = upstream.collect(new CaseFlowCollector(25, collector, (WatchClientService) value), cx);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            case 17:
                {
                    Object o = upstream.collect(new CaseFlowCollector(26, collector, (ReadyEventGate) value), cx);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            case 18:
                {
                    Object o = upstream.collect(new CaseFlowCollector(27, collector, (WatchClientService) value), cx);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            case 19:
                {
                    Object o = upstream.collect(new CaseFlowCollector(28, collector, (PasswordWorker) value), cx);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            case 20:
                {
                    Object o = upstream.collect(new CaseFlowCollector(29, collector, (ProtobufWorker) value), cx);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            // From here on CommandFilterCollector takes the value before the code, and the code is
            // index minus 21. For example, index 24 passes 3 with a CompassWorker.
            case 21:
                {
                    Object o = upstream.collect(new CommandFilterCollector(collector, (WatchConfigCommand) value, 0), cx);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            case 22:
                {
                    Object o = upstream.collect(new CommandFilterCollector(collector, (ActivityTrackerSettingsWriter) value, 1), cx);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            case 23:
                {
                    Object o = upstream.collect(new CommandFilterCollector(collector, (AltimeterWorker) value, 2), cx);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            case 24:
                {
                    Object o = upstream.collect(new CommandFilterCollector(collector, (CompassWorker) value, 3), cx);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            case 25:
                {
                    Object o = upstream.collect(new CommandFilterCollector(collector, (VelnoZa) value, 4), cx);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            case 26:
                {
                    Object o = upstream.collect(new CommandFilterCollector(collector, (NotificationSettingsWorker) value, 5), cx);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            case 27:
                {
                    Object o = upstream.collect(new CommandFilterCollector(collector, (PowerWorker) value, 6), cx);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            case 28:
                {
                    Object o = upstream.collect(new CommandFilterCollector(collector, (TimeDateSettings) value, 7), cx);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            // Reached for index 29 and any out-of-range index, so such a value must still be a
            // WatchTimeZoneService or the cast fails.
            default:
                {
                    Object o = upstream.collect(new CommandFilterCollector(collector, (WatchTimeZoneService) value, 8), cx);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
        }
    }
}

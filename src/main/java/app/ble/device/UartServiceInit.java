/*
 * Sets up a BleMessenger's components in a fixed order and wires its UART service's outgoing and
 * incoming flows. It calls getInit on each component, with true only for secretProvider, rewraps
 * uart.sendFlow so each payload passes through FirmwareVersionCheck2, and builds uart.uartFlow
 * from the indications on the UART characteristic. A failure while building the incoming flow is
 * logged and replaced by an empty shared flow, so uart.uartFlow is still set and the later
 * components still get initialized. invoke runs the body at once and returns Unit; the lambda
 * never suspends.
 */
package app.ble.device;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import java.util.UUID;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.adapters.FlowAdapter;
import app.ble.BleManagerApi;
import app.ble.TransformingFlow;
import app.ble.WatchBleManager;
import app.ble.callbacks.ValueCallbackBlock;
import app.ble.services.UartService;
import app.compose.text.FlowUtils;
import app.database.ResultUtils;
import app.decode.FlowWrapper;
import app.logging.TogLogger;
import app.mapping.MessengerFlow;
import app.sharing.SharingPolicies;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;

public final class UartServiceInit extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BleMessenger service;

    public UartServiceInit(BleMessenger service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new UartServiceInit(service, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        UartServiceInit uartServiceInit = (UartServiceInit) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        uartServiceInit.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        BleMessenger messenger = service;
        // An exception from these getInit calls or the send-flow setup is not caught here and ends
        // the lambda before uartFlow is set; only the incoming-flow block below is guarded.
        messenger.getInit(messenger.secretProvider, true);
        messenger.getInit(messenger.unitSystem, false);
        messenger.getInit(messenger.event, false);
        messenger.getInit(messenger.darkFeature, false);
        messenger.getInit(messenger.reinitRequired, false);
        UartService uart = messenger.uart;
        messenger.getInit(uart, false);
        // The current sendFlow is read before being replaced, so each run wraps whatever the field
        // holds at that moment; running this twice would wrap the already wrapped flow again.
        SharedFlow sendFlow = uart.sendFlow;
        FirmwareVersionCheck2 firmwareVersionCheck2 = new FirmwareVersionCheck2(messenger, null);
        int defaultBuffer = mo.o0_2.a;
        mo.f0_2 mappedFlow = new mo.f0_2(sendFlow, firmwareVersionCheck2, 2);
        FlowWrapper wrappedFlow = new FlowWrapper(mappedFlow, 15);
        CoroutineScope flowScope = messenger.flowScope;
        SharingStarted started = SharingPolicies.defaultStarted;
        // The send flow, the incoming flow and the fallback are all shared in messenger.flowScope
        // under the same SharingPolicies.defaultStarted policy.
        uart.sendFlow = FlowUtils.shareIn(wrappedFlow, flowScope, started, 0);
        SharedFlow uartFlow;
        // Shared flow of the UART characteristic's incoming values
        try {
            BleManagerApi bleManagerApi = messenger.getAndroidBleManager();
            UUID uuid = uart.getCharacteristicUuid();
            // A manager that is not a WatchBleManager throws ClassCastException, and a null UUID
            // fails the check below; both land in the catch and fall back to the empty flow.
            WatchBleManager androidBleManager = (WatchBleManager) bleManagerApi;
            Intrinsics.checkNotNullParameter(uuid, "characteristicUuid");
            no.nordicsemi.android.ble.x0_2 indicationHandler = androidBleManager.getIndicationHandler(uuid);
            Flow callbackFlow = FlowUtils.flowOn(FlowUtils.flowFrom(new ValueCallbackBlock(indicationHandler, null)), androidBleManager.ioDispatcher);
            FlowAdapter flowAdapter = new FlowAdapter(callbackFlow, 2);
            FlowWrapper messageFlow = FlowUtils.wrapFlow(new MessengerFlow(flowAdapter, messenger, uart, 3));
            mo.f0_2 startedFlow = FlowUtils.transform(new UartMessengerStartAction(messenger, uart, null), messageFlow);
            MessengerPacketMapper packetMapper = new MessengerPacketMapper(messenger, null);
            mo.f0_2 packetFlow = new mo.f0_2(startedFlow, packetMapper, 2);
            FlowWrapper wrappedPackets = new FlowWrapper(packetFlow, 15);
            TransformingFlow transformingFlow = new TransformingFlow(wrappedPackets, messenger, 11);
            mo.f0_2 transformedFlow = FlowUtils.transform(new UartStartAction(null), transformingFlow);
            UartServiceAction serviceAction = new UartServiceAction(uart, null);
            mo.s_2 serviceFlow = new mo.s_2(transformedFlow, serviceAction);
            UartFlowAction flowAction = new UartFlowAction(null);
            uartFlow = FlowUtils.shareIn(new mo.w_2(serviceFlow, flowAction), messenger.flowScope, started, 0);
        } catch (Exception e) {
            TogLogger.log(TogLogger.INSTANCE, TogPrivacy.N, "Unable to init UART service " + e.getMessage());
            // The empty shared flow keeps uart.uartFlow non-null for collectors, which then see no
            // values.
            uartFlow = FlowUtils.shareIn(FlowKt.emptyFlow(), messenger.flowScope, started, 0);
        }
        uart.getClass();
        uart.uartFlow = uartFlow;
        // These run after the UART setup whether or not the incoming flow was built.
        messenger.getInit(messenger.whisper, false);
        messenger.getInit(messenger.fcm, false);
        messenger.getInit(messenger.mobileSwap, false);
        return Unit.INSTANCE;
    }
}

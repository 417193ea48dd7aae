/*
 * Maps one outgoing UART payload to a flow that sends it: an empty byte array yields an empty flow
 * and never touches the UART, while any other payload yields a flow built from a UartSendBlock.
 * UartServiceInit pairs this lambda with the UART send flow. The flow from FlowKt.flow is cold, so
 * nothing is sent until it is collected.
 */
package app.ble.device;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.ble.services.UartSendBlock;
import app.ble.services.UartService;
import app.database.ResultUtils;
import firmware.FirmwareVersion;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

public final class FirmwareVersionCheck2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final BleMessenger service;

    public FirmwareVersionCheck2(BleMessenger service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(Object data, Continuation continuation) {
        FirmwareVersionCheck2 firmwareVersionCheck2 = new FirmwareVersionCheck2(service, continuation);
        firmwareVersionCheck2.data = data;
        return firmwareVersionCheck2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((FirmwareVersionCheck2) create((byte[]) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        byte[] data = (byte[]) this.data;
        int length = data.length;
        boolean defaultFlag = false;
        int emptyCase;
        // Length alone picks the case: a 0-byte array gives 1, while a 20-byte array, for example,
        // gives 0.
        if (length == 0) {
            emptyCase = 1;
        } else {
            emptyCase = 0;
        }
        Object flow;
        if (emptyCase == 1) {
            flow = FlowKt.emptyFlow();
        } else {
            if (emptyCase != 0) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            BleMessenger messenger = service;
            UartService uart = messenger.uart;
            var companion = UartService.Companion;
            FirmwareVersion watchFwVersion = messenger.watchFwVersion;
            // Throws if watchFwVersion is null, before any flow is built.
            Intrinsics.checkNotNullParameter(watchFwVersion, "watchFwVersion");
            // A version equal to UartService.minFirmwareVersion counts as supported, since
            // compareTo returning 0 passes the >= 0 test; the flag goes to UartSendBlock along
            // with the payload.
            boolean versionSupported = watchFwVersion.compareTo(UartService.minFirmwareVersion) >= 0 ? true : defaultFlag;
            // Throws NullPointerException here if uart is null, before the block captures it.
            uart.getClass();
            UartSendBlock sendBlock = new UartSendBlock(uart, versionSupported, data, null);
            flow = FlowKt.flow(sendBlock);
        }
        return flow;
    }
}

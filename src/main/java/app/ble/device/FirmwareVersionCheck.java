/*
 * Suspend lambda that turns one received byte array into a flow of split messages for the owning
 * BleMessenger. An empty array gives an empty flow. Otherwise it compares the owner's watch
 * firmware version with UartService.uartFrameLimits and hands the outcome, the owner's UART
 * service and the payload to a MessageSplitter wrapped by FlowKt.flow. The owner's fields are read
 * each time the lambda runs, not when it is created.
 */
package app.ble.device;

import kotlin.NoWhenBranchMatchedException;
import app.ble.services.MessageSplitter;
import app.ble.services.UartService;
import app.firmware.FirmwareDataModel;
import splitter.CustomSplitterData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

public final class FirmwareVersionCheck extends SuspendLambda implements Function2<byte[], Continuation, Object> {
    public Object bytes;
    public final BleMessenger owner;

    public FirmwareVersionCheck(BleMessenger bleMessenger, Continuation continuation) {
        super(2, continuation);
        this.owner = bleMessenger;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FirmwareVersionCheck check = new FirmwareVersionCheck(this.owner, continuation);
        check.bytes = obj;
        return (Continuation) check;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirmwareVersionCheck) create((byte[]) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // branch becomes 1 for an empty payload and 0 otherwise, and the check below picks the
        // flow from it.
        int branch = 1;
        boolean meetsMinimumVersion = false;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        byte[] payload = (byte[]) this.bytes;
        if (payload.length == 0) {
            branch = 1;
        } else {
            branch = 0;
        }
        // an empty payload yields an empty flow
        if (branch != 1) {
            if (branch != 0) {
                throw new NoWhenBranchMatchedException();
            }
            UartService uartService = this.owner.uartService;
            CustomSplitterData customSplitterData = UartService.uartFrameConfig;
            FirmwareDataModel watchFwVersion = this.owner.watchFwVersion;
            dl.b_2.m(watchFwVersion, "watchFwVersion");
            // compareWith at zero or above sets meetsMinimumVersion, so an equal version counts; a
            // negative result leaves it false.
            if (watchFwVersion.compareWith(UartService.uartFrameLimits) >= 0) {
                meetsMinimumVersion = true;
            }
            // getClass throws NullPointerException here if the owner has no UART service, before
            // any flow is built.
            uartService.getClass();
            // FlowKt.flow builds a cold flow, so the splitter does no work until the flow is
            // collected.
            return FlowKt.flow(new MessageSplitter(uartService, meetsMinimumVersion, payload, null));
        }
        return FlowKt.emptyFlow();
    }
}

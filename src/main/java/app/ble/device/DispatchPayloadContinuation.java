/*
 * Resume frame for BleMessenger.writeMessage: it keeps the value it is resumed with, marks the
 * label and re-enters writeMessage with itself. A suspension is returned as is, and any other
 * result passes through ln.k_2.box.
 */
package app.ble.device;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import protobufModel.MessageV10;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DispatchPayloadContinuation extends ContinuationImpl {
    /**
     * This field is not assigned in this class, so it stays null unless it is set from outside.
     */
    public MessageV10.MessageV1_0 message;
    public int label;
    public final BleMessenger service;
    public Object wrapped;

    public DispatchPayloadContinuation(BleMessenger bleMessenger, Continuation continuation) {
        super(continuation);
        this.service = bleMessenger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.wrapped = obj;
        // The sign bit is OR-ed in rather than assigned, so the resume point held in the low bits
        // survives.
        this.label |= Integer.MIN_VALUE;
        Object writeMessage = this.service.writeMessage(null, false, false, 0L, this);
        if (writeMessage == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return writeMessage;
        }
        return ln.k_2.box(writeMessage);
    }
}

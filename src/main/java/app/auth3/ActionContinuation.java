/*
 * Holds a suspended checkFirmwareAvailability call of FirmwareUpdateChecker. When ContinuationImpl
 * resumes it, invokeSuspend stores the resumed value in result, sets the top bit of label while
 * leaving its low bits as they were, and calls the method again with null arguments and this as
 * its continuation.
 */
package app.auth3;

import firmware.FirmwareVersion;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionContinuation extends ContinuationImpl {
    public FirmwareUpdateChecker previousOwner;
    public FirmwareVersion request;
    public Object result;
    public int label;
    public final FirmwareUpdateChecker owner;

    public ActionContinuation(FirmwareUpdateChecker updateChecker, Continuation continuation) {
        super(continuation);
        owner = updateChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkFirmwareAvailability(null, null, this);
    }
}

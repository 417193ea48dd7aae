/*
 * Holds the state of one suspended checkFirmwareUpdate call: the integer label, the last resumed
 * result, and the locals it needs after each suspension point, such as serialNumber, the timings,
 * cacheEntry and retryCount.
 */
package app.sync7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for FirmwareUpdateChecker.checkFirmwareUpdate. */
public final class CacheLookupContinuation extends ContinuationImpl {

    public int state;
    public Object result;
    public String serialNumber;
    public Object deviceInfo;
    public long startTime;
    public long endTime;
    public Object cacheEntry;
    public String label;
    public Object sessionKey;
    public Object payload;
    public boolean forceRefresh;
    public int retryCount;
    public FirmwareUpdateChecker owner;

    public final FirmwareUpdateChecker host;

    public CacheLookupContinuation(FirmwareUpdateChecker host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps the label bits, so label 2
        // becomes -2147483646. This marks the next checkFirmwareUpdate entry as a resumption that
        // uses this object.
        this.state |= Integer.MIN_VALUE;
        return host.checkFirmwareUpdate(null, false, this);
    }
}

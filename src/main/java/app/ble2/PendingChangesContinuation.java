/*
 * Continuation for FenbetiaBleService.scanBondedDevices, offering two ArrayList slots that the
 * method can fill across suspensions. Resuming records the result, sets the top bit of label and
 * calls scanBondedDevices with this object, returning its result unchanged.
 */
package app.ble2;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PendingChangesContinuation extends ContinuationImpl {
    public ArrayList arrayList;
    public final FenbetiaBleService this$0;
    public int label;
    public Object result;
    public ArrayList pendingChanges;

    public PendingChangesContinuation(FenbetiaBleService fenbetiaBleService, Continuation continuation) {
        super(continuation);
        this.this$0 = fenbetiaBleService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.scanBondedDevices(this);
    }
}

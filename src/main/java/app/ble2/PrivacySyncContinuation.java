/*
 * Continuation for FenbetiaBleService.reportDisappearedWatches. Its fields offer room for two
 * lists, an iterator, a TogLogger, a TogPrivacy level, a source type and a name, so the method can
 * resume partway through its work. invokeSuspend records the result, sets the top bit of label and
 * calls reportDisappearedWatches with a null argument and this object.
 */
package app.ble2;

import app.logging.TogLogger;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrivacySyncContinuation extends ContinuationImpl {
    public List changes;
    public Iterator iterator;
    public TogLogger client;
    public String sourceType;
    public TogPrivacy privacy;
    public String name;
    public List list;
    public int label;
    public final FenbetiaBleService this$0;
    public Object result;
    public FenbetiaBleService coordinator;

    public PrivacySyncContinuation(FenbetiaBleService watchSyncService, Continuation continuation) {
        super(continuation);
        this.this$0 = watchSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reportDisappearedWatches(null, this);
    }
}

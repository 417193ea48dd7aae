/*
 * Resume state for FontSyncManager.downloadFontFiles, saving input, a list, its iterator, a
 * DeviceSession and the current FontFileSource across suspensions. invokeSuspend stores the
 * result, sets label's sign bit and calls downloadFontFiles again with two nulls and this.
 */
package app.sync7;

import app.device.DeviceSession;
import app.watch.FontFileSource;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object input;
    public List items;
    public Iterator iterator;
    public DeviceSession scope;
    public FontFileSource job;
    public final FontSyncManager outer;

    public ListContinuation(FontSyncManager outer, Continuation $result) {
        super($result);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object result = this.outer.downloadFontFiles(null, null, this);
        // A suspension marker is handed back unchanged; any other result goes through ln.k_2.box.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : ln.k_2.box(result);
    }
}

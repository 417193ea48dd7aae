/*
 * Resume state for FontSyncManager.fetchFontMetadata, keeping owner, input, and a name and a path
 * string across suspensions. invokeSuspend records the result, sets label's sign bit and re-enters
 * fetchFontMetadata with two nulls and this.
 */
package app.sync7;

import java.io.Serializable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NameContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object owner;
    public String name;
    public String path;
    public Object input;
    public final FontSyncManager outer;

    public NameContinuation(FontSyncManager outer, Continuation $result) {
        super($result);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object result = this.outer.fetchFontMetadata(null, null, this);
        // A suspension marker is returned as is; other results pass through ln.k_2.box.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : ln.k_2.box(result);
    }
}

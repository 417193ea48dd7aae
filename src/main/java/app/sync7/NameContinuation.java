package app.sync7;

import java.io.Serializable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NameContinuation extends qn.c {
    public Object result;
    public int label;
    public Object owner;
    public String name;
    public String path;
    public Object input;
    public final FontSyncManager outer;

    public NameContinuation(FontSyncManager outer, on.e $result) {
        super($result);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Serializable result = this.outer.fetchFontMetadata(null, null, this);
        // fetchFontMetadata is typed Serializable. A suspended marker passes through, and any
        // other result is wrapped in a new ln.k_2.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new ln.k_2(result);
    }
}

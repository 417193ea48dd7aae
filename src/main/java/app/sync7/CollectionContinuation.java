/*
 * Resume state for FontSyncManager.findPresentFonts, keeping the owner, a collection, its iterator
 * and the current item. invokeSuspend saves the incoming result, marks label with its sign bit and
 * re-enters findPresentFonts with a null first argument and this.
 */
package app.sync7;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FontSyncManager owner;
    public Iterator iterator;
    public Object item;
    public Collection collection;
    public final FontSyncManager outer;

    public CollectionContinuation(FontSyncManager outer, Continuation $result) {
        super($result);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.findPresentFonts(null, this);
    }
}

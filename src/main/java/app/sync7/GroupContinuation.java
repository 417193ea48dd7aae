/*
 * Resume state for FontSyncManager.updateFontFiles, saving an owner, an ArrayList and a List
 * across suspensions. invokeSuspend keeps the incoming result, sets label's sign bit and re-enters
 * updateFontFiles with two null arguments and this.
 */
package app.sync7;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GroupContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object owner;
    public ArrayList arrayList;
    public List list;
    public final FontSyncManager outer;

    public GroupContinuation(FontSyncManager outer, Continuation $result) {
        super($result);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.updateFontFiles(null, null, this);
    }
}

/*
 * Resume state for LiveGameFollowing.findFollowableGame, which keeps a collection, its iterator,
 * the current item and a DeviceSession entry between suspensions. invokeSuspend records the
 * result, sets the top bit of label and calls findFollowableGame with this as its only argument.
 */
package app.sync7;

import app.device.DeviceSession;
import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public LiveGameFollowing owner;
    public Collection collection;
    public Iterator iterator;
    public Object item;
    public DeviceSession entry;
    public final LiveGameFollowing outer;

    public CollectContinuation3(LiveGameFollowing outer, Continuation $result) {
        super($result);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.findFollowableGame(this);
    }
}

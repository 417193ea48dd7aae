/*
 * Resume state for LiveGameFollowing.followGame, keeping input, an extra value, an
 * NbaGameLiveStats and a Serializable cause across suspensions. invokeSuspend stores the result,
 * sets label's sign bit, and re-enters followGame with null, false, false and this.
 */
package app.sync7;

import app.nba.parcel.NbaGameLiveStats;
import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ErrorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object input;
    public Object extra;
    public NbaGameLiveStats file;
    public Serializable cause;
    public final LiveGameFollowing outer;

    public ErrorContinuation(LiveGameFollowing outer, Continuation $result) {
        super($result);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.followGame(null, false, false, this);
    }
}

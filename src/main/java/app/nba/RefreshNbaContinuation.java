/*
 * Keeps the state of a suspended NbaViewModel call: the view model, the result and the label. When
 * resumed, it re-enters owner.loadStatistics with this object.
 */
package app.nba;

import com.fenbetia.chronosnba.presentation.feature.nba.NbaViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshNbaContinuation extends ContinuationImpl {
    public NbaViewModel viewModel;
    public Object result;
    public int label;
    public final NbaViewModel owner;

    public RefreshNbaContinuation(NbaViewModel nbaViewModel, Continuation continuation) {
        super(continuation);
        this.owner = nbaViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this frame as resuming, apart from a first call; the step number
        // stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        // null is passed as the first argument; the resumed call works from this object instead.
        return this.owner.loadStatistics(null, this);
    }
}

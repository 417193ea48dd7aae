/*
 * Holds the state of a suspended NbaViewModel call: the view model, the season, the last result
 * and the step label. On resume, invokeSuspend stores the result and re-enters
 * NbaViewModel.loadSchedule with this object.
 */
package app.nba;

import com.fenbetia.chronosnba.presentation.feature.nba.NbaViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadNbaStandingsContinuation extends ContinuationImpl {
    public NbaViewModel viewModel;
    public String season;
    public Object result;
    public int label;
    public final NbaViewModel owner;

    public LoadNbaStandingsContinuation(NbaViewModel nbaViewModel, Continuation continuation) {
        super(continuation);
        this.owner = nbaViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets the re-entered method tell this resumed frame from a fresh
        // call, while the low bits still hold the step number.
        this.label |= Integer.MIN_VALUE;
        // The null argument is not what the resumed call uses; the state comes from the fields
        // saved in this object.
        return NbaViewModel.loadSchedule(this.owner, null, this);
    }
}

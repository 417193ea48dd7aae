/*
 * Holds the state of a suspended NbaViewModel call between suspension points, namely the view
 * model, the season, the result and the label. On resume it re-enters NbaViewModel.loadStandings.
 */
package app.nba;

import com.fenbetia.chronosnba.presentation.feature.nba.NbaViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadNbaTeamsContinuation extends ContinuationImpl {
    public NbaViewModel viewModel;
    public String season;
    public Object result;
    public int label;
    public final NbaViewModel owner;

    public LoadNbaTeamsContinuation(NbaViewModel nbaViewModel, Continuation continuation) {
        super(continuation);
        this.owner = nbaViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this object as resuming, which separates it from a first call; the
        // lower bits keep the step.
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null; on re-entry the values come from this object's saved
        // fields.
        return NbaViewModel.loadStandings(this.owner, null, null, this);
    }
}

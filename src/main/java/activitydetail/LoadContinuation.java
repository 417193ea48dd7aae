/*
 * Suspension frame for ActivityDetailViewModel.loadActivityDetails. It keeps the view model and
 * the resumed result, and on resume marks its label and calls loadActivityDetails again with this
 * frame, so the call continues where it stopped.
 */
package activitydetail;

import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public ActivityDetailViewModel currentViewModel;
    public Object result;
    public int label;
    public final ActivityDetailViewModel viewModel;

    public LoadContinuation(ActivityDetailViewModel viewModel, Continuation continuation2) {
        super(continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadActivityDetails(this.viewModel, this);
    }
}

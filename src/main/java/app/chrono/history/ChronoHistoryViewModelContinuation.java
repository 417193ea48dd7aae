/*
 * Holds the suspended state of one call to ChronoHistoryViewModel.buildTimeDateLabel so that the
 * call can resume: label records the resume point, result holds the resumed value, and viewModel
 * and chronoLog give room for values kept while suspended.
 */
package app.chrono.history;

import com.fenbetia.chronosnba.presentation.feature.chrono.history.ChronoHistoryViewModel;

import chrono.ChronoLog;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChronoHistoryViewModelContinuation extends ContinuationImpl {
    public ChronoHistoryViewModel viewModel;
    public ChronoLog chronoLog;
    public final ChronoHistoryViewModel model;
    public Object result;
    public int label;

    public ChronoHistoryViewModelContinuation(ChronoHistoryViewModel chronoHistoryViewModel, Continuation continuation) {
        super(continuation);
        this.model = chronoHistoryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label tells buildTimeDateLabel it is being resumed with this object
        // rather than called fresh. On this path its other argument is passed as null.
        this.label |= Integer.MIN_VALUE;
        return ChronoHistoryViewModel.buildTimeDateLabel(this.model, null, this);
    }
}

/*
 * Keeps the state of MainViewModel.simulateFakeGames across suspensions. On resumption it stores
 * the result and calls that function again with itself as the continuation, and label tells the
 * function where to pick up.
 */
package app.main;

import app.ble2.NbaWatchSync;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MainViewModelContinuation extends ContinuationImpl {
    public NbaWatchSync L$0, L$1;
    public int I$0, label;
    public Object result;
    public final MainViewModel this$0;

    public MainViewModelContinuation(MainViewModel mainViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.simulateFakeGames(this.this$0, this);
    }
}

/*
 * Continuation for WatchUserInterfaceSettings.fetchAllUserInterfaceValues. On resume it stores the
 * value, sets the top bit of stateLabel, and calls the fetch again with only this object.
 * COROUTINE_SUSPENDED is handed back unchanged, and any other result is returned through k_2.box.
 */
package app.watch.settings;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ln.k_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int stateLabel;
    public final WatchUserInterfaceSettings owner;

    public RefreshContinuation(WatchUserInterfaceSettings viewModel, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateLabel |= Integer.MIN_VALUE;
        Object fetchResult = owner.fetchAllUserInterfaceValues(this);
        if (fetchResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchResult;
        }
        return k_2.box(fetchResult);
    }
}

/*
 * Resumes ScreenComposables.awaitDelayWithValue after suspension. It stores the result and sets
 * the high bit of label so that the call continues from saved state instead of restarting.
 */
package app.zip;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.screens.ScreenComposables;
public final class ChunkContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    protected ChunkContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ScreenComposables.awaitDelayWithValue(null, 0L, null, this);
    }
}

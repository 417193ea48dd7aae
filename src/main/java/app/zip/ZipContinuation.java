/*
 * Resumes ScreenComposables.awaitDelay after suspension. It saves the result, sets label's high
 * bit to mark resumption and calls that method again with itself.
 */
package app.zip;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.screens.ScreenComposables;
public final class ZipContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    protected ZipContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ScreenComposables.awaitDelay(null, 0L, this);
    }
}

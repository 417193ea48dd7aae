/*
 * Saved state for a suspending HttpErrorListener.load call. invokeSuspend stores the resumed
 * value, sets the sign bit of label and re-enters load with null arguments, handing over this
 * object with its saved label and Url.
 */
package app.content.filter;

import io.ktor.http.Url;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Url source;
    public final HttpErrorListener owner;
    public int label;
    public Object value;

    public ResultContinuation(HttpErrorListener owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return owner.load(null, null, null, null, null, this);
    }
}

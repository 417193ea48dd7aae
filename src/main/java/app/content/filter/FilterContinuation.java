/*
 * Saved state for a suspending HttpErrorListener.resolve call. Its fields carry the content type,
 * iterator, reader, current filter and type list across suspensions. invokeSuspend stores the
 * resumed value and calls resolve again with null arguments, passing this object so the saved
 * state comes back with it.
 */
package app.content.filter;

import java.util.Iterator;
import java.util.List;

import reader.ContentReader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import io.ktor.http.ContentType;

public final class FilterContinuation extends ContinuationImpl {
    public ContentType contentType;
    public Iterator iterator;
    public ContentReader reader;
    public ContentTypeFilter filter;
    public final HttpErrorListener owner;
    public int label;
    public List types;
    public Object value;
    public Object resultValue;

    public FilterContinuation(HttpErrorListener owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.resultValue = value;
        // Under the Kotlin coroutine convention, the sign bit of label marks this object as
        // already being the call's own resumed state rather than a caller's continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.resolve(null, null, this);
    }
}

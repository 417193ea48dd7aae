/*
 * Stands in for a request inside a call of this package. getCall returns the call the wrapper was
 * built for, and every other HttpRequest member is forwarded unchanged to the delegate request.
 * The two constructors differ only in the kind value they record.
 */
package app.http;

import io.ktor.util.Attributes;
import kotlin.coroutines.CoroutineContext;
import http.content.OutgoingContent;
import io.ktor.http.HttpMethod;
import io.ktor.http.Headers;
import io.ktor.http.Url;
import io.ktor.client.request.HttpRequest;

public final class CallWrapper implements HttpRequest {
    // 0 when built for a BufferedCall, 1 otherwise
    public final int kind;
    public final HttpClientCall call;
    public final HttpRequest delegate;

    public CallWrapper(HttpClientCall httpClientCall, HttpRequest callDelegate) {
        this.kind = 1;
        this.call = httpClientCall;
        this.delegate = callDelegate;
    }

    /**
     * The compiler picks this overload from the argument's static type. A BufferedCall held in an
     * HttpClientCall variable goes to the other constructor and records kind 1.
     */
    public CallWrapper(BufferedCall bufferedCall, HttpRequest callDelegate) {
        this.kind = 0;
        this.call = bufferedCall;
        this.delegate = callDelegate;
    }

    @Override
    public final HttpClientCall getCall() {
        return this.call;
    }

    @Override
    public final HttpMethod getParameters() {
        return this.delegate.getParameters();
    }

    @Override
    public final Headers getRequest() {
        return this.delegate.getRequest();
    }

    @Override
    public final Attributes getAttributes() {
        return this.delegate.getAttributes();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.delegate.getCoroutineContext();
    }

    @Override
    public final OutgoingContent getContent() {
        return this.delegate.getContent();
    }

    @Override
    public final Url getUrl() {
        return this.delegate.getUrl();
    }
}

/*
 * Builds a read-only HTTP response from a call and its HttpResponseData. The constructor copies
 * each piece into a final field once, and the HttpResponseBase getters serve those fields. Only
 * the body gets any processing: it is normalised to a non-null ByteReadChannel.
 */
package app.http.response;

import io.ktor.client.call.HttpClientCall;
import io.ktor.http.Headers;
import io.ktor.http.HttpStatusCode;
import io.ktor.http.HttpProtocolVersion;

import io.ktor.utils.io.ByteReadChannel;

import io.ktor.util.date.GMTDate;
import io.ktor.client.request.HttpResponseData;

import kotlin.coroutines.CoroutineContext;

public final class DefaultHttpResponse extends HttpResponseBase {

    public final HttpClientCall call;

    public final CoroutineContext coroutineContext;

    public final HttpProtocolVersion version;

    public final HttpStatusCode status;

    public final GMTDate headers;

    public final GMTDate trailers;

    public final ByteReadChannel body;

    public final Headers request;

    /**
     * Every value is copied at construction time, so later reassignment of responseData's fields
     * is not seen by the getters.
     */
    public DefaultHttpResponse(HttpClientCall call, HttpResponseData responseData) {
        super();

        this.call = call;

        this.coroutineContext = responseData.f;

        this.version = responseData.a;

        this.status = responseData.d;

        this.headers = responseData.b;

        this.trailers = responseData.g;

        // Only content that is already a ByteReadChannel becomes the body. Null or content of any other type
        // is dropped.
        Object content = responseData.e;

        ByteReadChannel channel = null;

        // Example: a ByteReadChannel is kept as is, while a String or null leaves channel null and
        // falls through to the empty channel below, so getBody never returns null.
        if(content instanceof ByteReadChannel) {
            channel = (ByteReadChannel) content;
        }

        // falls back to the shared empty channel
        if (channel == null) {
            channel = ByteReadChannel.Companion.getEmpty();
        }

        this.body = channel;

        this.request = responseData.c;
    }

    /**
     * a() is the only accessor here that returns Headers, and it reads the request field.
     */
    @Override
    public final Headers a() {
        return this.request;
    }

    @Override
    public final HttpClientCall getCall() {
        return this.call;
    }

    @Override
    public final ByteReadChannel getBody() {
        return this.body;
    }

    @Override
    public final GMTDate getHeaders() {
        return this.headers;
    }

    @Override
    public final GMTDate getTrailers() {
        return this.trailers;
    }

    @Override
    public final HttpProtocolVersion getVersion() {
        return this.version;
    }

    @Override
    public final HttpStatusCode getStatus() {
        return this.status;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}

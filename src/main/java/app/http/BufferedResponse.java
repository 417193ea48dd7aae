/*
 * Presents a response whose body is an in-memory byte array. Status, version, headers, trailers
 * and request are copied once, at construction, from another response. The body channel is also
 * built once, so repeated getBody calls return the same channel object.
 */
package app.http;

import app.compose.text.FlowUtils;
import app.http.response.HttpResponseBase;
import bytes.ByteUtils;
import kotlin.coroutines.CoroutineContext;
import io.ktor.util.date.GMTDate;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteBufferChannel;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;
import io.ktor.http.Headers;

public final class BufferedResponse extends HttpResponseBase {
    public final ByteBufferChannel content;
    public final BufferedCall call;
    public final CoroutineContext callContext;
    public final GMTDate requestTime;
    public final Headers version;
    public final GMTDate responseTime;
    public final HttpProtocolVersion headers;
    public final HttpStatusCode status;

    @Override
    public final HttpClientCall getCall() {
        return this.call;
    }

    @Override
    public final ByteReadChannel getBody() {
        return this.content;
    }

    /**
     * Returns requestTime, which the constructor fills from replacement.getHeaders().
     */
    @Override
    public final GMTDate getHeaders() {
        return this.requestTime;
    }

    @Override
    public final HttpProtocolVersion getVersion() {
        return this.headers;
    }

    @Override
    public final HttpStatusCode getStatus() {
        return this.status;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.callContext;
    }

    public BufferedResponse(BufferedCall call, byte[] body, HttpResponseBase replacement) {
        this.call = call;
        // Runs on the source response's context plus the dispatcher from
        // FlowUtils.defaultDispatcher(). The added element replaces any element with the same key
        // in the source context.
        this.callContext = replacement.getCoroutineContext().plus(FlowUtils.defaultDispatcher());
        this.headers = replacement.getVersion();
        this.status = replacement.getStatus();
        this.requestTime = replacement.getHeaders();
        this.responseTime = replacement.getTrailers();
        this.version = replacement.getRequest();
        this.content = ByteUtils.toReadChannel(body);
    }

    /**
     * Returns version, which the constructor fills from replacement.getRequest().
     */
    @Override
    public final Headers getRequest() {
        return this.version;
    }

    @Override
    public final GMTDate getTrailers() {
        return this.responseTime;
    }
}

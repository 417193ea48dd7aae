/*
 * Holds a call whose response body has already been read into a byte array, so the body can be
 * read again. The constructor builds a CallWrapper request and a BufferedResponse response around
 * the same bytes and passes itself to both.
 */
package app.http;

import app.http.response.HttpResponseBase;
import io.ktor.client.HttpClient;
import bytes.ByteUtils;
import io.ktor.client.request.HttpRequest;

public final class BufferedCall extends HttpClientCall {
    public final byte[] bodyBytes;
    public final boolean buffered;

    @Override
    public final boolean isBodyBuffered() {
        return this.buffered;
    }

    @Override
    public final Object toReadChannel() {
        return ByteUtils.toReadChannel(this.bodyBytes);
    }

    public BufferedCall(HttpClient httpClient, HttpRequest delegateRequest, HttpResponseBase httpResponseBase, byte[] bodyBytes) {
        super(httpClient);
        BufferedResponse bufferedResponse;
        this.bodyBytes = bodyBytes;
        this.request = new CallWrapper(this, delegateRequest);
        bufferedResponse = new BufferedResponse(this, bodyBytes, httpResponseBase);
        this.response = bufferedResponse;
        // Set last. This is the only constructor, so isBodyBuffered returns true for every
        // instance.
        this.buffered = true;
    }
}

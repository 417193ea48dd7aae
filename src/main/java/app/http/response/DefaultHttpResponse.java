package app.http.response;

import app.http.HttpClientCall;
import url.parts.n_2;
import url.parts.u_2;
import url.parts.v_2;

import io.ktor.utils.io.ByteReadChannel;

import pm.b_2;
import em.f_2;

import kotlin.coroutines.CoroutineContext;

/**
 * Response fixed at construction from one call's response data. Every getter returns a field set
 * here.
 */
public final class DefaultHttpResponse extends HttpResponseBase {

    public final HttpClientCall call;

    public final CoroutineContext coroutineContext;

    public final v_2 version;

    public final u_2 status;

    public final b_2 headers;

    public final b_2 trailers;

    public final ByteReadChannel body;

    public final n_2 request;

    public DefaultHttpResponse(HttpClientCall call, f_2 responseData) {
        super();

        this.call = call;

        // The response's coroutine context is taken as is from the response data.
        this.coroutineContext = responseData.f;

        this.version = responseData.a;

        this.status = responseData.d;

        this.headers = responseData.b;

        this.trailers = responseData.g;

        // Only content that is already a ByteReadChannel becomes the body. Null or content of any other type
        // is dropped.
        Object content = responseData.e;

        ByteReadChannel channel = null;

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

    @Override
    public final n_2 a() {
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
    public final b_2 getHeaders() {
        return this.headers;
    }

    @Override
    public final b_2 getTrailers() {
        return this.trailers;
    }

    @Override
    public final v_2 getVersion() {
        return this.version;
    }

    @Override
    public final u_2 getStatus() {
        return this.status;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}

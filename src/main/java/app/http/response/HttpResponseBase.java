package app.http.response;

import app.http.HttpClientCall;
import kotlinx.coroutines.CoroutineScope;

import url.parts.r_2;
import url.parts.u_2;
import url.parts.v_2;

import io.ktor.utils.io.ByteReadChannel;

import pm.b_2;

/**
 * Common base for responses. Subclasses supply the call, body, headers, trailers, version and
 * status.
 */
public abstract class HttpResponseBase implements r_2, CoroutineScope {

    public abstract HttpClientCall getCall();

    public abstract ByteReadChannel getBody();

    public abstract b_2 getHeaders();

    public abstract b_2 getTrailers();

    public abstract v_2 getVersion();

    public abstract u_2 getStatus();

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("HttpResponse[");
        // Produces text of the form HttpResponse[<value from dl.b_2.I(this).p()>, <version>].
        builder.append(dl.b_2.I(this).p());
        builder.append(", ");
        builder.append(this.getVersion());
        builder.append(']');
        return builder.toString();
    }
}

/*
 * Common base for client responses. Subclasses supply the call, body, two GMTDate values, version
 * and status, and the shared toString builds a short text form from them.
 */
package app.http.response;

import io.ktor.client.call.HttpClientCall;
import kotlinx.coroutines.CoroutineScope;

import io.ktor.http.HttpMessage;
import io.ktor.http.HttpStatusCode;
import io.ktor.http.HttpProtocolVersion;

import io.ktor.utils.io.ByteReadChannel;

import io.ktor.util.date.GMTDate;

public abstract class HttpResponseBase implements HttpMessage, CoroutineScope {

    public abstract HttpClientCall getCall();

    public abstract ByteReadChannel getBody();

    public abstract GMTDate getHeaders();

    public abstract GMTDate getTrailers();

    public abstract HttpProtocolVersion getVersion();

    public abstract HttpStatusCode getStatus();

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("HttpResponse[");
        // The middle part comes from dl.b_2.I(this).p(), and only the version is read through this
        // class's own getters, so the output reads HttpResponse[<that value>, <version>].
        builder.append(dl.b_2.I(this).p());
        builder.append(", ");
        builder.append(this.getVersion());
        builder.append(']');
        return builder.toString();
    }
}

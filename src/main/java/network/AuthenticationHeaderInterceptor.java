/*
 * Attaches authentication headers to each outgoing OkHttp request and keeps failures from throwing
 * out of the chain. addAuthHeader adds a bearer token when the shared AuthenticationTokens holds
 * an access token, then passes the request through the AuthInterceptor's addAuthHeaders. intercept
 * runs that step and proceeds. Any exception becomes a 400 response built locally, with the
 * exception text in its message and body.
 */
package network;

import app.logging.TogLogger;

import app.network.AuthInterceptor;

import auth.AuthenticationTokens;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import dl.b_2;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.Request;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.internal.http.RealResponseBody;

import java.nio.charset.Charset;

import okhttp3.Protocol;
import okio.Buffer;

public final class AuthenticationHeaderInterceptor implements Interceptor {

    public final AuthInterceptor networkClient;

    public final AuthenticationTokens authenticationTokens;

    public AuthenticationHeaderInterceptor(AuthInterceptor networkClient, AuthenticationTokens authenticationTokens) {
        b_2.m(authenticationTokens, "authenticationTokens");
        this.networkClient = networkClient;
        this.authenticationTokens = authenticationTokens;
    }

    public final Request addAuthHeader(Request request) {
        b_2.m(request, "request");
        String accessToken = this.authenticationTokens.accessToken;
        // Only whether the token is present is logged, never the token itself.
        TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.S, "Interceptor Access Token " + (accessToken != null ? "present" : "missing"), null, 28);
        AuthInterceptor authInterceptor = this.networkClient;
        // With no access token, or a null result from addBearerToken, the request continues
        // without a bearer header, though addAuthHeaders still runs.
        Request addBearerToken = accessToken != null ? AuthInterceptor.addBearerToken(request, accessToken) : null;
        if (addBearerToken != null) {
            request = addBearerToken;
        }
        return new Request.Builder(authInterceptor.addAuthHeaders(request)).build();
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) {
        Response response;
        Request request = ((RealInterceptorChain) chain).request();
        // The try covers both header building and proceed, so an IOException from the network also
        // turns into the local 400 response instead of propagating.
        try {
            Request addAuthHeaders = addAuthHeader(request);
            response = ((RealInterceptorChain) chain).proceed(addAuthHeaders);
        } catch (Exception e2) {
            // Answer with a local 400 response instead of failing the call.
            Response.Builder builder = new Response.Builder();
            b_2.m(request, "request");
            // The original request is recorded, because the rebuilt one with auth headers exists
            // only inside the try block.
            builder.request(request);
            Protocol protocol = Protocol.HTTP_1_1;
            b_2.m(protocol, "protocol");
            builder.protocol(protocol);
            builder.code(400);
            String m = "AuthenticationHeaderInterceptor - Exception - " + e2.getMessage();
            b_2.m(m, "message");
            builder.message(m);
            // The body is the exception's toString wrapped in braces, written into an okio Buffer
            // whose size becomes the content length, with a null media type.
            String value = "{" + e2 + "}";
            b_2.m(value, "<this>");
            Charset UTF_8 = fo.c.a;
            Buffer buffer = new Buffer();
            b_2.m(UTF_8, "charset");
            buffer.writeString(value, 0, value.length(), UTF_8);
            builder.body(new RealResponseBody(null, buffer.size(), buffer));
            response = builder.build();
        }
        return response;
    }
}

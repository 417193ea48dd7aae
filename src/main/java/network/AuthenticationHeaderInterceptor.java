package network;

import app.logging.TogLogger;

import app.network.AuthInterceptor;

import auth.AuthenticationTokens;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import dl.b_2;

import ip.i0_2;
import ip.x0_2;
import ip.h0_2;
import ip.q0_2;
import ip.r0_2;
import ip.w0_2;
import ip.z0_2;

import java.nio.charset.Charset;

import okhttp3.Protocol;

public final class AuthenticationHeaderInterceptor implements i0_2 {

    public final AuthInterceptor networkClient;

    public final AuthenticationTokens authenticationTokens;

    public AuthenticationHeaderInterceptor(AuthInterceptor networkClient, AuthenticationTokens authenticationTokens) {
        b_2.m(authenticationTokens, "authenticationTokens");
        this.networkClient = networkClient;
        this.authenticationTokens = authenticationTokens;
    }

    /**
     * The bearer token is added only when one is stored, but the other auth headers are added
     * either way. A missing token still sends the request.
     */
    public final r0_2 addAuthHeader(r0_2 request) {
        b_2.m(request, "request");
        String accessToken = this.authenticationTokens.accessToken;
        // Only whether the token exists is logged, never its value.
        TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.S, "Interceptor Access Token " + (accessToken != null ? "present" : "missing"), null, 28);
        AuthInterceptor authInterceptor = this.networkClient;
        r0_2 addBearerToken = accessToken != null ? AuthInterceptor.addBearerToken(request, accessToken) : null;
        if (addBearerToken != null) {
            request = addBearerToken;
        }
        return new q0_2(authInterceptor.addAuthHeaders(request)).b();
    }

    @Override // ip.i0_2
    public final x0_2 intercept(h0_2 chain) {
        x0_2 response;
        // Read before the try so the fallback response can carry the request as it was before
        // headers were added.
        r0_2 request = ((np.e) chain).e;
        try {
            r0_2 addAuthHeaders = addAuthHeader(request);
            response = ((np.e) chain).b(addAuthHeaders);
        } catch (Exception e2) {
            // Answer with a local 400 response instead of failing the call.
            w0_2 builder = new w0_2();
            b_2.m(request, "request");
            builder.a = request;
            Protocol protocol = Protocol.HTTP_1_1;
            b_2.m(protocol, "protocol");
            builder.b = protocol;
            builder.c = 400;
            String m = "AuthenticationHeaderInterceptor - Exception - " + e2.getMessage();
            b_2.m(m, "message");
            builder.d = m;
            // The body is the exception's string form in braces, encoded as UTF-8, so callers can
            // read the cause from the response.
            String value = "{" + e2 + "}";
            b_2.m(value, "<this>");
            Charset UTF_8 = fo.c.a;
            wp.g buffer = new wp.g();
            b_2.m(UTF_8, "charset");
            buffer.D0(value, 0, value.length(), UTF_8);
            builder.g = new z0_2(null, buffer.b, buffer);
            response = builder.a();
        }
        return response;
    }
}

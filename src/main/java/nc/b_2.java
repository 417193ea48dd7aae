package nc;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.error.SyncException;
import app.error.WrappedException;
import app.logging.TogLogger;

import fo.p_2;

import ip.a1_2;
import ip.d0_2;
import ip.e0_2;
import ip.g0_2;
import ip.h0_2;
import ip.i0_2;
import ip.j0_2;
import ip.q0_2;
import ip.r0_2;
import ip.t_2;
import ip.v0_2;
import ip.w0_2;
import ip.x0_2;
import ip.z0_2;

import wp.n_2;

/**
 * Interceptor with three behaviours. Type 0 hands the chain to a handler, type 1 reports errors to
 * a handler, and type 2, made by the cookie-jar constructor, fills in standard request headers and
 * unpacks gzip replies.
 */
public final class b_2 implements i0_2 {
    // Selects which interceptor behaviour this instance provides.
    public final int type;

    public final Object target;

    public b_2(int type, wn.c handler) {
        this.type = type;
        if (type != 1) {
            this.target = handler;
            return;
        }
        dl.b_2.m(handler, "handleErrorEvent");
        this.target = handler;
    }

    public final x0_2 intercept(h0_2 value) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                return (x0_2) ((wn.c) obj).invoke(value);
            case 1: {
                np.e realChain = (np.e) value;
                r0_2 request = realChain.e;
                try {
                    x0_2 response = realChain.b(request);
                    // The handler gets a SyncException for an unsuccessful response and null for a
                    // successful one, so each call reports the latest outcome.
                    if (!response.c()) {
                        ((wn.c) obj).invoke(new SyncException());
                    } else {
                        ((wn.c) obj).invoke(null);
                    }
                    return response;
                } catch (Throwable th2) {
                    TogLogger.logError$default(TogPrivacy.N, "An error caught in error interceptor", null, 60);
                    TogLogger.logError$default(TogPrivacy.S, " --> " + th2, null, 60);
                    ((wn.c) obj).invoke(new WrappedException(th2.getMessage(), th2.getCause()));
                    // After reporting, the request is sent once more. If that also throws, the
                    // exception leaves this interceptor without a second report.
                    return realChain.b(request);
                }
            }
            default: {
                np.e realChain = (np.e) value;
                r0_2 request = realChain.e;
                q0_2 requestBuilder = new q0_2(request);
                v0_2 requestBody = request.d;
                if (requestBody != null) {
                    j0_2 contentType = requestBody.contentType();
                    if (contentType != null) {
                        requestBuilder.c("Content-Type", contentType.a);
                    }
                    long contentLength = requestBody.contentLength();
                    // A length of -1 means unknown, and then the body goes chunked. The two
                    // headers exclude each other, so the unused one is removed.
                    if (contentLength != -1L) {
                        requestBuilder.c("Content-Length", String.valueOf(contentLength));
                        requestBuilder.c.g("Transfer-Encoding");
                    } else {
                        requestBuilder.c("Transfer-Encoding", "chunked");
                        requestBuilder.c.g("Content-Length");
                    }
                }
                e0_2 requestHeaders = request.c;
                String host = requestHeaders.e("Host");
                g0_2 url = request.a;
                // Host, Connection and User-Agent are only filled in when the caller left them
                // unset.
                if (host == null) {
                    requestBuilder.c("Host", jp.b_2.v(url, false));
                }
                if (requestHeaders.e("Connection") == null) {
                    requestBuilder.c("Connection", "Keep-Alive");
                }
                boolean transparentGzip = false;
                // gzip is requested only when the caller set neither Accept-Encoding nor Range.
                // Only replies to such requests are unzipped here, and all others reach the caller
                // untouched.
                if (requestHeaders.e("Accept-Encoding") == null && requestHeaders.e("Range") == null) {
                    transparentGzip = true;
                    requestBuilder.c("Accept-Encoding", "gzip");
                }
                t_2 cookieJar = (t_2) this.target;
                if (requestHeaders.e("User-Agent") == null) {
                    requestBuilder.c("User-Agent", "okhttp/4.10.0");
                }
                x0_2 networkResponse = realChain.b(requestBuilder.b());
                e0_2 responseHeaders = networkResponse.f;
                np.d.b(cookieJar, url, responseHeaders);
                w0_2 responseBuilder = new w0_2(networkResponse);
                // The response carries the request as the caller built it, not the one with the
                // added headers.
                responseBuilder.a = request;
                if (transparentGzip && p_2.n0("gzip", x0_2.b(networkResponse, "Content-Encoding"), true) && np.d.a(networkResponse)) {
                    a1_2 responseBody = networkResponse.g_2;
                    if (responseBody != null) {
                        n_2 gzipSource = new n_2(responseBody.d());
                        // The unzipped body has a different length, so Content-Encoding and
                        // Content-Length are dropped and the new body's length is given as -1,
                        // unknown.
                        d0_2 strippedHeaders = responseHeaders.i();
                        strippedHeaders.g("Content-Encoding");
                        strippedHeaders.g("Content-Length");
                        responseBuilder.c(strippedHeaders.d());
                        String responseContentType = x0_2.b(networkResponse, "Content-Type");
                        responseBuilder.g = new z0_2(responseContentType, -1L, com.bumptech.glide.d.L(gzipSource));
                    }
                }
                return responseBuilder.a();
            }
        }
    }

    public b_2(t_2 cookieJar) {
        this.type = 2;
        dl.b_2.m(cookieJar, "cookieJar");
        this.target = cookieJar;
    }
}

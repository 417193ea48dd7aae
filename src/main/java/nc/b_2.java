/*
 * Supplies three OkHttp interceptor behaviours chosen by type: type 0 hands the chain to a stored
 * function, type 1 reports each call's outcome to an error handler, and type 2, built from a
 * CookieJar, completes a request with standard headers and cookies and undoes gzip it asked for.
 * The target field holds either the function or the cookie jar, and the default branch casts it to
 * CookieJar, so that branch relies on the cookie-jar constructor.
 */
package nc;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.error.SyncException;
import app.error.WrappedException;
import app.logging.TogLogger;

import fo.p_2;

import okhttp3.ResponseBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.CookieJar;
import okhttp3.Cookie;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.internal.http.RealResponseBody;

import okio.GzipSource;
import okio.Okio;
import java.io.IOException;
import java.util.List;

public final class b_2 implements Interceptor {
    // Selects which interceptor behaviour this instance provides.
    public final int type;

    public final Object target;

    /**
     * Only type 1 passes the handler to dl.b_2.m; other types store it directly.
     */
    public b_2(int type, kotlin.jvm.functions.Function1 handler) {
        this.type = type;
        if (type != 1) {
            this.target = handler;
            return;
        }
        dl.b_2.m(handler, "handleErrorEvent");
        this.target = handler;
    }

    public final Response intercept(Interceptor.Chain value) throws IOException {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                return (Response) ((kotlin.jvm.functions.Function1) obj).invoke(value);
            case 1: {
                RealInterceptorChain realChain = (RealInterceptorChain) value;
                Request request = realChain.request();
                try {
                    Response response = realChain.proceed(request);
                    // The handler receives a new SyncException for any non-2xx response and null
                    // for a success, so it is called exactly once per completed response.
                    if (!response.isSuccessful()) {
                        ((kotlin.jvm.functions.Function1) obj).invoke(new SyncException());
                    } else {
                        ((kotlin.jvm.functions.Function1) obj).invoke(null);
                    }
                    return response;
                } catch (Throwable th2) {
                    // Anything thrown by proceed or by the handler lands here; the error is
                    // logged, passed to the handler wrapped with its message and cause, and the
                    // request is sent once more, and that second attempt's exceptions are not
                    // caught.
                    TogLogger.logError$default(TogPrivacy.N, "An error caught in error interceptor", null, 60);
                    TogLogger.logError$default(TogPrivacy.S, " --> " + th2, null, 60);
                    ((kotlin.jvm.functions.Function1) obj).invoke(new WrappedException(th2.getMessage(), th2.getCause()));
                    return realChain.proceed(request);
                }
            }
            default: {
                RealInterceptorChain realChain = (RealInterceptorChain) value;
                Request request = realChain.request();
                Request.Builder requestBuilder = new Request.Builder(request);
                RequestBody requestBody = request.body();
                // Body headers are derived from the RequestBody itself, overriding any the caller
                // set.
                if (requestBody != null) {
                    MediaType contentType = requestBody.contentType();
                    if (contentType != null) {
                        requestBuilder.header("Content-Type", contentType.toString());
                    }
                    // A known body length sets Content-Length and drops Transfer-Encoding; an
                    // unknown length, reported as -1, switches to chunked transfer instead.
                    long contentLength = requestBody.contentLength();
                    if (contentLength != -1L) {
                        requestBuilder.header("Content-Length", String.valueOf(contentLength));
                        requestBuilder.removeHeader("Transfer-Encoding");
                    } else {
                        requestBuilder.header("Transfer-Encoding", "chunked");
                        requestBuilder.removeHeader("Content-Length");
                    }
                }
                Headers requestHeaders = request.headers();
                String host = requestHeaders.get("Host");
                HttpUrl url = request.url();
                if (host == null) {
                    // Host, Connection and User-Agent are added only when the caller has not
                    // already set them.
                    requestBuilder.header("Host", Util.toHostHeader(url, false));
                }
                if (requestHeaders.get("Connection") == null) {
                    requestBuilder.header("Connection", "Keep-Alive");
                }
                boolean transparentGzip = false;
                // gzip is requested only when the caller set neither Accept-Encoding nor Range;
                // transparentGzip records this, so decompression below applies only to encodings
                // this interceptor asked for.
                if (requestHeaders.get("Accept-Encoding") == null && requestHeaders.get("Range") == null) {
                    transparentGzip = true;
                    requestBuilder.header("Accept-Encoding", "gzip");
                }
                CookieJar cookieJar = (CookieJar) this.target;
                List<Cookie> cookies = cookieJar.loadForRequest(url);
                // Cookies from the jar for this URL are joined into one Cookie header; an empty
                // list adds none.
                if (!cookies.isEmpty()) {
                    requestBuilder.header("Cookie", cookieHeader(cookies));
                }
                if (requestHeaders.get("User-Agent") == null) {
                    requestBuilder.header("User-Agent", "okhttp/4.10.0");
                }
                Response networkResponse = realChain.proceed(requestBuilder.build());
                Headers responseHeaders = networkResponse.headers();
                // Set-Cookie headers of the response are handed back to the same jar for later
                // requests.
                HttpHeaders.receiveHeaders(cookieJar, url, responseHeaders);
                Response.Builder responseBuilder = new Response.Builder(networkResponse);
                // The returned response carries the caller's original request, not the one with
                // added headers.
                responseBuilder.request(request);
                if (transparentGzip && p_2.n0("gzip", networkResponse.header("Content-Encoding"), true) && HttpHeaders.promisesBody(networkResponse)) {
                    ResponseBody responseBody = networkResponse.body();
                    if (responseBody != null) {
                        GzipSource gzipSource = new GzipSource(responseBody.source());
                        // Decompressing drops Content-Encoding and Content-Length, since the
                        // stated length describes the compressed bytes; -1 marks the new body's
                        // length as unknown.
                        Headers.Builder strippedHeaders = responseHeaders.newBuilder();
                        strippedHeaders.removeAll("Content-Encoding");
                        strippedHeaders.removeAll("Content-Length");
                        responseBuilder.headers(strippedHeaders.build());
                        String responseContentType = networkResponse.header("Content-Type");
                        responseBuilder.body(new RealResponseBody(responseContentType, -1L, Okio.buffer(gzipSource)));
                    }
                }
                return responseBuilder.build();
            }
        }
    }

    private static String cookieHeader(List<Cookie> cookies) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cookies.size(); i++) {
            // Pairs are written as name=value joined by a semicolon and a space; for example, two
            // cookies a=1 and b=2 give a=1; b=2.
            if (i > 0) {
                sb.append("; ");
            }
            Cookie cookie = cookies.get(i);
            sb.append(cookie.name()).append('=').append(cookie.value());
        }
        return sb.toString();
    }

    public b_2(CookieJar cookieJar) {
        this.type = 2;
        dl.b_2.m(cookieJar, "cookieJar");
        this.target = cookieJar;
    }
}

// Stand-in for part of the Google datatransport runtime (com.google.android.datatransport:transport-backend-cct /
// transport-runtime, under the R8 names the app's callback router uses; not served by the registry).
// l7.c = CctTransportBackend.HttpResponse: status code, redirect location (or null) and the wait before the next request.
package l7;

import java.net.URL;

public final class c {
    public final int a;
    public final URL b;
    public final long c;

    public c(int code, URL redirectUrl, long nextRequestMillis) {
        this.a = code;
        this.b = redirectUrl;
        this.c = nextRequestMillis;
    }
}

// Stand-in for part of the Google datatransport runtime (com.google.android.datatransport:transport-backend-cct /
// transport-runtime, under the R8 names the app's callback router uses; not served by the registry).
// l7.d = CctTransportBackend: the encoder of the request body and the read timeout of its connections.
package l7;

import com.google.firebase.encoders.DataEncoder;

public final class d {
    public final DataEncoder a;
    public final int g;

    public d(DataEncoder encoder, int readTimeoutMillis) {
        this.a = encoder;
        this.g = readTimeoutMillis;
    }
}

// Stand-in for part of the Google datatransport runtime (com.google.android.datatransport:transport-backend-cct /
// transport-runtime, under the R8 names the app's callback router uses; not served by the registry).
// n7.i_2 = TransportContext: backend name, extras and priority of a stored event's destination.
package n7;

public final class i_2 {
    public final String a;
    public final byte[] b;
    public final int c;

    public i_2(String backendName, byte[] extras, int priority) {
        this.a = backendName;
        this.b = extras;
        this.c = priority;
    }
}

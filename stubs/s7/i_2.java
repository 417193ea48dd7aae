// Stand-in for part of the Google datatransport runtime (com.google.android.datatransport:transport-backend-cct /
// transport-runtime, under the R8 names the app's callback router uses; not served by the registry).
// s7.i_2 = Uploader: i is its client-health metrics store (the SQLite event store).
package s7;

public final class i_2 {
    public final Object i;

    public i_2(Object clientHealthMetricsStore) {
        this.i = clientHealthMetricsStore;
    }
}

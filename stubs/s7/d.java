// Stand-in for part of the Google datatransport runtime (com.google.android.datatransport:transport-backend-cct /
// transport-runtime, under the R8 names the app's callback router uses; not served by the registry).
// s7.d = WorkScheduler: schedules the upload of a transport context's events (attempt number, force).
package s7;

public interface d {
    void a(n7.i_2 transportContext, int attemptNumber, boolean force);
}

// Stand-in for part of the Google datatransport runtime (com.google.android.datatransport:transport-backend-cct /
// transport-runtime, under the R8 names the app's callback router uses; not served by the registry).
// v7.b_2 = Clock: the current time in milliseconds.
package v7;

public interface b_2 {
    long a();
}

// Stand-in for part of the Google datatransport runtime (com.google.android.datatransport:transport-backend-cct /
// transport-runtime, under the R8 names the app's callback router uses; not served by the registry).
// s7.k_2 = WorkInitializer: b is the event store, c the work scheduler every stored context is rescheduled on.
package s7;

public final class k_2 {
    public final Object b;
    public final Object c;

    public k_2(Object store, d scheduler) {
        this.b = store;
        this.c = scheduler;
    }
}

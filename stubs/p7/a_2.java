// Stand-in for part of the Google datatransport runtime (com.google.android.datatransport:transport-backend-cct /
// transport-runtime, under the R8 names the app's callback router uses; not served by the registry).
// p7.a_2 = ClientMetrics: dropped-event counts by log source and reason.
package p7;

import java.util.Map;

public final class a_2 {
    public final Map<String, Map<Integer, Long>> a;

    public a_2(Map<String, Map<Integer, Long>> droppedEvents) {
        this.a = droppedEvents;
    }
}

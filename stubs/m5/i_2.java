// Stand-in for part of the Google datatransport runtime (com.google.android.datatransport:transport-backend-cct /
// transport-runtime, under the R8 names the app's callback router uses; not served by the registry).
// m5.i_2 = ClientMetrics.Builder; the int is the builder kind of the merged R8 class (4 = client metrics).
package m5;

import java.util.Map;

public final class i_2 {
    public final int a;

    public i_2(int kind) {
        this.a = kind;
    }

    public p7.a_2 b(Map<String, Map<Integer, Long>> droppedEvents) {
        return new p7.a_2(droppedEvents);
    }
}

// Stand-in for part of the Google datatransport runtime (com.google.android.datatransport:transport-runtime,
// under the R8 names the app's callback router uses; not served by the registry).
// t7.j_2 = an event's metadata pair (name, value) as stored in event_metadata.
package t7;

import java.util.Objects;

public final class j_2 {
    public final String a;
    public final String b;

    public j_2(String name, String value) {
        this.a = name;
        this.b = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && Objects.equals(a, ((j_2) other).a) && Objects.equals(b, ((j_2) other).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}

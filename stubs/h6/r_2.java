// Stand-in for the Amplitude Android SDK's TrackingOptions (com.amplitude:android-sdk, under an obfuscated name;
// not served by the registry): the set of fields not to track.
package h6;

import java.util.HashSet;
import java.util.Set;

public class r_2 {
    /** The fields the COPPA control disables: advertising id, city, IP address, latitude/longitude. */
    public static final String[] c = {"adid", "city", "ip_address", "lat_lng"};

    /** The disabled fields. */
    public final Set<String> a = new HashSet<>();

    /** A copy of these options. */
    public r_2 a() {
        r_2 copy = new r_2();
        copy.a.addAll(a);
        return copy;
    }
}

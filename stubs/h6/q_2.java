// Stand-in for the Amplitude Android SDK's Identify (com.amplitude:android-sdk, under an obfuscated name; not
// served by the registry): the user-property operations and the properties already used.
package h6;

import java.util.HashSet;
import java.util.Set;
import org.json.JSONObject;

public class q_2 {
    /** The operations, each an object of properties ("$set": {...}). */
    public final JSONObject a = new JSONObject();
    /** The properties already used by an operation. */
    public final Set<String> b = new HashSet<>();
}

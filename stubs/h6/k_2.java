// Stand-in for the Amplitude Android SDK's logger (com.amplitude:android-sdk AmplitudeLog, under an obfuscated
// name; not served by the registry): writes to android.util.Log while enabled.
package h6;

import android.util.Log;

public class k_2 {
    /** The shared logger. */
    public static final k_2 b = new k_2();

    /** Whether logging is on. */
    public volatile boolean a = true;

    /** Logs an error. */
    public void a(String tag, String msg) {
        if (a) {
            Log.e(tag, msg);
        }
    }

    /** Logs a debug message. */
    public void b(String tag, String msg) {
        if (a) {
            Log.d(tag, msg);
        }
    }

    /** Logs a warning. */
    public void c(String tag, String msg) {
        if (a) {
            Log.w(tag, msg);
        }
    }
}

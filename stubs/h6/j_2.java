// Stand-in for the Amplitude Android SDK's string helper (com.amplitude:android-sdk Utils, under an obfuscated
// name; not served by the registry).
package h6;

public final class j_2 {
    private j_2() { }

    /** Whether the string is null or empty. */
    public static boolean P(String s) {
        return s == null || s.length() == 0;
    }
}

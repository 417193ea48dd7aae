// Stand-in for the Amplitude Android SDK's device information (com.amplitude:android-sdk DeviceInfo, under an
// obfuscated name; not served by the registry).
package h6;

public class c_2 {
    /** Whether the advertising id may serve as the device id. */
    public boolean a = true;
}

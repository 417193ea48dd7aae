/*
 * Exposes one public string constant for other code to read.
 */
package ag.sportradar.mobile.widgets.us;

public final class ConstsKt {
    public static final String AmplitudeID = "YOUR_AMPLITUDE_API_KEY";
}

/*
 * Holds one FirebaseAnalytics instance, taken from the Firebase entry point when the helper is
 * constructed.
 */
package app.analytics2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

public final class AnalyticsHelper implements EventLogger {
    public final FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);

}

// Stand-in for the Amplitude Android SDK's activity lifecycle callbacks (com.amplitude:android-sdk
// AmplitudeCallbacks, under an obfuscated name; not served by the registry): marks the client as in the
// foreground when an activity resumes.
package h6;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class b_2 implements Application.ActivityLifecycleCallbacks {
    private final a_2 client;

    public b_2(a_2 client) {
        this.client = client;
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { client.onForeground(); }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}

// Stand-in plumbing for the system's companion-device service, no device of its own: Robolectric's
// ShadowCompanionDeviceManager (unchanged) plus the chooser's cancellation intent (API 34), which
// Robolectric's shadow lacks and the framework's own code then fails on (a null PendingIntent). The
// app asks for it when the pairing screen closes. A test that leaves the pairing screen names it in
// @Config(shadows = CompanionCancellation.class).
package standins.watch;

import android.app.PendingIntent;
import android.companion.CompanionDeviceManager;
import android.content.Intent;
import android.content.IntentSender;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCompanionDeviceManager;

@Implements(value = CompanionDeviceManager.class, minSdk = 26)
public class CompanionCancellation extends ShadowCompanionDeviceManager {

    /** The system's intent that closes an open chooser: here one that goes nowhere. */
    @Implementation(minSdk = 34)
    protected IntentSender buildAssociationCancellationIntent() {
        Intent cancel = new Intent("android.companion.action.CANCEL_ASSOCIATION").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        return PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0, cancel, PendingIntent.FLAG_IMMUTABLE).getIntentSender();
    }
}

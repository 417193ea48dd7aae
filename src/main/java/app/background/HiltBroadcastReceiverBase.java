/*
 * Injects a FindMyPhoneReceiver's dependencies on its first broadcast, using the Hilt application
 * reached through the receiving context. onReceive does this setup once, behind a volatile flag
 * checked both outside and inside a lock, so concurrent first broadcasts inject only once. The
 * cast of this to FindMyPhoneReceiver ties this base to that subclass.
 */
package app.background;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import di.AppComponent;
import android.content.BroadcastReceiver;
import app.sync.PhoneDeviceDetector;

import com.fenbetia.chronosnba.services.FindMyPhoneReceiver;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class HiltBroadcastReceiverBase extends BroadcastReceiver {
    /**
     * Volatile, so the unlocked first check sees a true written inside the lock by another thread.
     */
    public volatile boolean injected;
    public final Object lock;

    public HiltBroadcastReceiverBase() {
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.lock) {
                if (!this.injected) {
                    Application findApplication = dagger.hilt.android.internal.Contexts.getApplication(context.getApplicationContext());
                    // For an application of any other type, the IllegalArgumentException below is
                    // thrown, and its message names the class found, taken from objArr.
                    boolean z = findApplication instanceof hl.b_2;
                    Object[] objArr = new Object[1];
                    objArr[0] = findApplication.getClass();
                    if (z) {
                        ApplicationEntryPoint entryPoint = (ApplicationEntryPoint) ((hl.b_2) findApplication).b();
                        FindMyPhoneReceiver findMyPhoneReceiver = (FindMyPhoneReceiver) this;
                        // The entry point is the application's component itself, cast again to
                        // AppComponent to reach the phone detector provider.
                        findMyPhoneReceiver.findMyPhoneRepository = (PhoneDeviceDetector) AppComponent.phoneDeviceDetectorProvider((AppComponent) entryPoint).get();
                        CoroutineDispatcher appContext = Dispatchers.getIO();
                        na.a_2.S0(appContext);
                        findMyPhoneReceiver.ioDispatcher = appContext;
                        // Set only after every assignment succeeds, so a failure during lookup
                        // leaves the flag false and the next broadcast tries again.
                        this.injected = true;
                    } else {
                        throw new IllegalArgumentException(String.format("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s", objArr));
                    }
                }
            }
        }
    }
}

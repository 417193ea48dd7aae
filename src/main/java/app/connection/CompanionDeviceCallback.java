/*
 * Routes CompanionDeviceManager association events to the host fragment chosen by kind. Kind 0
 * forwards onAssociationPending and kind 1 forwards onDeviceFound to
 * ConnectionFragment.startAssociationIntent. Kind 2 launches the chooser IntentSender through
 * CustomerServiceFragment's fourthResultLauncher. Failures go to
 * ConnectionFragment.onAssociationFailure for kinds 0 and 1 and are logged with a short toast
 * otherwise; a callback that a kind does not handle goes to the superclass implementation.
 */
package app.connection;

import android.companion.CompanionDeviceManager;
import android.content.IntentSender;
import android.widget.Toast;

import app.analytics.BaseFragment;
import app.logging.TogLogger;

import com.fenbetia.chronosnba.presentation.feature.developermode.customerservice.CustomerServiceFragment;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

public final class CompanionDeviceCallback extends CompanionDeviceManager.Callback {
    /**
     * Must agree with the host type: kinds 0 and 1 cast host to ConnectionFragment and kind 2
     * casts it to CustomerServiceFragment, so a mismatch throws ClassCastException when a callback
     * fires.
     */
    public final int kind;
    public final BaseFragment host;

    public CompanionDeviceCallback(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.host = fragment;
    }

    @Override
    public final void onAssociationPending(IntentSender intentSender) {
        switch (this.kind) {
            case 0:
                dl.b_2.m(intentSender, "intentSender");
                ConnectionFragment.startAssociationIntent((ConnectionFragment) this.host, intentSender);
                return;
            default:
                // Kinds 1 and 2 leave onAssociationPending to the superclass.
                super.onAssociationPending(intentSender);
                return;
        }
    }

    @Override
    public final void onDeviceFound(IntentSender intentSender) {
        switch (this.kind) {
            case 1:
                dl.b_2.m(intentSender, "intentSender");
                ConnectionFragment.startAssociationIntent((ConnectionFragment) this.host, intentSender);
                return;
            case 2: {
                dl.b_2.m(intentSender, "chooserLauncher");
                TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.N, "onDeviceFound SUCCESS", (Throwable) null, 28);
                CustomerServiceFragment customerServiceFragment = (CustomerServiceFragment) this.host;
                try {
                    // never runs; lets the checked exception below be caught
                    if (false) {
                        throw (IntentSender.SendIntentException) null;
                    }
                    // The IntentSender is wrapped in an IntentSenderRequest so the fragment's
                    // activity-result launcher can start it and deliver the outcome.
                    androidx.activity.result.IntentSenderRequest request = new androidx.activity.result.IntentSenderRequest.Builder(intentSender).build();
                    customerServiceFragment.fourthResultLauncher.launch(request);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
                return;
            }
            default:
                super.onDeviceFound(intentSender);
                return;
        }
    }

    @Override
    public final void onFailure(CharSequence charSequence) {
        switch (this.kind) {
            case 0:
                ConnectionFragment.onAssociationFailure((ConnectionFragment) this.host, charSequence);
                return;
            case 1:
                ConnectionFragment.onAssociationFailure((ConnectionFragment) this.host, charSequence);
                return;
            default: {
                TogLogger logger = TogLogger.INSTANCE;
                // Any kind other than 0 or 1 reaches here; the toast length 0 is
                // Toast.LENGTH_SHORT.
                TogLogger.logError(TogPrivacy.N, "onDeviceFound FAILURE " + charSequence, (Throwable) null, 60);
                Toast.makeText(((CustomerServiceFragment) this.host).getContext(), "Canceled", 0).show();
                return;
            }
        }
    }
}

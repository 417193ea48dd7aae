/*
 * Relays the callbacks of a companion-device association request to a CustomerServiceFragment. A
 * pending association's IntentSender is wrapped in an IntentSenderRequest and started through the
 * fragment's fourthResultLauncher, so the user's confirmation returns to that fragment. A failure
 * is logged with its message and a short Canceled toast is shown.
 */
package customerservice;

import android.companion.CompanionDeviceManager;
import android.content.IntentSender;
import android.widget.Toast;

import androidx.activity.result.IntentSenderRequest;

import com.fenbetia.chronosnba.presentation.feature.developermode.customerservice.CustomerServiceFragment;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.logging.TogLogger;

public final class AssociationCallback extends CompanionDeviceManager.Callback {

    public final CustomerServiceFragment fragment;

    public AssociationCallback(CustomerServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAssociationPending(IntentSender intentSender) {
        dl.b_2.m(intentSender, "intentSender");
        super.onAssociationPending(intentSender);
        CustomerServiceFragment fragment = this.fragment;
        // Throws NullPointerException here if fragment is null, before any request is built.
        fragment.getClass();
        try {
            IntentSenderRequest.Builder builder = new IntentSenderRequest.Builder(intentSender);
            if (false) {
                throw new IntentSender.SendIntentException();
            } else {
                IntentSenderRequest request = builder.build();
                fragment.fourthResultLauncher.launch(request);
            }
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(CharSequence str) {
        TogLogger togLogger = TogLogger.INSTANCE;
        TogLogger.logError(TogPrivacy.N, "onDeviceFound FAILURE " + str, null, 60);
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.fragment.getContext(), "Canceled", 0).show();
    }
}

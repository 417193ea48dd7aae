/*
 * Exposes a rate-dialog state flow and starts an app review from an activity.
 */
package app.review;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.flow.StateFlow;

public interface RateAppHandler {
    StateFlow getRateDialogState();

    void requestReview(FragmentActivity activity);
}

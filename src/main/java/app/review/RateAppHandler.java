package app.review;

import androidx.fragment.app.FragmentActivity;

import mo.x1_2;

public interface RateAppHandler {
    x1_2 getRateDialogState();

    /**
     * Callers skip this call when no activity is available.
     */
    void requestReview(FragmentActivity activity);
}

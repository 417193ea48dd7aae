/*
 * Contract for exposing the Play review client and starting a review for an activity.
 */
package review;

import androidx.fragment.app.FragmentActivity;

public interface ReviewManager {
    com.google.android.play.core.review.ReviewManager getReviewClient();

    void requestReview(FragmentActivity activity);
}

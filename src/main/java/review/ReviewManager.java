package review;

import androidx.fragment.app.FragmentActivity;

/**
 * Starts the review request, and exposes the client so listeners can reach it.
 */
public interface ReviewManager {
    m5.c getReviewClient();

    void requestReview(FragmentActivity activity);
}

/*
 * Forwards requestReview to a ReviewManagerImpl built from the context, and getReviewClient reads
 * that impl's reviewClient field, so both paths use one Play client.
 */
package review;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public final class ReviewManagerDelegate implements ReviewManager {
    public final ReviewManagerImpl impl;

    public ReviewManagerDelegate(Context context) {
        this.impl = new ReviewManagerImpl(context);
    }

    @Override
    public void requestReview(FragmentActivity activity) {
        this.impl.requestReview(activity);
    }

    @Override
    public com.google.android.play.core.review.ReviewManager getReviewClient() {
        return this.impl.reviewClient;
    }
}

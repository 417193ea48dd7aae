package review;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.logging.TogLogger;

/**
 * Requests review info for the activity and hands the resulting task, successful or failed, to
 * ReviewInfoListener.
 */
public final class ReviewManagerImpl implements ReviewManager {
    public final com.google.android.play.core.review.ReviewManager reviewClient;

    public ReviewManagerImpl(Context context) {
        // The application context is preferred, and the passed context is used only when that
        // returns null.
        Context applicationContext = context.getApplicationContext();
        this.reviewClient = ReviewManagerFactory.create(applicationContext != null ? applicationContext : context);
    }

    @Override
    public void requestReview(final FragmentActivity activity) {
        TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.N, "ReviewApp :: ask for review", null, 28);
        // Play answers with the review info, or fails the task when the Play Store app is missing
        // or not the official one; the listener added below handles both outcomes.
        Task task = this.reviewClient.requestReviewFlow();
        // One listener handles success and failure alike.
        task.addOnCompleteListener(new ReviewInfoListener(this, activity));
    }

    @Override
    public final com.google.android.play.core.review.ReviewManager getReviewClient() {
        return this.reviewClient;
    }
}

/*
 * Middle step of the review chain: ReviewManagerImpl attaches it to the requestReviewFlow task. On
 * success it reads the ReviewInfo, logs it, and launches the review flow over the stored activity
 * using the client from reviewManager, chaining a ReviewFlowListener; on failure it logs and
 * stops.
 */
package review;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.logging.TogLogger;

public final class ReviewInfoListener implements OnCompleteListener {
    public final Activity activity;
    public final ReviewManager reviewManager;

    public ReviewInfoListener(ReviewManager reviewManager, FragmentActivity activity) {
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task request) {
        Activity activity = this.activity;
        dl.b_2.m(this.reviewManager, "this$0");
        dl.b_2.m(activity, "$activity");
        dl.b_2.m(request, "request");
        if (request.isSuccessful()) {
            // getResult runs only after isSuccessful is true, since getResult on a failed Task
            // throws.
            ReviewInfo reviewInfo = (ReviewInfo) request.getResult();
            TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.N, "ReviewApp :: review info :: " + reviewInfo, null, 28);
            com.google.android.play.core.review.ReviewManager reviewClient = this.reviewManager.getReviewClient();
            // The result is discarded; the call only makes a null client throw a
            // NullPointerException before the launch.
            reviewClient.getClass();
            // Play shows its review dialog over the activity; the task completes when the flow ends.
            Task task = reviewClient.launchReviewFlow(activity, reviewInfo);
            task.addOnCompleteListener(new ReviewFlowListener());
            return;
        }
        TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.N, "ReviewApp :: failed to get review info", null, 28);
    }
}

/*
 * Final step of the in-app review chain: ReviewInfoListener attaches it to the launchReviewFlow
 * task, and it only writes a debug log saying whether that task succeeded or failed.
 */
package review;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.logging.TogLogger;

public final class ReviewFlowListener implements OnCompleteListener {
    @Override
    public final void onComplete(Task it) {
        dl.b_2.m(it, "it");
        if (it.isSuccessful()) {
            TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.N, "ReviewApp :: review success", null, 28);
        } else {
            TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.N, "ReviewApp :: review failed", null, 28);
        }
    }
}

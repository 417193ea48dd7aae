package review;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.logging.TogLogger;

/**
 * Runs when the review-info task completes. On success it starts the review flow, and on failure
 * it only logs.
 */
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
            d9.b_2 result = (d9.b_2) request.getResult();
            TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.N, "ReviewApp :: review info :: " + result, null, 28);
            m5.c reviewClient = this.reviewManager.getReviewClient();
            reviewClient.getClass();
            d9.c reviewInfo = (d9.c) result;
            Task task;
            // When reviewInfo.b is set, no activity is started and an already-completed task takes
            // the place of the flow result.
            if (reviewInfo.b) {
                task = Tasks.forResult(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.a);
                // Copies the caller's decor-view system UI visibility into the launch intent.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource source = new TaskCompletionSource<>();
                // Only the receiver gets the source, so the task below completes only through it.
                intent.putExtra("result_receiver", new d9.d((Handler) reviewClient.c_2, source));
                activity.startActivity(intent);
                task = source.getTask();
            }
            // The flow outcome is only logged and never retried.
            task.addOnCompleteListener(new ReviewFlowListener());
            return;
        }
        TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.N, "ReviewApp :: failed to get review info", null, 28);
    }
}

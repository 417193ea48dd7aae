package review;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import d9.f_2;

import e9.j_2;
import e9.l_2;

import app.logging.TogLogger;

/**
 * Requests review info for the activity and hands the resulting task, successful or failed, to
 * ReviewInfoListener.
 */
public final class ReviewManagerImpl implements ReviewManager {
    public final m5.c reviewClient;

    public ReviewManagerImpl(Context context) {
        // The application context is preferred, and the passed context is used only when that
        // returns null.
        Context applicationContext = context.getApplicationContext();
        this.reviewClient = new m5.c(new f_2(applicationContext != null ? applicationContext : context));
    }

    @Override
    public void requestReview(final FragmentActivity activity) {
        TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.N, "ReviewApp :: ask for review", null, 28);
        f_2 reviewService = (f_2) this.reviewClient.b;
        c6.b_2 playCoreLogger = f_2.c;
        playCoreLogger.x("requestInAppReview (%s)", new Object[]{reviewService.b});
        Task task;
        // With no connection, the request fails at once with an exception task, and the listener
        // added below still runs and takes its failure branch.
        if (reviewService.a == null) {
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore",
                        c6.b_2.y((String) playCoreLogger.b_3,
                                "Play Store app is either not installed or not the official version", new Object[0]));
            }
            task = Tasks.forException(new d9.a_2());
        } else {
            TaskCompletionSource source = new TaskCompletionSource<>();
            l_2 connection = reviewService.a;
            j_2 reviewRequest = new j_2(reviewService, source, source, 2);
            // The source is registered and its completion listener is attached under the
            // connection lock before the request is posted, so completion always finds it
            // registered.
            synchronized (connection.f) {
                connection.e.add(source);
                source.getTask().addOnCompleteListener(new e9.h_2(connection, source));
            }
            synchronized (connection.f) {
                // The counter only decides whether to log here, and the request is posted whether
                // or not it was already above zero.
                if (connection.k.getAndIncrement() > 0) {
                    c6.b_2 connectionLogger = connection.b;
                    if (Log.isLoggable("PlayCore", 3)) {
                        Log.d("PlayCore", c6.b_2.y((String) connectionLogger.b_3,
                                "Already connected to the service.", new Object[0]));
                    }
                }
            }
            connection.a().post(new j_2(connection, source, reviewRequest, 0));
            task = source.getTask();
        }
        // Both branches end here, so one listener handles success and failure alike.
        task.addOnCompleteListener(new ReviewInfoListener(this, activity));
    }

    @Override
    public final m5.c getReviewClient() {
        return this.reviewClient;
    }
}

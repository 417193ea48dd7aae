/*
 * Builds one-shot WorkManager requests that run HrmTransferGet for a single activity and user, and
 * passes the activity id and user id as input data. The network constraint is built lazily on
 * first use, and every request from this instance then shares it. Requests are only built here and
 * never enqueued, so the caller must submit them.
 */
package app.migration2;

import android.content.Context;

import androidx.compose.ui.platform.g1_2;
import androidx.work.BackoffPolicy;


import com.fenbetia.chronosnba.data.sync.activity.hrm.HrmTransferGet;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.Pair;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.Constraints;

public final class ActivityTransferScheduler {
	public final Lazy constraintsLazy;
	public final Context context;

	public ActivityTransferScheduler(Context context) {
		this.context = context;
		// The lazy holder builds the CONNECTED-network constraint on the first getConstraints call
		// and returns that same object after that.
		this.constraintsLazy = kotlin.LazyKt.lazy(() -> new Constraints.Builder().setRequiredNetworkType(androidx.work.NetworkType.CONNECTED).build());
	}

	public final OneTimeWorkRequest createHrmTransferRequest(UUID uuid, int userId) {
		WorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(HrmTransferGet.class);
		Pair[] pairs = {new Pair("ACTIVITY_ID", uuid.toString()), new Pair("USER_ID", Integer.valueOf(userId))};
		androidx.work.Data.Builder dataBuilder = new androidx.work.Data.Builder();
		int index = 0;
		// The bound of 2 matches the length of pairs, so adding a pair to the array means raising
		// this bound too.
		while (index < 2) {
			Pair pair = pairs[index];
			String key = (String) pair.getFirst();
			Object value = pair.getSecond();
			// Data.Builder.put chooses the stored type from the runtime value, so the id is stored
			// as a String and the user id as an Integer.
			dataBuilder.put(key, value);
			index++;
		}
		requestBuilder.setInputData(dataBuilder.build());
		// Retries back off exponentially, starting at WorkRequest.MIN_BACKOFF_MILLIS. The casts
		// only restore the builder type that setConstraints and setBackoffCriteria return.
		return (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) requestBuilder.setConstraints(getConstraints())).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, WorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS)).build();
	}

	public final Constraints getConstraints() {
		return (Constraints) this.constraintsLazy.getValue();
	}
}

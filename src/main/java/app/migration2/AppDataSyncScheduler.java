/*
 * Enqueues AppDataSyncWorker as unique one-shot work that needs a connected network and carries
 * the caller's input data. The worker's simple class name is both the request tag and the
 * unique-work name. The constraint is built once in the constructor and reused on every call.
 */
package app.migration2;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;


import com.fenbetia.chronosnba.data.sync.workers.AppDataSyncWorker;

import androidx.work.WorkManager;

import java.util.Collections;
import java.util.List;
import androidx.work.Constraints;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.Data;

public final class AppDataSyncScheduler {
	public final Constraints constraints;
	public final Context context;
	public final Class workerClass;

	public AppDataSyncScheduler(Context context) {
		this.context = context;
		Constraints.Builder constraintsBuilder = new Constraints.Builder();
		constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
		this.constraints = constraintsBuilder.build();
		this.workerClass = AppDataSyncWorker.class;
	}

	public final void enqueueSync(Data inputData) {
		Class cls = this.workerClass;
		WorkRequest.Builder workRequestBuilder = new OneTimeWorkRequest.Builder(cls);
		OneTimeWorkRequest.Builder oneTimeWorkRequestBuilder = (OneTimeWorkRequest.Builder) workRequestBuilder.setConstraints(this.constraints);
		oneTimeWorkRequestBuilder.setInputData(inputData);
		// Tagging with the same simple name lets these requests be looked up or cancelled by tag
		// as well as by unique name.
		String simpleName = cls.getSimpleName();
		oneTimeWorkRequestBuilder.addTag(simpleName);
		OneTimeWorkRequest build = (OneTimeWorkRequest) oneTimeWorkRequestBuilder.build();
		WorkManager instance = WorkManager.getInstance(this.context);
		String simpleName2 = cls.getSimpleName();
		// APPEND_OR_REPLACE chains the new request after pending work of the same name. If that
		// earlier work failed or was cancelled, the new request starts a fresh chain instead of
		// inheriting the failure.
		ExistingWorkPolicy existingWorkPolicy = ExistingWorkPolicy.APPEND_OR_REPLACE;
		List<OneTimeWorkRequest> requests = Collections.singletonList(build);
		instance.beginUniqueWork(simpleName2, existingWorkPolicy, requests).enqueue();
	}
}

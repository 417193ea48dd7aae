/*
 * Static settings for scheduling UserAccountSyncWorker: a tag object and a constraint that
 * requires a connected network, both built once when the class loads. The abstract class has no
 * instance members.
 */
package app.migration2;

import androidx.work.NetworkType;

import app.sync2.ModelMapper;

import com.fenbetia.chronosnba.data.sync.workers.UserAccountSyncWorker;
import androidx.work.Constraints;

public abstract class UserAccountSyncConfig {
	public static final ModelMapper SYNC_SCHEDULE_TAG_DEFAULT = new ModelMapper(2, 0);
	public static final Constraints constraints;
	public static final Class workerClass;

	static {
		Constraints.Builder constraintsBuilder = new Constraints.Builder();
		constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
		constraints = constraintsBuilder.build();
		workerClass = UserAccountSyncWorker.class;
	}
}

/*
 * Static settings for the DeleteLargeLogFilesWorker schedule: a tag object, a 24-hour repeat
 * interval and a connected-network constraint, all built once when the class loads. The class is
 * abstract and has no instance members, so it is used only through these fields.
 */
package app.migration2;

import androidx.work.NetworkType;

import app.sync2.ModelMapper;

import com.fenbetia.chronosnba.data.sync.workers.DeleteLargeLogFilesWorker;

import java.time.Duration;
import androidx.work.Constraints;

public abstract class DeleteLogConfig {
	public static final ModelMapper SYNC_SCHEDULE_TAG_LOGS = new ModelMapper(1, 0);
	public static final Duration REPEAT_INTERVAL;
	public static final Constraints constraints;
	public static final Class workerClass;

	static {
		Duration ofHours = Duration.ofHours(24L);
		REPEAT_INTERVAL = ofHours;
		Constraints.Builder constraintsBuilder = new Constraints.Builder();
		constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
		constraints = constraintsBuilder.build();
		workerClass = DeleteLargeLogFilesWorker.class;
	}
}

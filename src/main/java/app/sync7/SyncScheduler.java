/*
 * A suspend lambda that takes two Boolean flags and a continuation, with behaviour chosen by
 * variant. invoke turns null flags into false and calls runWith. runWith builds a fresh instance
 * of the same variant, copies both flags into it and runs invokeSuspend once, so the receiving
 * instance is never changed. Variant 0 returns a release note, or null, from its
 * ReleaseNoteProvider target. Any other variant registers periodic WorkManager jobs on its
 * FenbetiaApplication target when both flags are true, and otherwise only logs the flags.
 */
package app.sync7;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;

import app.logging.TogLogger;
import com.fenbetia.chronosnba.data.sync.workers.FirmwareNotifierWorker;
import app.watch.ReleaseNoteModel;

import com.fenbetia.chronosnba.data.sync.workers.FeatureMetricsLoggerWorker;
import com.fenbetia.chronosnba.data.sync.workers.PeriodicallySyncWorker;
import com.fenbetia.chronosnba.presentation.FenbetiaApplication;
import com.fenbetia.tissotlogger.enumeration.LogType;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.database.ResultUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.WorkManager;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import androidx.work.Constraints;
import androidx.work.WorkRequest;
import androidx.work.PeriodicWorkRequest;

// Variant 0 picks a release note from a ReleaseNoteProvider, variant 1 schedules the sync workers.
public final class SyncScheduler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set on the fresh instance by runWith before invokeSuspend reads it. In variant 0 it takes
     * priority over hasBackend.
     */
    public boolean hasInternet;
    public boolean hasBackend;
    /**
     * 0 selects the release-note lookup, and every other value selects worker scheduling. runWith
     * passes it unchanged to the instance it builds.
     */
    public final int variant;
    /**
     * Must be a ReleaseNoteProvider for variant 0 and a FenbetiaApplication otherwise. A wrong
     * type makes the cast in runWith throw ClassCastException before any work starts.
     */
    public final Object target;

    public SyncScheduler(Object target, Continuation continuation, int variant) {
        super(3, continuation);
        this.variant = variant;
        this.target = target;
    }

    /**
     * Runs the lambda once without suspending. The result of invokeSuspend goes straight back to
     * the caller: a ReleaseNoteModel or null for variant 0, and Unit otherwise.
     */
    public final Object runWith(boolean hasInternet, boolean hasBackend, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0: {
                SyncScheduler syncScheduler = new SyncScheduler((ReleaseNoteProvider) target, continuation, 0);
                syncScheduler.hasInternet = hasInternet;
                syncScheduler.hasBackend = hasBackend;
                return syncScheduler.invokeSuspend(unit);
            }
            default: {
                SyncScheduler syncScheduler = new SyncScheduler((FenbetiaApplication) target, continuation, 1);
                syncScheduler.hasInternet = hasInternet;
                syncScheduler.hasBackend = hasBackend;
                return syncScheduler.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invoke(Object bool, Object bool2, Object continuation) {
        // A flag with no report yet (the connectivity flow starts at null) counts as not available.
        bool = bool == null ? Boolean.FALSE : bool;
        bool2 = bool2 == null ? Boolean.FALSE : bool2;
        switch (this.variant) {
            case 0:
                return runWith((Boolean) bool, (Boolean) bool2, (Continuation) continuation);
            default:
                return runWith((Boolean) bool, (Boolean) bool2, (Continuation) continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                boolean hasInternet = this.hasInternet;
                boolean hasBackend = this.hasBackend;
                ReleaseNoteModel releaseNote = null;
                if (hasInternet) {
                    // hasInternet wins when both flags are true. true/true and true/false load the
                    // application note, false/true loads the firmware note, and false/false
                    // returns null.
                    releaseNote = ((ReleaseNoteProvider) target).loadApplicationReleaseNote();
                } else if (hasBackend) {
                    releaseNote = ((ReleaseNoteProvider) target).loadFirmwareReleaseNote();
                }
                return releaseNote;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                boolean hasInternet = this.hasInternet;
                boolean hasBackend = this.hasBackend;
                // Only true/true schedules anything. The other three combinations just log both
                // flags at debug level and return Unit.
                if (hasInternet && hasBackend) {
                    FenbetiaApplication application = (FenbetiaApplication) target;
                    // Throws if the target is null. The application is the context from which
                    // WorkManager is obtained.
                    Intrinsics.checkNotNullParameter(application, "context");
                    TogLogger logger = TogLogger.INSTANCE;
                    TogPrivacy privacy = TogPrivacy.A;
                    TogLogger.info(logger, privacy, "Start sync all", null, 28);
                    // The one-second delay counts from enqueueing, and enqueueing here replaces
                    // any earlier sync schedule.
                    Duration initialDelay = Duration.ofSeconds(1L);
                    Intrinsics.checkNotNullExpressionValue(initialDelay, "ofSeconds(...)");
                    TogLogger.info(logger, privacy, "Start Periodically Sync init delay seconds = " + initialDelay.getSeconds(),
                            null, 28);
                    Constraints.Builder syncConstraintsBuilder = new Constraints.Builder();
                    NetworkType networkType = NetworkType.CONNECTED;
                    syncConstraintsBuilder.setRequiredNetworkType(networkType);
                    Constraints syncConstraints = syncConstraintsBuilder.build();
                    // 15 minutes is the shortest period WorkManager allows for periodic work, so a
                    // smaller value here would not make syncs run more often.
                    Duration syncInterval = Duration.ofMinutes(15L);
                    Intrinsics.checkNotNullExpressionValue(syncInterval, "ofMinutes(...)");
                    // Both the sync request and the metrics request require a connected network,
                    // so they wait for one instead of running offline.
                    WorkRequest.Builder syncRequestBuilder = (PeriodicWorkRequest.Builder) ((PeriodicWorkRequest.Builder) new PeriodicWorkRequest.Builder(PeriodicallySyncWorker.class, syncInterval)
                            .setInitialDelay(initialDelay)).setConstraints(syncConstraints);
                    syncRequestBuilder.addTag("PeriodicallySyncWorker");
                    PeriodicWorkRequest syncRequest = (PeriodicWorkRequest) syncRequestBuilder.build();
                    // CANCEL_AND_REENQUEUE cancels any enqueued work with this unique name and
                    // enqueues the new request. Each true/true run therefore restarts the
                    // one-second delay and the 15-minute cycle.
                    WorkManager.getInstance(application)
                            .enqueueUniquePeriodicWork("PeriodicallySyncWorker", ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, syncRequest);
                    // Firmware notification gets its own schedule, with a one-day interval handed
                    // to FirmwareNotifierWorker.
                    FirmwareNotifierWorker.Companion.schedule(application, Duration.ofDays(1L));
                    TogLogger.debug(logger, TogPrivacy.N, "FeatureMetricsLoggerWorker initDelay = 1 sec ; interval = 7 days",
                            null, 28);
                    Constraints.Builder metricsConstraintsBuilder = new Constraints.Builder();
                    // Same CONNECTED requirement as the sync worker.
                    metricsConstraintsBuilder.setRequiredNetworkType(networkType);
                    Constraints metricsConstraints = metricsConstraintsBuilder.build();
                    Class<FeatureMetricsLoggerWorker> workerClass = FeatureMetricsLoggerWorker.class;
                    TimeUnit unit = TimeUnit.DAYS;
                    // Sets seven days between runs, using the TimeUnit overload rather than a
                    // Duration.
                    WorkRequest.Builder metricsBuilder = new PeriodicWorkRequest.Builder(workerClass, 7L, unit);
                    Duration metricsDelay = Duration.ofSeconds(1L);
                    Intrinsics.checkNotNullExpressionValue(metricsDelay, "ofSeconds(...)");
                    WorkRequest.Builder metricsRequestBuilder = (PeriodicWorkRequest.Builder) ((PeriodicWorkRequest.Builder) metricsBuilder.setInitialDelay(metricsDelay)).setConstraints(metricsConstraints);
                    metricsRequestBuilder.addTag("FeatureMetricsLoggerWorker");
                    PeriodicWorkRequest metricsRequest = (PeriodicWorkRequest) metricsRequestBuilder.build();
                    // KEEP leaves an already enqueued metrics job as it is and drops this request.
                    // Repeated runs never reset its 7-day cycle, and changes to its delay or
                    // constraints take effect only once that job is gone.
                    WorkManager.getInstance(application).enqueueUniquePeriodicWork("FeatureMetricsLoggerWorker", ExistingPeriodicWorkPolicy.KEEP, metricsRequest);
                } else {
                    // Reached for false/true, true/false and false/false, so a missing schedule
                    // can be traced from this line in the log.
                    TogLogger.debug(TogLogger.INSTANCE, TogPrivacy.N, "Internet avail=" + hasInternet + ", BackEnd avail=" + hasBackend, LogType.STATE,
                            20);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

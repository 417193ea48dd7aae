/*
 * Builds WorkManager workers by class name, giving each one the collaborators it needs from a
 * single set injected at construction. The constructor stores every dependency in a final field.
 * createWorker then tests the requested name against each known worker class in turn and builds
 * the first that matches, passing the context, the WorkerParameters and a fixed subset of the
 * stored fields. Several workers share the same stored instances, such as watchManager, the
 * dispatcher and userAccountRepository. A name outside the list yields null.
 */
package app.background;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import activitydb.ActivityDao;

import app.auth2.ExtraLogsIntervalReference;
import app.auth3.LogSender;
import app.ble2.FenbetiaBleService;
import app.device3.DeviceSettings;
import app.device4.DeviceContextHolder;
import app.maintenance.DatabaseMaintenanceTask;
import app.migration2.SyncManager;
import app.prefs.PreferenceStore;
import app.sync.ActivityRepositoryImpl;
import app.sync.CollectionSyncRepository;
import app.sync.FeatureMetricsSender;
import app.sync.ReportIssueChecker;
import app.sync.UserAccountRepositoryImpl;
import app.sync3.SyncedFileNameStore;
import app.sync5.SyncClient;
import app.sync7.AgpsFileDownloader;
import app.sync7.FirmwareUpdateChecker;
import app.sync7.FontSyncManager;
import app.sync7.LogFileSender;
import app.sync7.SetAgpsUseCase;
import app.sync7.SetFontUseCase;

import com.fenbetia.chronosnba.data.sync.activity.hrm.HrmTransferGet;
import com.fenbetia.chronosnba.data.sync.activity.hrm.HrmTransferSend;
import com.fenbetia.chronosnba.data.sync.activity.speed.SpeedTransferGet;
import com.fenbetia.chronosnba.data.sync.activity.speed.SpeedTransferSend;
import com.fenbetia.chronosnba.data.sync.activity.waypoints.WaypointTransferGet;
import com.fenbetia.chronosnba.data.sync.activity.waypoints.WaypointTransferSend;
import com.fenbetia.chronosnba.data.sync.workers.AppDataSyncWorker;
import com.fenbetia.chronosnba.data.sync.workers.BlobUpdateWorker;
import com.fenbetia.chronosnba.data.sync.workers.DeleteLargeLogFilesWorker;
import com.fenbetia.chronosnba.data.sync.workers.FeatureMetricsLoggerWorker;
import com.fenbetia.chronosnba.data.sync.workers.FirmwareNotifierWorker;
import com.fenbetia.chronosnba.data.sync.workers.MiroRenWorker;
import com.fenbetia.chronosnba.data.sync.workers.PeriodicallySyncWorker;
import com.fenbetia.chronosnba.data.sync.workers.UserAccountSyncWorker;
import com.fenbetia.chronosnba.services.FenbetiaServiceWorker;
import com.fenbetia.chronosnba.services.locationprovider.worker.GetCurrentLocationWorker;
import com.fenbetia.tissotlogger.worker.SendLogWorker;
import com.fenbetia.tissotlogger.worker.VerifySendLogServiceRunningWorker;

import sync.CollectionSync;
import kotlinx.coroutines.CoroutineDispatcher;

public final class FenbetiaWorkerFactory extends androidx.work.WorkerFactory {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Passed only to MiroRenWorker, together with activitySessionRepository and
     * userAccountRepository.
     */
    public final DeviceSettings developerModeRepository;
    /**
     * Used only by FeatureMetricsLoggerWorker, which also gets userAccountRepository.
     */
    public final FeatureMetricsSender featureMetricsRepository;
    public final ActivityRepositoryImpl activitySessionRepository;
    /**
     * Shared by all six transfer workers (waypoint, Hrm and speed, each in a send and a get form),
     * always passed after waypointRepository.
     */
    public final ActivityDao activityDao;
    /**
     * Given only to AppDataSyncWorker, as its second collaborator after syncCollectionUseCase.
     */
    public final CollectionSyncRepository documentRepository;
    /**
     * Holds an AgpsFileDownloader. Only BlobUpdateWorker receives it, just before setAGPSUseCase.
     */
    public final AgpsFileDownloader logSender;
    public final CollectionSync syncCollectionUseCase;
    /**
     * Given only to GetCurrentLocationWorker.
     */
    public final DeviceContextHolder locationWorkerManager;
    /**
     * No worker receives this directly. SendLogWorker gets it wrapped in a new
     * ExtraLogsIntervalReference on each creation.
     */
    public final ReportIssueChecker reportAnIssueRepository;
    /**
     * Given only to DeleteLargeLogFilesWorker, after largeLogFileRepository.
     */
    public final LogFileSender logFileManager;
    /**
     * One instance shared by FenbetiaServiceWorker and BlobUpdateWorker.
     */
    public final FenbetiaBleService watchManager;
    /**
     * Given only to BlobUpdateWorker, after secureStorage and watchManager.
     */
    public final FontSyncManager blobRepository;
    public final CoroutineDispatcher scope;
    /**
     * Given only to BlobUpdateWorker, as its last argument.
     */
    public final SetAgpsUseCase setAGPSUseCase;
    /**
     * Given only to BlobUpdateWorker, placed between blobRepository and logSender.
     */
    public final SetFontUseCase setFontUseCase;
    /**
     * Given only to FirmwareNotifierWorker.
     */
    public final FirmwareUpdateChecker firmwareRepository;
    /**
     * SendLogWorker receives this wrapped in a new ListProcessorAdapter that is cast to a
     * two-argument function.
     */
    public final LogSender settingsStore;
    /**
     * Given only to DeleteLargeLogFilesWorker.
     */
    public final SyncedFileNameStore largeLogFileRepository;
    /**
     * Given only to PeriodicallySyncWorker.
     */
    public final SyncManager syncManager;
    /**
     * Shared by UserAccountSyncWorker, FeatureMetricsLoggerWorker and MiroRenWorker, so all three
     * see the same repository state.
     */
    public final UserAccountRepositoryImpl userAccountRepository;
    /**
     * One SyncClient instance shared by all six transfer workers, waypoint, Hrm and speed alike.
     */
    public final SyncClient waypointRepository;
    /**
     * Given only to BlobUpdateWorker, as its first collaborator.
     */
    public final PreferenceStore secureStorage;

    /**
     * Only some arguments go through the name-tagged calls below. settingsDao, firmwareRepository,
     * blobRepository, logSender, waypointRepository, largeLogFileRepository and logFileManager are
     * stored as given. Some fields are named differently from their parameters: settingsDao is
     * kept as settingsStore, coroutineDispatcher as scope and fenbetiaBleService as watchManager.
     */
    public FenbetiaWorkerFactory(FenbetiaBleService fenbetiaBleService, CoroutineDispatcher coroutineDispatcher, SyncManager syncManager, UserAccountRepositoryImpl userAccountRepositoryImpl, CollectionSync appDataSyncUseCase, LogSender settingsDao, FirmwareUpdateChecker firmwareRepository, FeatureMetricsSender featureMetricsRepository, CollectionSyncRepository documentRepository, PreferenceStore secureStorage, FontSyncManager blobRepository, SetFontUseCase setFontUseCase, AgpsFileDownloader logSender, SetAgpsUseCase setAGPSUseCase, ActivityDao activityDao, ActivityRepositoryImpl activitySessionRepository, SyncClient waypointRepository, SyncedFileNameStore largeLogFileRepository, LogFileSender logFileManager, DeviceContextHolder locationWorkerManager, DeviceSettings developerModeRepository, ReportIssueChecker reportAnIssueRepository) {
        // Each string tag names the field the argument ends up in, which is not always the
        // parameter name. For example, appDataSyncUseCase is tagged syncCollectionUseCase and
        // fenbetiaBleService is tagged watchManager.
        dl.b_2.m(fenbetiaBleService, "watchManager");
        dl.b_2.m(syncManager, "syncManager");
        dl.b_2.m(userAccountRepositoryImpl, "userAccountRepository");
        dl.b_2.m(appDataSyncUseCase, "syncCollectionUseCase");
        dl.b_2.m(featureMetricsRepository, "featureMetricsRepository");
        dl.b_2.m(documentRepository, "documentRepository");
        dl.b_2.m(secureStorage, "secureStorage");
        dl.b_2.m(setFontUseCase, "setFontUseCase");
        dl.b_2.m(setAGPSUseCase, "setAGPSUseCase");
        dl.b_2.m(activityDao, "activityDao");
        dl.b_2.m(activitySessionRepository, "activitySessionRepository");
        dl.b_2.m(locationWorkerManager, "locationWorkerManager");
        dl.b_2.m(developerModeRepository, "developerModeRepository");
        dl.b_2.m(reportAnIssueRepository, "reportAnIssueRepository");
        // The constructor reads no field, so the order of the assignments below has no effect.
        this.watchManager = fenbetiaBleService;
        // FenbetiaServiceWorker and SendLogWorker both receive this dispatcher.
        this.scope = coroutineDispatcher;
        this.syncManager = syncManager;
        this.userAccountRepository = userAccountRepositoryImpl;
        this.syncCollectionUseCase = appDataSyncUseCase;
        this.settingsStore = settingsDao;
        this.firmwareRepository = firmwareRepository;
        this.featureMetricsRepository = featureMetricsRepository;
        this.documentRepository = documentRepository;
        this.secureStorage = secureStorage;
        this.blobRepository = blobRepository;
        this.setFontUseCase = setFontUseCase;
        this.logSender = logSender;
        this.setAGPSUseCase = setAGPSUseCase;
        this.activityDao = activityDao;
        this.activitySessionRepository = activitySessionRepository;
        this.waypointRepository = waypointRepository;
        this.largeLogFileRepository = largeLogFileRepository;
        this.logFileManager = logFileManager;
        this.locationWorkerManager = locationWorkerManager;
        this.developerModeRepository = developerModeRepository;
        this.reportAnIssueRepository = reportAnIssueRepository;
    }

    /**
     * WorkManager calls this with the fully qualified class name of the worker to run. The chain
     * tests that name against each supported class's getName() in order and returns the first
     * match, built from the stored fields. A class name that is no longer in the chain, such as
     * one from renamed work, gives null rather than an exception.
     */
    @Override
    public final androidx.work.ListenableWorker createWorker(Context context, String str, WorkerParameters workerParameters) {
        // These tags follow the parameter names WorkerFactory declares for createWorker, not the
        // local names used here.
        dl.b_2.m(context, "appContext");
        dl.b_2.m(str, "workerClassName");
        dl.b_2.m(workerParameters, "workerParameters");
        // Declared as CoroutineWorker, so every branch must build a CoroutineWorker subclass. It
        // starts as null so an unmatched name falls straight through to the return.
        CoroutineWorker fenbetiaServiceWorker = null;
        if (dl.b_2.e(str, FenbetiaServiceWorker.class.getName())) {
            // Gets the stored dispatcher and the watchManager instance that BlobUpdateWorker also
            // uses.
            fenbetiaServiceWorker = new FenbetiaServiceWorker(context, workerParameters, this.scope, this.watchManager);
        } else if (dl.b_2.e(str, AppDataSyncWorker.class.getName())) {
            fenbetiaServiceWorker = new AppDataSyncWorker(context, workerParameters, this.syncCollectionUseCase, this.documentRepository);
        } else if (dl.b_2.e(str, PeriodicallySyncWorker.class.getName())) {
            fenbetiaServiceWorker = new PeriodicallySyncWorker(context, workerParameters, this.syncManager);
        } else if (dl.b_2.e(str, SendLogWorker.class.getName())) {
            // Both wrappers are created anew for each SendLogWorker, but the objects they wrap are
            // the shared fields. The ListProcessorAdapter is cast to Function2 to fit the worker's
            // parameter type.
            fenbetiaServiceWorker = new SendLogWorker(context, workerParameters, this.scope, (kotlin.jvm.functions.Function2) new ListProcessorAdapter(this.settingsStore), new ExtraLogsIntervalReference(this.reportAnIssueRepository));
        } else if (dl.b_2.e(str, FirmwareNotifierWorker.class.getName())) {
            fenbetiaServiceWorker = new FirmwareNotifierWorker(context, workerParameters, this.firmwareRepository);
        } else if (dl.b_2.e(str, UserAccountSyncWorker.class.getName())) {
            fenbetiaServiceWorker = new UserAccountSyncWorker(context, workerParameters, this.userAccountRepository);
        } else if (dl.b_2.e(str, FeatureMetricsLoggerWorker.class.getName())) {
            fenbetiaServiceWorker = new FeatureMetricsLoggerWorker(context, workerParameters, this.featureMetricsRepository, this.userAccountRepository);
        } else if (dl.b_2.e(str, BlobUpdateWorker.class.getName())) {
            // Takes six stored collaborators, more than any other worker here, and their order
            // must match the BlobUpdateWorker constructor.
            fenbetiaServiceWorker = new BlobUpdateWorker(context, workerParameters, this.secureStorage, this.watchManager, this.blobRepository, this.setFontUseCase, this.logSender, this.setAGPSUseCase);
        } else if (dl.b_2.e(str, WaypointTransferSend.class.getName())) {
            // This branch and the five after it pass the same pair, waypointRepository then
            // activityDao; only the worker class differs.
            fenbetiaServiceWorker = new WaypointTransferSend(context, workerParameters, this.waypointRepository, this.activityDao);
        } else if (dl.b_2.e(str, WaypointTransferGet.class.getName())) {
            fenbetiaServiceWorker = new WaypointTransferGet(context, workerParameters, this.waypointRepository, this.activityDao);
        } else if (dl.b_2.e(str, HrmTransferSend.class.getName())) {
            fenbetiaServiceWorker = new HrmTransferSend(context, workerParameters, this.waypointRepository, this.activityDao);
        } else if (dl.b_2.e(str, HrmTransferGet.class.getName())) {
            fenbetiaServiceWorker = new HrmTransferGet(context, workerParameters, this.waypointRepository, this.activityDao);
        } else if (dl.b_2.e(str, SpeedTransferSend.class.getName())) {
            fenbetiaServiceWorker = new SpeedTransferSend(context, workerParameters, this.waypointRepository, this.activityDao);
        } else if (dl.b_2.e(str, SpeedTransferGet.class.getName())) {
            fenbetiaServiceWorker = new SpeedTransferGet(context, workerParameters, this.waypointRepository, this.activityDao);
        } else if (dl.b_2.e(str, DeleteLargeLogFilesWorker.class.getName())) {
            // Takes the two log-file collaborators, largeLogFileRepository first.
            fenbetiaServiceWorker = new DeleteLargeLogFilesWorker(context, workerParameters, this.largeLogFileRepository, this.logFileManager);
        } else if (dl.b_2.e(str, GetCurrentLocationWorker.class.getName())) {
            fenbetiaServiceWorker = new GetCurrentLocationWorker(context, workerParameters, this.locationWorkerManager);
        } else if (dl.b_2.e(str, VerifySendLogServiceRunningWorker.class.getName())) {
            // Unlike the other branches, this one builds its collaborator from the call instead of
            // a field: a new DatabaseMaintenanceTask from this call's context and the constant 12.
            fenbetiaServiceWorker = new VerifySendLogServiceRunningWorker(context, workerParameters, new DatabaseMaintenanceTask(context, 12));
        } else if (dl.b_2.e(str, MiroRenWorker.class.getName())) {
            // Takes three stored repositories. userAccountRepository is the same instance given to
            // the sync and metrics workers.
            fenbetiaServiceWorker = new MiroRenWorker(context, workerParameters, this.activitySessionRepository, this.userAccountRepository, this.developerModeRepository);
        }
        // Null means no match here; WorkManager's default handling then falls back to building the
        // worker by reflection.
        return fenbetiaServiceWorker;
    }
}

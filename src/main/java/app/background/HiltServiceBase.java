/*
 * Gives three services one creation path: onCreate injects first and then calls the platform
 * onCreate. The kind value, fixed at construction, picks which subclass inject casts to and which
 * fields it fills. The component manager is created lazily, once per instance, under a lock, and
 * b() returns its generated component. In b, getComponentManager and createComponentManager every
 * case does the same, so only inject truly depends on kind.
 */
package app.background;

import android.app.Service;
import android.content.Context;

import app.auth.ApiServiceFactory;
import background.DataServiceEntryPoint;
import background.SyncServiceEntryPoint;
import background.WatchServiceEntryPoint;
import app.auth2.TokenExchanger;
import app.ble2.FenbetiaBleService;
import app.device3.DeviceSettings;
import di.AppComponent;
import app.di.FragmentCImpl;
import app.sync.ReportIssueChecker;
import app.sync.UserInterfaceSettingsSync;
import app.sync7.AgpsFileDownloader;
import app.sync7.SetAgpsUseCase;
import app.sync7.SetFontUseCase;

import com.fenbetia.chronosnba.services.AlleTroForegroundService;
import com.fenbetia.chronosnba.services.ConnectedDeviceForegroundService;
import com.fenbetia.chronosnba.services.SendLogService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Shared base for three services, chosen by kind. Kind 0 is AlleTroForegroundService, kind 1
 * is ConnectedDeviceForegroundService, and any other value is SendLogService. The casts in inject
 * fail with ClassCastException if a subclass passes a kind that does not match its own type.
 */
public abstract class HiltServiceBase extends Service implements hl.b_2 {
    public final Object lock;
    /**
     * Volatile, so the unlocked null check sees a manager written by another thread inside the
     * lock.
     */
    public volatile ServiceComponentManager componentManager;
    /**
     * A plain field, set only by inject, which onCreate runs on the main thread.
     */
    public boolean injected;
    public final int kind;

    public HiltServiceBase(int kind) {
        this.kind = kind;
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final Object b() {
        // All three cases return the same component; the switch only mirrors kind.
        switch (this.kind) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    public final ServiceComponentManager getComponentManager() {
        switch (this.kind) {
            case 0:
                // Checked again inside the lock, so racing callers still share a single manager
                // and component.
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 1:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            default:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
        }
    }

    /**
     * getComponentManager calls this only under the lock and only while the field is null. That
     * keeps each service to a single component.
     */
    public final ServiceComponentManager createComponentManager() {
        switch (this.kind) {
            case 0:
                return new ServiceComponentManager(this);
            case 1:
                return new ServiceComponentManager(this);
            default:
                return new ServiceComponentManager(this);
        }
    }

    public final void inject() {
        switch (this.kind) {
            case 0:
                if (!this.injected) {
                    // Marked before any lookup, so a failure partway is not retried on a later
                    // call.
                    this.injected = true;
                    DataServiceEntryPoint entryPoint = (DataServiceEntryPoint) b();
                    AlleTroForegroundService alleTroForegroundService = (AlleTroForegroundService) this;
                    AppComponent appComponent2 = ((FragmentCImpl) entryPoint).applicationComponent;
                    // Fills six fields of AlleTroForegroundService. Only the AGPS downloader is
                    // built here, from the application context and a TokenExchanger wrapping a new
                    // ApiServiceFactory; the rest come from providers or factory methods.
                    alleTroForegroundService.deviceUseCase = (FenbetiaBleService) appComponent2.getRepositoryFactory.get();
                    alleTroForegroundService.getFontUseCase = appComponent2.createFontSyncManager();
                    alleTroForegroundService.setFontUseCase = (SetFontUseCase) AppComponent.setFontUseCaseProvider(appComponent2).get();
                    Context context = appComponent2.applicationModule.a;
                    na.a_2.S0(context);
                    ApiServiceFactory apiInterface = appComponent2.createApiServiceFactory();
                    TokenExchanger tokenExchanger = new TokenExchanger(apiInterface);
                    alleTroForegroundService.getAGPSUseCase = new AgpsFileDownloader(context, tokenExchanger);
                    alleTroForegroundService.setAGPSUseCase = (SetAgpsUseCase) appComponent2.gameProvider3.get();
                    alleTroForegroundService.userInterfaceRepository = (UserInterfaceSettingsSync) appComponent2.createRepository2.get();
                    return;
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    WatchServiceEntryPoint entryPoint = (WatchServiceEntryPoint) b();
                    ConnectedDeviceForegroundService connectedDeviceForegroundService = (ConnectedDeviceForegroundService) this;
                    // Kind 1 assigns no fields. The cast of this and entryPoint.getClass() still
                    // run, so a mismatched subclass or a null component still throws.
                    entryPoint.getClass();
                    return;
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    SyncServiceEntryPoint entryPoint = (SyncServiceEntryPoint) b();
                    SendLogService sendLogService = (SendLogService) this;
                    AppComponent appComponent = ((FragmentCImpl) entryPoint).applicationComponent;
                    // Fills four SendLogService fields: createLogSender's result, two provider
                    // lookups, and Dispatchers.IO.
                    sendLogService.logUploadUseCase = appComponent.createLogSender();
                    sendLogService.fileRepository = (ReportIssueChecker) appComponent.alarmProvider.get();
                    sendLogService.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
                    CoroutineDispatcher appContext = Dispatchers.getIO();
                    na.a_2.S0(appContext);
                    sendLogService.ioDispatcher = appContext;
                    return;
                }
                return;
        }
    }

    @Override // android.app.Service
    public void onCreate() {
        // Injection comes first in every case, so a subclass's fields are set by the time its
        // onCreate resumes after calling super.
        switch (this.kind) {
            case 0:
                inject();
                super.onCreate();
                return;
            case 1:
                inject();
                super.onCreate();
                return;
            default:
                inject();
                super.onCreate();
                return;
        }
    }
}

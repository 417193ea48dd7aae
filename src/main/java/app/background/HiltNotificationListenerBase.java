/*
 * Fills NotificationService's collaborators when the listener service is created, building them
 * from the application component behind the Hilt service component. b() creates one
 * ServiceComponentManager lazily under a lock and returns its generated component. onCreate casts
 * that component through NotificationEntryPoint to FragmentCImpl, sets five fields on
 * NotificationService, and only then calls the platform onCreate. Its casts tie this base to
 * NotificationService.
 */
package app.background;

import android.content.Context;
import android.service.notification.NotificationListenerService;

import app.ble2.FenbetiaBleService;
import app.core.TermsAssets;
import di.AppComponent;
import app.di.FragmentCImpl;
import fd.AlertSettingsSync;
import app.sync7.AncsNotificationClassifier;
import app.sync7.SendNotificationUseCase;
import app.callerid.CallerNameResolver;
import notification.NotificationEntryPoint;
import app.sync7.DeviceConnector;
import app.sync7.NotificationForwarder;

import com.fenbetia.chronosnba.services.NotificationService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class HiltNotificationListenerBase extends NotificationListenerService implements hl.b_2 {
    public final Object lock;
    /**
     * Volatile, so the unlocked null check in b() sees a manager published by another thread.
     */
    public volatile ServiceComponentManager componentManager;
    /**
     * A plain field, read and written only in onCreate, which Android calls on the main thread.
     */
    public boolean injected;

    public HiltNotificationListenerBase() {
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final Object b() {
        // Checked again inside the lock, so two threads racing here still create only one manager
        // and one component.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            // Marked before any lookup, so a failure partway leaves injection marked done and it
            // is not retried.
            this.injected = true;
            NotificationEntryPoint dfuStateHolder = (NotificationEntryPoint) b();
            NotificationService notificationService = (NotificationService) this;
            FragmentCImpl fragmentCImpl = (FragmentCImpl) dfuStateHolder;
            AppComponent appComponent = fragmentCImpl.applicationComponent;
            // Every Context used below is read from the same applicationModule.a field; each read
            // goes through na.a_2.S0 separately.
            Context context = appComponent.applicationModule.a;
            na.a_2.S0(context);
            gl.a_2 applicationModule = appComponent.applicationModule;
            Context context2 = applicationModule.a;
            na.a_2.S0(context2);
            Context context3 = applicationModule.a;
            na.a_2.S0(context3);
            CallerNameResolver contextModule = new CallerNameResolver(context3);
            AncsNotificationClassifier callerInfoProvider = new AncsNotificationClassifier(context2, contextModule);
            // This one AlertSettingsSync instance is shared by the forwarder and
            // SendNotificationUseCase.
            AlertSettingsSync userInterfaceRepository = (AlertSettingsSync) appComponent.provider2.get();
            Context context4 = applicationModule.a;
            na.a_2.S0(context4);
            // Gets its own CallerNameResolver, separate from the one inside
            // AncsNotificationClassifier. A third one is made later for phoneActionUseCase.
            SendNotificationUseCase contextModule2 = new SendNotificationUseCase(new CallerNameResolver(context4), userInterfaceRepository);
            // getRepositoryFactory is read three times: for the forwarder, for DeviceConnector and
            // for notificationMapper. Whether these are one object depends on that provider.
            FenbetiaBleService fenbetiaBleService = (FenbetiaBleService) appComponent.getRepositoryFactory.get();
            CoroutineDispatcher appContext = Dispatchers.getIO();
            na.a_2.S0(appContext);
            notificationService.syncRepository = new NotificationForwarder(context, callerInfoProvider, userInterfaceRepository, contextModule2, fenbetiaBleService, appContext);
            notificationService.settingsStore = new TermsAssets(context3);
            FenbetiaBleService fenbetiaBleService2 = (FenbetiaBleService) appComponent.getRepositoryFactory.get();
            notificationService.deviceRepository = new DeviceConnector(context3, fenbetiaBleService2);
            Context context5 = applicationModule.a;
            na.a_2.S0(context5);
            notificationService.phoneActionUseCase = new CallerNameResolver(context5);
            notificationService.notificationMapper = (FenbetiaBleService) appComponent.getRepositoryFactory.get();
        }
        // The fields are set before the platform onCreate, and so before any later listener
        // callback.
        super.onCreate();
    }
}

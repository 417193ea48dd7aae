/*
 * Base for the two location services that fills their fields from the application's Hilt component
 * when the service is created. onCreate calls injectDependencies, which asks b() for the
 * component; b() in turn gets it from a ServiceComponentManager that componentManager() creates on
 * first use. The subclass's serviceType picks which service class the instance is cast to and
 * which providers fill it. The injected flag limits injection to at most one run per instance.
 */
package app.location;

import androidx.lifecycle.LifecycleService;

import com.fenbetia.chronosnba.services.locationprovider.LocationMonitoringWatchSettingsAutoUpdateService;
import com.fenbetia.chronosnba.services.locationprovider.LocationProviderForegroundService;

import activitydb.ActivityDao;
import di.AppComponent;
import app.di.FragmentCImpl;
import app.device3.DeviceSettings;
import app.sync.AltimeterRepository;
import app.sync.CompassRepository;
import app.sync.WatchPositionState;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import mapview.MapViewDelegate;

/**
 * Injection base shared by the location services: serviceType 0 injects
 * LocationMonitoringWatchSettingsAutoUpdateService, any other value LocationProviderForegroundService.
 */
public abstract class InjectedLocationService extends LifecycleService implements hl.b_2 {

    /**
     * volatile so the double-checked creation in componentManager() hands other threads a fully
     * built manager.
     */
    public volatile ServiceComponentManager componentManager;
    public final int serviceType;
    /**
     * Monitor that guards the first creation of componentManager.
     */
    public final Object lock = new Object();
    /**
     * Set before any field is filled, so a second call returns without injecting, even if the
     * first call threw part way.
     */
    public boolean injected = false;

    public InjectedLocationService(int serviceType) {
        super();
        this.serviceType = serviceType;
    }

    /**
     * Returns the generated component of the lazily created manager; both branches give the same
     * result.
     */
    @Override
    public final Object b() {
        switch (serviceType) {
            case 0:
                return this.componentManager().generatedComponent();
            default:
                return this.componentManager().generatedComponent();
        }
    }

    /**
     * Double-checked locking: the unlocked null check skips the lock once the manager exists, and
     * the second check under the lock stops two threads from each creating one. Both serviceType
     * branches build the manager from this service in the same way.
     */
    public final ServiceComponentManager componentManager() {
        switch (serviceType) {
            case 0:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            ServiceComponentManager manager;
                            switch (serviceType) {
                                case 0:
                                    manager = new ServiceComponentManager(this);
                                    break;
                                default:
                                    manager = new ServiceComponentManager(this);
                                    break;
                            }
                            this.componentManager = manager;
                        }
                    }
                }
                return this.componentManager;
            default:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            ServiceComponentManager manager;
                            switch (serviceType) {
                                case 0:
                                    manager = new ServiceComponentManager(this);
                                    break;
                                default:
                                    manager = new ServiceComponentManager(this);
                                    break;
                            }
                            this.componentManager = manager;
                        }
                    }
                }
                return this.componentManager;
        }
    }

    /**
     * The instance must be the subclass that matches serviceType; a mismatch fails with
     * ClassCastException at the service cast. The component from b() is cast to the entry-point
     * type and then to FragmentCImpl to reach its applicationComponent.
     */
    public final void injectDependencies() {
        switch (serviceType) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    MonitoringEntryPoint injector = (MonitoringEntryPoint) this.b();
                    LocationMonitoringWatchSettingsAutoUpdateService service = (LocationMonitoringWatchSettingsAutoUpdateService) this;
                    AppComponent appComponent = ((FragmentCImpl) injector).applicationComponent;
                    // Each repository is taken from its provider at injection time and stored;
                    // later provider changes do not reach this service.
                    service.settings = (CompassRepository) AppComponent.compassRepositoryProvider(appComponent).get();
                    service.preferences = (AltimeterRepository) AppComponent.altimeterRepositoryProvider(appComponent).get();
                    service.locationRepository = (WatchPositionState) AppComponent.watchPositionProvider(appComponent).get();
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    ForegroundEntryPoint injector = (ForegroundEntryPoint) this.b();
                    LocationProviderForegroundService service = (LocationProviderForegroundService) this;
                    AppComponent appComponent = ((FragmentCImpl) injector).applicationComponent;
                    service.locationRepository = (WatchPositionState) AppComponent.watchPositionProvider(appComponent).get();
                    service.mapViewDelegate = (MapViewDelegate) appComponent.optionalSupplier.get();
                    // Unlike the other fields, this one is a new LocationCache for each service
                    // instance rather than something taken from the component.
                    service.rawLocationSpeedProvider = new LocationCache();
                    service.locationSettings = (ActivityDao) appComponent.snapshotHelperProvider.get();
                    service.sensorPolicy = (DeviceSettings) appComponent.httpClientProvider.get();
                }
                return;
        }
    }

    /**
     * Injection runs before super.onCreate, so the fields are already set when LifecycleService
     * dispatches its create event.
     */
    @Override
    public final void onCreate() {
        switch (serviceType) {
            case 0:
                this.injectDependencies();
                super.onCreate();
                return;
            default:
                this.injectDependencies();
                super.onCreate();
                return;
        }
    }
}

/*
 * Field-injects the app's activities from one shared base. Each subclass passes a variant number.
 * inject() casts this to the matching activity type and fills its fields from the application
 * component, which it reaches through the activity's generated component. The constructor uses the
 * same variant to pick the id of a ContextAvailableListener. Every branch first sets
 * developerModeRepository and firebaseAnalyticsRepository. The login, web view, main, release note
 * and splash branches then build their view models from app-component providers and from objects
 * created per injection. The injected flag makes each instance inject at most once.
 */
package app.login;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import app.auth3.WeChatLogin;
import app.auth3.AuthHandler;
import app.auth2.AccountService;
import app.migration2.DataSyncManager;
import app.analytics.BaseActivity;
import cache.CacheManager;
import app.device3.DeviceSettings;
import di.AppComponent;
import securestore.FeatureFlagRepository;
import app.inject.ContextAvailableListener;
import app.main.MainViewModel;
import app.prefs.PreferenceStore;
import com.fenbetia.chronosnba.data.local.database.initializer.FenbetiaDatabase;
import app.releasenote.ReleaseNoteViewModel;
import app.startup.StartupViewModel;
import app.sync.FirebaseAnalyticsRepository;
import webview.WebViewViewModel;
import auth.AuthSessionManager;
import com.fenbetia.chronosnba.domain.usecase.FirmwareUpdateUseCase;
import com.fenbetia.chronosnba.observer.AppBackendCompatObserver;
import com.fenbetia.chronosnba.observer.FindMyPhoneObserver;
import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity;
import com.fenbetia.chronosnba.presentation.feature.login.webview.WebViewActivity;
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity;
import com.fenbetia.chronosnba.presentation.feature.onboarding.OnBoardingActivity;
import com.fenbetia.chronosnba.presentation.feature.permission.bluetooth.BluetoothPermissionActivity;
import com.fenbetia.chronosnba.presentation.feature.releasenote.ReleaseNoteActivity;
import com.fenbetia.chronosnba.presentation.feature.restoration.RestorationActivity;
import com.fenbetia.chronosnba.presentation.feature.splash.SplashScreenActivity;
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexActivity;
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexDetailsActivity;
import com.fenbetia.chronosnba.services.network.NetworkAvailabilityObserver;
import app.di.ActivityRetainedComponent;
import app.releasenote2.ReleaseNoteState;
import app.sync7.FirmwareUpdateChecker;
import app.ble2.FenbetiaBleService;
import app.storage.SecureStorageHolder;
import app.sync7.ReleaseNoteProvider;
import app.sync.WatchPositionState;
import app.sync.PhoneDeviceDetector;
import app.sync7.DeviceConnector;
import app.sync.FavoriteTeamSyncer;
import app.sync.UserAccountRepositoryImpl;
import app.sync7.LiveGameFollowing;
import app.ble2.NbaWatchSync;
import app.bluetooth.GetBluetoothStatusFlowUseCase;
import bluetooth.BluetoothStateObserver;
import app.sync7.LocationHolder;
import app.sync7.SensorPermissionUpdater;
import app.sync7.ConfigHolder;
import app.sync3.SecureStorageHolderC;
import app.migration2.DataMigrator;
import app.sync7.MigrationChecker;
import app.core.TermsAssets;
import app.sync3.SecureStorageHolderK;
import app.auth3.UserAccountHolder;
import app.auth3.HostingRegionChecker;
import app.storage.StorageAccessor;
import app.auth3.PushTokenUpdater;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

// Shared injection base; variant selects the concrete activity
public abstract class ActivityInjector extends BaseActivity {
   /**
    * Selects both the listener id in the constructor and the branch of inject(). It is final, so
    * an instance never changes branch. The variants are: 0 login, 1 web view, 2 main, 3
    * onboarding, 4 Bluetooth permission, 5 release note, 6 restoration, 7 splash, 8
    * MelteRexActivity, and any other value MelteRexDetailsActivity.
    */
   public final int variant;
   /**
    * Each branch sets this to true before any provider is read. A second inject() call on the same
    * instance therefore returns without touching a field, even if the first call threw partway.
    */
   public boolean injected;

   /**
    * For variants 1 through 9 the listener id is the variant plus 2, so variant 7 (splash)
    * registers id 9. Variant 0 and any value outside 1..9 fall to the default and register id 2.
    */
   public ActivityInjector(int variant) {
      super();
      this.variant = variant;
      this.injected = false;
      switch (variant) {
      case 1:
         this.addOnContextAvailableListener(new ContextAvailableListener(this, 3));
         return;
      case 2:
         this.addOnContextAvailableListener(new ContextAvailableListener(this, 4));
         return;
      case 3:
         this.addOnContextAvailableListener(new ContextAvailableListener(this, 5));
         return;
      case 4:
         this.addOnContextAvailableListener(new ContextAvailableListener(this, 6));
         return;
      case 5:
         this.addOnContextAvailableListener(new ContextAvailableListener(this, 7));
         return;
      case 6:
         this.addOnContextAvailableListener(new ContextAvailableListener(this, 8));
         return;
      case 7:
         this.addOnContextAvailableListener(new ContextAvailableListener(this, 9));
         return;
      case 8:
         this.addOnContextAvailableListener(new ContextAvailableListener(this, 10));
         return;
      case 9:
         this.addOnContextAvailableListener(new ContextAvailableListener(this, 11));
         return;
      default:
         this.addOnContextAvailableListener(new ContextAvailableListener(this, 2));
         return;
      }
   }

   /**
    * Dispatches on variant to one branch per activity type. Each branch casts generatedComponent()
    * to ActivityRetainedComponent and casts this to its activity class, so a subclass built with
    * the wrong variant fails with ClassCastException on its first injection. Objects made with new
    * are fresh for every instance. What a provider's get() returns depends on how that provider is
    * scoped.
    */
   @Override
   public final void inject() {
      switch (this.variant) {
      case 0:
         // The guard is checked per instance, not per variant: two LoginActivity instances each
         // inject once.
         if (!this.injected) {
            this.injected = true;
            // generatedComponent must return the activity component (ActivityRetainedComponent),
            // because the cast below depends on it.
            ActivityRetainedComponent component = (ActivityRetainedComponent) this.generatedComponent();
            // Variant 0 must belong to a LoginActivity subclass; this cast is what ties the number
            // to the class.
            LoginActivity activity = (LoginActivity) this;
            // The app component reached through the activity component supplies every provider
            // used below.
            AppComponent appComponent = component.applicationComponent;
            // Every branch sets developerModeRepository and firebaseAnalyticsRepository first. Onboarding,
            // Bluetooth permission, restoration and both user agreements screens get nothing else.
            activity.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            activity.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
            // The application context comes straight from the application module. Dagger's
            // provides check throws if it is null, before the context reaches LoginViewModel.
            gl.a_2 contextModule = appComponent.applicationModule;
            Context context = contextModule.applicationContext;
            dagger.internal.Preconditions.checkNotNullFromProvides(context);
            AuthSessionManager authSessionManager = (AuthSessionManager) appComponent.getOwnerProvider.get();
            // A new TermsAssets (the terms version reader) is created on each injection, not taken from the app component.
            TermsAssets signInHelper = new TermsAssets(null);
            // createSecureStorageHolderK is a factory method on the component; the splash branch
            // calls it again for restorationPrefs.
            SecureStorageHolderK accountSettings = appComponent.createSecureStorageHolderK();
            // httpClientProvider is read a second time for the view model's DeviceSettings. It is
            // the same object as developerModeRepository only if that provider is scoped.
            DeviceSettings deviceSettings = (DeviceSettings) appComponent.httpClientProvider.get();
            // AccountService is built with new on an API service factory from the app component,
            // so each injection gets its own instance.
            AccountService accountService = new AccountService(appComponent.createApiServiceFactory());
            StorageAccessor profileRepository = appComponent.storageAccessor();
            HostingRegionChecker accountRepository = appComponent.createHostingRegionChecker();
            // The account state resolver comes from a ComponentProvider made with the app
            // component and a fixed id, then is cast to DataSyncManager. If the provider returns
            // any other type, the cast fails here.
            DataSyncManager accountStateResolver = (DataSyncManager) new app.di.ComponentProvider(appComponent, 99).get();
            // The cache manager empties tables of the app's database.
            CacheManager resourceProvider = new CacheManager((FenbetiaDatabase) appComponent.databaseProvider.get());
            PhoneDeviceDetector watchRepository = (PhoneDeviceDetector) appComponent.createLiveFeed.get();
            // The connectivity manager comes from the bridge provider, the same provider the web
            // view and splash branches read.
            ConnectivityManager connectivityManager = (ConnectivityManager) appComponent.bridge.get();
            // A static helper on AppComponent assembles the AuthHandler that is passed as the
            // login flow use case.
            AuthHandler loginFlowUseCase = AppComponent.authHandler(appComponent);
            FeatureFlagRepository featureFlagRepository = (FeatureFlagRepository) appComponent.preferenceProvider2.get();
            WeChatLogin accountCache = (WeChatLogin) appComponent.loaderProvider.get();
            CoroutineDispatcher dispatcher;
            // The IO dispatcher is assigned inside the null check, so dispatcher is never null
            // when the view model is built.
            dagger.internal.Preconditions.checkNotNullFromProvides(dispatcher = Dispatchers.getIO());
            // Sixteen positional arguments, matched to the LoginViewModel constructor by position.
            // The view model is created once per activity instance and assigned directly to the
            // activity's field.
            activity.viewModel = new LoginViewModel(context, authSessionManager, signInHelper, accountSettings, deviceSettings, accountService, profileRepository, accountRepository, accountStateResolver, resourceProvider, watchRepository, connectivityManager, loginFlowUseCase, featureFlagRepository, accountCache, dispatcher);
         }
         return;
      case 1:
         if (!this.injected) {
            this.injected = true;
            ActivityRetainedComponent component = (ActivityRetainedComponent) this.generatedComponent();
            WebViewActivity activity = (WebViewActivity) this;
            AppComponent appComponent = component.applicationComponent;
            activity.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            activity.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
            ConnectivityManager connectivityManager = (ConnectivityManager) appComponent.bridge.get();
            // The web view screen's view model needs only the connectivity manager.
            activity.viewModel = new WebViewViewModel(connectivityManager);
         }
         return;
      case 2:
         if (!this.injected) {
            this.injected = true;
            ActivityRetainedComponent component = (ActivityRetainedComponent) this.generatedComponent();
            MainActivity activity = (MainActivity) this;
            AppComponent appComponent = component.applicationComponent;
            activity.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            activity.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
            // The main screen's view model takes twenty-two arguments, each read from the app
            // component or built here over its providers; their order must match the MainViewModel
            // constructor.
            NetworkAvailabilityObserver networkObserver = (NetworkAvailabilityObserver) appComponent.getNetworkObserverProvider.get();
            ReleaseNoteState releaseNoteState = (ReleaseNoteState) appComponent.handlerProvider.get();
            FirmwareUpdateChecker firmwareUpdateChecker = appComponent.firmwareUpdateChecker();
            // The BLE service is read twice: directly, and for the DeviceConnector built on it.
            FenbetiaBleService bleService = (FenbetiaBleService) appComponent.getRepositoryFactory.get();
            FirmwareUpdateUseCase firmwareUpdateUseCase = (FirmwareUpdateUseCase) appComponent.controller.get();
            PreferenceStore preferenceStore = (PreferenceStore) appComponent.loggerProvider.get();
            // A new SecureStorageHolder wraps the preference store from loggerProvider, and the
            // view model receives it as its app preferences.
            SecureStorageHolder appPreferences = new SecureStorageHolder(preferenceStore);
            AuthSessionManager authSessionManager = (AuthSessionManager) appComponent.getOwnerProvider.get();
            AppBackendCompatObserver backendCompatObserver = (AppBackendCompatObserver) appComponent.compatObserverProvider.get();
            ReleaseNoteProvider releaseNoteProvider = AppComponent.releaseNoteProvider(appComponent);
            DeviceSettings deviceSettings = (DeviceSettings) appComponent.httpClientProvider.get();
            WatchPositionState watchPositionState = (WatchPositionState) appComponent.shareProvider.get();
            FindMyPhoneObserver findMyPhoneObserver = (FindMyPhoneObserver) appComponent.provider3.get();
            PhoneDeviceDetector phoneDeviceDetector = (PhoneDeviceDetector) appComponent.createLiveFeed.get();
            FenbetiaBleService connectorBleService = (FenbetiaBleService) appComponent.getRepositoryFactory.get();
            DeviceConnector deviceConnector = new DeviceConnector(connectorBleService);
            FavoriteTeamSyncer favoriteTeamSyncer = AppComponent.favoriteTeamSyncer(appComponent);
            UserAccountRepositoryImpl userAccountRepository = (UserAccountRepositoryImpl) appComponent.settingsProvider.get();
            // LiveGameFollowing is created per injection from a favorite-team syncer, the BLE
            // service read at the top and the user account repository.
            LiveGameFollowing liveGameFollowing = new LiveGameFollowing(favoriteTeamSyncer, bleService, userAccountRepository);
            NbaWatchSync nbaWatchSync = (NbaWatchSync) appComponent.reporter.get();
            // favoriteTeamSyncer is called a second time for the view model's
            // watchSettingsRepository argument; this result is separate from the one given to
            // LiveGameFollowing.
            FavoriteTeamSyncer watchSettingsRepository = AppComponent.favoriteTeamSyncer(appComponent);
            // The Bluetooth state observer is wrapped in a new GetBluetoothStatusFlowUseCase
            // instead of being passed directly.
            GetBluetoothStatusFlowUseCase bluetoothStatus = new GetBluetoothStatusFlowUseCase((BluetoothStateObserver) appComponent.bluetoothStateObserverProvider.get());
            LocationHolder locationHolder = (LocationHolder) appComponent.helper.get();
            // statsProvider2, the provider behind the activity's firebaseAnalyticsRepository
            // field, is read again here for the view model.
            FirebaseAnalyticsRepository analyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
            SensorPermissionUpdater sensorPermissionUpdater = (SensorPermissionUpdater) appComponent.loaderProvider2.get();
            CoroutineDispatcher dispatcher;
            dagger.internal.Preconditions.checkNotNullFromProvides(dispatcher = Dispatchers.getIO());
            activity.viewModel = new MainViewModel(networkObserver, releaseNoteState, firmwareUpdateChecker, bleService, firmwareUpdateUseCase, appPreferences, authSessionManager, backendCompatObserver, releaseNoteProvider, deviceSettings, watchPositionState, findMyPhoneObserver, phoneDeviceDetector,
                  deviceConnector, liveGameFollowing, nbaWatchSync, watchSettingsRepository, bluetoothStatus, locationHolder, analyticsRepository, sensorPermissionUpdater, dispatcher);
         }
         return;
      case 3:
         if (!this.injected) {
            this.injected = true;
            ActivityRetainedComponent component = (ActivityRetainedComponent) this.generatedComponent();
            // The result is held as BaseActivity because only the two base fields are set. The
            // cast still checks that variant 3 belongs to an OnBoardingActivity.
            BaseActivity activity = (OnBoardingActivity) this;
            AppComponent appComponent = component.applicationComponent;
            activity.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            activity.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
         }
         return;
      case 4:
         if (!this.injected) {
            this.injected = true;
            ActivityRetainedComponent component = (ActivityRetainedComponent) this.generatedComponent();
            BaseActivity activity = (BluetoothPermissionActivity) this;
            AppComponent appComponent = component.applicationComponent;
            activity.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            activity.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
         }
         return;
      case 5:
         if (!this.injected) {
            this.injected = true;
            ActivityRetainedComponent component = (ActivityRetainedComponent) this.generatedComponent();
            ReleaseNoteActivity activity = (ReleaseNoteActivity) this;
            AppComponent appComponent = component.applicationComponent;
            activity.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            activity.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
            ReleaseNoteProvider releaseNoteProvider = AppComponent.releaseNoteProvider(appComponent);
            // The release note view model goes into the field named releaseNoteState and is built
            // on the provider from AppComponent's static helper.
            activity.releaseNoteState = new ReleaseNoteViewModel(releaseNoteProvider);
         }
         return;
      case 6:
         if (!this.injected) {
            this.injected = true;
            ActivityRetainedComponent component = (ActivityRetainedComponent) this.generatedComponent();
            BaseActivity activity = (RestorationActivity) this;
            AppComponent appComponent = component.applicationComponent;
            activity.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            activity.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
         }
         return;
      case 7:
         if (!this.injected) {
            this.injected = true;
            ActivityRetainedComponent component = (ActivityRetainedComponent) this.generatedComponent();
            SplashScreenActivity activity = (SplashScreenActivity) this;
            AppComponent appComponent = component.applicationComponent;
            activity.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            activity.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
            // The splash branch reads the application context directly from applicationModule and
            // null-checks it the same way as the login branch.
            Context context = appComponent.applicationModule.applicationContext;
            dagger.internal.Preconditions.checkNotNullFromProvides(context);
            PreferenceStore preferenceStore = (PreferenceStore) appComponent.loggerProvider.get();
            // The app config store is created on each injection, on the store returned by the
            // provider.
            ConfigHolder appConfigStore = new ConfigHolder(new SecureStorageHolderC(preferenceStore));
            // MigrationChecker is created per injection around the DataMigrator from gateProvider.
            DataMigrator dataMigrator = (DataMigrator) appComponent.gateProvider.get();
            MigrationChecker migrationChecker = new MigrationChecker(dataMigrator);
            ReleaseNoteProvider releaseNoteProvider = AppComponent.releaseNoteProvider(appComponent);
            DeviceSettings deviceSettings = (DeviceSettings) appComponent.httpClientProvider.get();
            // As in the login branch, a new TermsAssets is created with a null argument.
            TermsAssets termsAssets = new TermsAssets(null);
            SecureStorageHolderK restorationPrefs = appComponent.createSecureStorageHolderK();
            ConnectivityManager connectivityManager = (ConnectivityManager) appComponent.bridge.get();
            AuthSessionManager authSessionManager = (AuthSessionManager) appComponent.getOwnerProvider.get();
            // The provider must return a UserAccountRepositoryImpl or this cast throws
            // ClassCastException; UserAccountHolder is built on it.
            UserAccountRepositoryImpl userAccountRepository = (UserAccountRepositoryImpl) appComponent.settingsProvider.get();
            UserAccountHolder userAccountHolder = new UserAccountHolder(userAccountRepository);
            HostingRegionChecker hostingRegionChecker = appComponent.createHostingRegionChecker();
            StorageAccessor storageAccessor = appComponent.storageAccessor();
            // The push token updater comes from a static AppComponent helper, like the release
            // note provider above.
            PushTokenUpdater pushTokenUpdater = AppComponent.pushTokenUpdater(appComponent);
            // Here the dispatcher is assigned first and checked on the next line, with the same
            // effect as the other branches.
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            dagger.internal.Preconditions.checkNotNullFromProvides(dispatcher);
            // Fourteen positional arguments, in the order of the StartupViewModel constructor.
            activity.viewModel = new StartupViewModel(context, appConfigStore, migrationChecker, releaseNoteProvider, deviceSettings, termsAssets, restorationPrefs, connectivityManager, authSessionManager, userAccountHolder, hostingRegionChecker, storageAccessor, pushTokenUpdater, dispatcher);
            // The secure storage is read again after the view model is built, so the splash gets
            // its own holder.
            activity.secureStorageHolder = AppComponent.provideSecureStorageHolderE(appComponent);
         }
         return;
      case 8:
         if (!this.injected) {
            this.injected = true;
            ActivityRetainedComponent component = (ActivityRetainedComponent) this.generatedComponent();
            BaseActivity activity = (MelteRexActivity) this;
            AppComponent appComponent = component.applicationComponent;
            activity.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            activity.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
         }
         return;
      // Any variant not listed above, including negatives and values above 8, lands here. The
      // instance must be a MelteRexDetailsActivity, or the cast below throws.
      default:
         if (!this.injected) {
            this.injected = true;
            ActivityRetainedComponent component = (ActivityRetainedComponent) this.generatedComponent();
            BaseActivity activity = (MelteRexDetailsActivity) this;
            AppComponent appComponent = component.applicationComponent;
            activity.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            activity.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
         }
         return;
      }
   }
}

package app.login;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import app.account.AccountCache;
import app.account.AccountLookup;
import app.account.AccountRepository;
import app.auth2.AccountService;
import app.account.AccountStateResolver;
import app.analytics.BaseActivity;
import app.ble.BleManager;
import app.ble.BleScanner;
import app.bluetoothpermission.BluetoothPermissionComponent;
import app.context.ApplicationProvider;
import app.device3.DeviceSettings;
import app.di.ActivityComponent;
import di.AppComponent;
import securestore.FeatureFlagRepository;
import app.inject.ContextAvailableListener;
import app.jobs.JobQueue;
import app.main.MainComponent;
import app.main.MainViewModel;
import app.migration.MigrationRepository;
import app.notifications.NotificationCenter;
import app.onboarding.OnBoardingComponent;
import app.prefs.PreferenceStore;
import app.profile.ProfilePreferences;
import app.profile.ProfileRepository;
import app.releasenote.ReleaseNoteComponent;
import app.releasenote.ReleaseNoteViewModel;
import app.resources.ResourceProvider;
import app.restoration.RestorationComponent;
import app.settings.AccountSettings;
import app.settings.LaunchSettings;
import app.settings.SplashSettings;
import app.startup.StartupComponent;
import app.startup.StartupViewModel;
import app.support.SignInHelper;
import app.sync.FirebaseAnalyticsRepository;
import app.sync.WatchConnection;
import app.sync.WatchDataSourceImpl;
import app.sync.WatchRepository;
import app.sync.WatchSettingsRepository;
import app.usecases.AppLaunchUseCase;
import app.usecases.BleStateUseCase;
import app.usecases.FirmwareCheckUseCase;
import app.usecases.LoginFlowUseCase;
import app.usecases.MainStateUseCase;
import app.usecases.MigrationUseCase;
import app.usecases.NotificationUseCase;
import app.usecases.ReleaseNoteUseCase;
import app.usecases.WatchSettingsUseCase;
import app.usecases.WatchSyncUseCase;
import app.melterex.MelteRexComponent;
import app.melterex.MelteRexDetailsComponent;
import app.util.ProvisionChecks;
import app.watchdata.WatchDataSource;
import app.webview.WebViewComponent;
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
import app.callerid.ApplicationContextModule;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

// Shared injection base; variant selects the concrete activity
public abstract class ActivityInjector extends BaseActivity {
   /**
    * Must match the concrete subclass: 0 login, 1 web view, 2 main, 3 onboarding, 4 Bluetooth
    * permission, 5 release note, 6 restoration, 7 splash, 8 user agreements, anything else user
    * agreements details. A mismatch makes the cast in inject throw ClassCastException.
    */
   public final int variant;
   /**
    * Guards inject so the fields are filled only once per instance, even if inject is called
    * again.
    */
   public boolean injected;

   public ActivityInjector(int variant) {
      super();
      this.variant = variant;
      // Starts false so the first call to inject fills the fields.
      this.injected = false;
      // The listener id is the variant plus 2, so variant 1 gives 3 and variant 9 gives 11.
      // Variant 0 and any value outside 1 to 9 register id 2.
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

   @Override
   public final void inject() {
      // Every branch follows one pattern: mark injected, cast to this variant's component and
      // activity, fill the two base fields, then build any view model.
      switch (this.variant) {
      case 0:
         // The flag is set before any provider is read, so if a lookup or constructor throws,
         // later calls skip injection instead of retrying.
         if (!this.injected) {
            this.injected = true;
            // generatedComponent must return a LoginComponent that is also an ActivityComponent,
            // because both casts below depend on it.
            LoginComponent component = (LoginComponent) this.generatedComponent();
            LoginActivity activity = (LoginActivity) this;
            // The app component reached through ActivityComponent supplies every provider used
            // below.
            AppComponent appComponent = ((ActivityComponent) component).appComponent;
            // Every branch sets developerModeRepository and firebaseAnalyticsRepository first. Onboarding,
            // Bluetooth permission, restoration and both user agreements screens get nothing else.
            activity.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            activity.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
            ApplicationContextModule contextModule = appComponent.applicationModule;
            Context context = contextModule.applicationContext;
            ProvisionChecks.checkProvided(context);
            AuthSessionManager authSessionManager = (AuthSessionManager) appComponent.getOwnerProvider.get();
            // A new SignInHelper is created on each injection, not taken from the app component.
            SignInHelper signInHelper = new SignInHelper();
            AccountSettings accountSettings = appComponent.accountSettings();
            DeviceSettings deviceSettings = (DeviceSettings) appComponent.httpClientProvider.get();
            AccountService accountService = AppComponent.accountService(appComponent);
            ProfileRepository profileRepository = appComponent.profileRepository();
            AccountRepository accountRepository = appComponent.accountRepository();
            AccountStateResolver accountStateResolver = AppComponent.accountStateResolver(appComponent);
            Application application = ApplicationProvider.provideApplication(contextModule);
            // ResourceProvider is built on the Application from the context module, not on this
            // activity.
            ResourceProvider resourceProvider = new ResourceProvider(application);
            WatchRepository watchRepository = (WatchRepository) appComponent.createMediaRouter.get();
            ConnectivityManager connectivityManager = (ConnectivityManager) appComponent.bridge.get();
            LoginFlowUseCase loginFlowUseCase = AppComponent.loginFlowUseCase(appComponent);
            FeatureFlagRepository featureFlagRepository = (FeatureFlagRepository) appComponent.preferenceProvider2.get();
            AccountCache accountCache = (AccountCache) appComponent.accountCacheProvider.get();
            CoroutineDispatcher dispatcher;
            // The dispatcher is assigned inside the check call. It must be set before the view
            // model is built, where it is the last argument.
            ProvisionChecks.checkProvided(dispatcher = Dispatchers.getIO());
            // Sixteen positional arguments that must match the LoginViewModel constructor exactly.
            // Here profileRepository comes before accountRepository, the reverse of the startup
            // view model.
            activity.loginViewModel = new LoginViewModel(context, authSessionManager, signInHelper, accountSettings, deviceSettings, accountService, profileRepository, accountRepository, accountStateResolver, resourceProvider, watchRepository, connectivityManager, loginFlowUseCase, featureFlagRepository, accountCache, dispatcher);
         }
         return;
      case 1:
         if (!this.injected) {
            this.injected = true;
            WebViewComponent component = (WebViewComponent) this.generatedComponent();
            WebViewActivity activity = (WebViewActivity) this;
            AppComponent appComponent = ((ActivityComponent) component).appComponent;
            activity.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            activity.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
            ConnectivityManager connectivityManager = (ConnectivityManager) appComponent.bridge.get();
            // Apart from the two base fields, the web view screen needs only the connectivity
            // manager.
            activity.viewModel = new WebViewViewModel(connectivityManager);
         }
         return;
      case 2:
         if (!this.injected) {
            this.injected = true;
            MainComponent component = (MainComponent) this.generatedComponent();
            MainActivity activity = (MainActivity) this;
            AppComponent appComponent = ((ActivityComponent) component).appComponent;
            activity.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            activity.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
            NetworkAvailabilityObserver networkObserver = (NetworkAvailabilityObserver) appComponent.getNetworkObserverProvider.get();
            NotificationCenter notificationCenter = (NotificationCenter) appComponent.notificationCenterProvider.get();
            MainStateUseCase mainStateUseCase = appComponent.mainStateUseCase();
            // bleManagerProvider is read three times: directly, for BleStateUseCase and for
            // WatchSettingsUseCase.
            BleManager bleManager = (BleManager) appComponent.bleManagerProvider.get();
            FirmwareUpdateUseCase firmwareUpdateUseCase = (FirmwareUpdateUseCase) appComponent.controller.get();
            PreferenceStore preferenceStore = (PreferenceStore) appComponent.loggerProvider.get();
            ProfilePreferences profilePreferences = new ProfilePreferences(preferenceStore);
            AuthSessionManager authSessionManager = (AuthSessionManager) appComponent.getOwnerProvider.get();
            AppBackendCompatObserver backendCompatObserver = (AppBackendCompatObserver) appComponent.compatObserverProvider.get();
            ReleaseNoteUseCase releaseNoteUseCase = AppComponent.releaseNoteUseCase(appComponent);
            DeviceSettings deviceSettings = (DeviceSettings) appComponent.httpClientProvider.get();
            WatchConnection watchConnection = (WatchConnection) appComponent.watchConnectionProvider.get();
            FindMyPhoneObserver findMyPhoneObserver = (FindMyPhoneObserver) appComponent.provider3.get();
            WatchRepository watchRepository = (WatchRepository) appComponent.createMediaRouter.get();
            BleManager stateBleManager = (BleManager) appComponent.bleManagerProvider.get();
            BleStateUseCase bleStateUseCase = new BleStateUseCase(stateBleManager);
            // watchSettingsRepository is built twice. One goes into WatchSettingsUseCase and the
            // other goes straight to the view model.
            WatchSettingsRepository settingsRepository = AppComponent.watchSettingsRepository(appComponent);
            BleManager settingsBleManager = (BleManager) appComponent.bleManagerProvider.get();
            // Read here as the WatchDataSource interface, while the splash branch casts the same
            // provider to WatchDataSourceImpl.
            WatchDataSource watchDataSource = (WatchDataSource) appComponent.watchDataSourceProvider.get();
            WatchSettingsUseCase watchSettingsUseCase = new WatchSettingsUseCase(settingsRepository, settingsBleManager, watchDataSource);
            BleScanner bleScanner = (BleScanner) appComponent.bleScannerProvider.get();
            WatchSettingsRepository watchSettingsRepository = AppComponent.watchSettingsRepository(appComponent);
            JobQueue jobQueue = (JobQueue) appComponent.jobQueueProvider.get();
            NotificationUseCase notificationUseCase = (NotificationUseCase) appComponent.notificationUseCaseProvider.get();
            WatchSyncUseCase watchSyncUseCase = appComponent.watchSyncUseCase();
            FirmwareCheckUseCase firmwareCheckUseCase = (FirmwareCheckUseCase) appComponent.firmwareCheckUseCaseProvider.get();
            CoroutineDispatcher dispatcher;
            ProvisionChecks.checkProvided(dispatcher = Dispatchers.getIO());
            // MainViewModel takes 22 positional arguments ending with the dispatcher; keep this
            // order in step with its constructor.
            activity.viewModel = new MainViewModel(networkObserver, notificationCenter, mainStateUseCase, bleManager, firmwareUpdateUseCase, profilePreferences, authSessionManager, backendCompatObserver, releaseNoteUseCase, deviceSettings, watchConnection, findMyPhoneObserver, watchRepository,
                  bleStateUseCase, watchSettingsUseCase, bleScanner, watchSettingsRepository, jobQueue, notificationUseCase, watchSyncUseCase, firmwareCheckUseCase, dispatcher);
         }
         return;
      case 3:
         if (!this.injected) {
            this.injected = true;
            OnBoardingComponent component = (OnBoardingComponent) this.generatedComponent();
            // Onboarding gets no view model from here; only the two base fields are filled.
            BaseActivity activity = (OnBoardingActivity) this;
            AppComponent appComponent = ((ActivityComponent) component).appComponent;
            activity.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            activity.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
         }
         return;
      case 4:
         if (!this.injected) {
            this.injected = true;
            BluetoothPermissionComponent component = (BluetoothPermissionComponent) this.generatedComponent();
            BaseActivity activity = (BluetoothPermissionActivity) this;
            AppComponent appComponent = ((ActivityComponent) component).appComponent;
            activity.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            activity.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
         }
         return;
      case 5:
         if (!this.injected) {
            this.injected = true;
            ReleaseNoteComponent component = (ReleaseNoteComponent) this.generatedComponent();
            ReleaseNoteActivity activity = (ReleaseNoteActivity) this;
            AppComponent appComponent = ((ActivityComponent) component).appComponent;
            activity.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            activity.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
            ReleaseNoteUseCase releaseNoteUseCase = AppComponent.releaseNoteUseCase(appComponent);
            activity.viewModel = new ReleaseNoteViewModel(releaseNoteUseCase);
         }
         return;
      case 6:
         if (!this.injected) {
            this.injected = true;
            RestorationComponent component = (RestorationComponent) this.generatedComponent();
            BaseActivity activity = (RestorationActivity) this;
            AppComponent appComponent = ((ActivityComponent) component).appComponent;
            activity.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            activity.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
         }
         return;
      case 7:
         if (!this.injected) {
            this.injected = true;
            StartupComponent component = (StartupComponent) this.generatedComponent();
            SplashScreenActivity activity = (SplashScreenActivity) this;
            AppComponent appComponent = ((ActivityComponent) component).appComponent;
            activity.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            activity.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
            // The context comes straight from the app component's module here, not through a local
            // module variable as in the login branch.
            Context context = appComponent.applicationModule.applicationContext;
            ProvisionChecks.checkProvided(context);
            PreferenceStore preferenceStore = (PreferenceStore) appComponent.loggerProvider.get();
            // LaunchSettings and AppLaunchUseCase are created on each injection, on the store
            // returned by the provider.
            LaunchSettings launchSettings = new LaunchSettings(preferenceStore);
            AppLaunchUseCase appLaunchUseCase = new AppLaunchUseCase(launchSettings);
            MigrationRepository migrationRepository = (MigrationRepository) appComponent.migrationRepositoryProvider.get();
            MigrationUseCase migrationUseCase = new MigrationUseCase(migrationRepository);
            ReleaseNoteUseCase releaseNoteUseCase = AppComponent.releaseNoteUseCase(appComponent);
            DeviceSettings deviceSettings = (DeviceSettings) appComponent.httpClientProvider.get();
            SignInHelper signInHelper = new SignInHelper();
            AccountSettings accountSettings = appComponent.accountSettings();
            ConnectivityManager connectivityManager = (ConnectivityManager) appComponent.bridge.get();
            AuthSessionManager authSessionManager = (AuthSessionManager) appComponent.getOwnerProvider.get();
            // The provider must return a WatchDataSourceImpl or this cast throws
            // ClassCastException; AccountLookup is built on it.
            WatchDataSourceImpl watchDataSource = (WatchDataSourceImpl) appComponent.watchDataSourceProvider.get();
            AccountLookup accountLookup = new AccountLookup(watchDataSource);
            AccountRepository accountRepository = appComponent.accountRepository();
            ProfileRepository profileRepository = appComponent.profileRepository();
            AccountStateResolver accountStateResolver = AppComponent.accountStateResolver(appComponent);
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            ProvisionChecks.checkProvided(dispatcher);
            // Fourteen positional arguments. Here accountRepository comes before
            // profileRepository, the opposite of the login view model.
            activity.viewModel = new StartupViewModel(context, appLaunchUseCase, migrationUseCase, releaseNoteUseCase, deviceSettings, signInHelper, accountSettings, connectivityManager, authSessionManager, accountLookup, accountRepository, profileRepository, accountStateResolver, dispatcher);
            // The preference store is read again after the view model is built, so SplashSettings
            // gets its own lookup.
            PreferenceStore splashPreferenceStore = (PreferenceStore) appComponent.loggerProvider.get();
            activity.splashSettings = new SplashSettings(splashPreferenceStore);
         }
         return;
      case 8:
         if (!this.injected) {
            this.injected = true;
            MelteRexComponent component = (MelteRexComponent) this.generatedComponent();
            BaseActivity activity = (MelteRexActivity) this;
            AppComponent appComponent = ((ActivityComponent) component).appComponent;
            activity.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            activity.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
         }
         return;
      // Reached for variant 9 and for any value the other cases do not match, including negatives.
      default:
         if (!this.injected) {
            this.injected = true;
            MelteRexDetailsComponent component = (MelteRexDetailsComponent) this.generatedComponent();
            BaseActivity activity = (MelteRexDetailsActivity) this;
            AppComponent appComponent = ((ActivityComponent) component).appComponent;
            activity.developerModeRepository = (DeviceSettings) appComponent.httpClientProvider.get();
            activity.firebaseAnalyticsRepository = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
         }
         return;
      }
   }
}

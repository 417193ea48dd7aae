/*
 * Serves as the view-model component: it holds the application component and one SavedStateHandle,
 * and its constructor creates 54 SwitchingProvider2 instances with ids 0 to 53, one per field.
 * Each provider gets both the application component and this component. Three static helpers take
 * a ViewModelCImpl and build a new WelnoLiaGate, EventLogger or AgpsFileRepository on each call
 * from the application component's providers. Field order, id order and the class-name order in
 * ActivityRetainedComponent.createViewModelFactory() line up, so adding or removing a view model
 * means changing all three together.
 */
package app.di;

import di.AppComponent;

import androidx.lifecycle.SavedStateHandle;

import app.sync.FirebaseAnalyticsRepository;
import app.sync.UserPreferencesRepository;
import app.sync.WatchInformationRepository;
import app.sync.WelnoLiaRepository;

import app.ble2.FenbetiaBleService;

import app.device3.DeviceSettings;

import app.jobs.m0;

import app.repository.UserAccountRepository;

import app.sync7.AgpsFileRepository;
import app.sync7.WelnoLiaGate;
import app.sync7.EventLogger;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements both Hilt's ViewModelComponent and the ViewModelEntryPoint, so the one object is the
 * component and also the entry point that callers cast it to.
 */
public final class ViewModelCImpl implements app.viewmodel.factory.ViewModelEntryPoint, dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {
  public final AppComponent applicationComponent;

  public final SavedStateHandle owner;

  /**
   * Each of the 54 SwitchingProvider2 fields from here on is null until initialize() runs; their
   * ids follow declaration order, with this one at 0 and the last at 53.
   */
  public SwitchingProvider2 accountCreationViewModelProvider;

  public SwitchingProvider2 activityDetailFullScreenMapViewModelProvider;

  public SwitchingProvider2 activityDetailViewModelProvider;

  public SwitchingProvider2 activityListViewModelProvider;

  public SwitchingProvider2 alarmListViewModelProvider;

  public SwitchingProvider2 alarmViewModelProvider;

  /**
   * Id 6: from this field on, the matching class names are in the String array of
   * createViewModelFactory(), at array index id minus 6; for example DalveTor, id 15, is at index
   * 9.
   */
  public SwitchingProvider2 caldaLorViewModelProvider;

  public SwitchingProvider2 appearanceViewModelProvider;

  public SwitchingProvider2 baseViewModelProvider;

  public SwitchingProvider2 batteryOptimisationViewModelProvider;

  public SwitchingProvider2 certificateManagerViewModelProvider;

  public SwitchingProvider2 chronoHistoryViewModelProvider;

  public SwitchingProvider2 chronoListViewModelProvider;

  public SwitchingProvider2 compatibilityCheckerViewModelProvider;

  public SwitchingProvider2 configurationWatchViewModelProvider;

  public SwitchingProvider2 dalveTorViewModelProvider;

  public SwitchingProvider2 welnoLiaListViewModelProvider;

  public SwitchingProvider2 connectionViewModelProvider;

  public SwitchingProvider2 customerServiceViewModelProvider;

  public SwitchingProvider2 dailyStepsViewModelProvider;

  public SwitchingProvider2 dashboardViewModelProvider;

  public SwitchingProvider2 developerMenuViewModelProvider;

  public SwitchingProvider2 dfuSettingsViewModelProvider;

  public SwitchingProvider2 dfuViewModelProvider;

  public SwitchingProvider2 fakeNbaGameViewModelProvider;

  public SwitchingProvider2 meldaLorViewModelProvider;

  public SwitchingProvider2 fontsViewModelProvider;

  public SwitchingProvider2 languagesFontsViewModelProvider;

  public SwitchingProvider2 languagesViewModelProvider;

  public SwitchingProvider2 miroRenViewModelProvider;

  public SwitchingProvider2 logFilesViewModelProvider;

  public SwitchingProvider2 loggerViewModelProvider;

  public SwitchingProvider2 mainSettingsViewModelProvider;

  public SwitchingProvider2 myWatchViewModelProvider;

  public SwitchingProvider2 nbaSelectionViewModelProvider;

  public SwitchingProvider2 nbaViewModelProvider;

  public SwitchingProvider2 notificationsViewModelProvider;

  public SwitchingProvider2 onBoardingViewModelProvider;

  public SwitchingProvider2 pairingWatchViewModelProvider;

  public SwitchingProvider2 permissionsViewModelProvider;

  public SwitchingProvider2 reportAnIssueViewModelProvider;

  public SwitchingProvider2 restorationViewModelProvider;

  public SwitchingProvider2 sensorSettingsViewModelProvider;

  public SwitchingProvider2 setStepGoalViewModelProvider;

  public SwitchingProvider2 dorviRixViewModelProvider;

  public SwitchingProvider2 timerListViewModelProvider;

  public SwitchingProvider2 timezonesListViewModelProvider;

  public SwitchingProvider2 unitsFormatsViewModelProvider;

  public SwitchingProvider2 melteRexViewModelProvider;

  public SwitchingProvider2 userSettingsViewModelProvider;

  /**
   * Id 50; its class name in createViewModelFactory() has a different package prefix from all the
   * others, so look for it by its simple name.
   */
  public SwitchingProvider2 wxEntryViewModelProvider;

  public SwitchingProvider2 watchEducationalInfoViewModelProvider;

  public SwitchingProvider2 watchPasswordViewModelProvider;

  /**
   * Id 53, the last; a new view model needs a field here, the next id (54) in initialize() and its
   * class name appended at the end of createViewModelFactory()'s array.
   */
  public SwitchingProvider2 selnoViaViewModelProvider;

  public ViewModelCImpl(AppComponent applicationComponent,
      ServiceCImpl serviceCImpl, SavedStateHandle owner) {
    this.applicationComponent = applicationComponent;
    this.owner = owner;
    // initialize() runs after applicationComponent is assigned, because every SwitchingProvider2
    // it builds copies that field's value; if it were called first, they would all receive null.
    initialize(owner);}

  /**
   * Creates a new WelnoLiaGate on every call from displayProvider2 and httpClientProvider; whether
   * those two dependencies are shared elsewhere depends on the providers' own scoping.
   */
  public static WelnoLiaGate createWelnoLiaGate(ViewModelCImpl viewModelCImpl) {
    AppComponent applicationComponent = viewModelCImpl.applicationComponent;
    return new WelnoLiaGate((WelnoLiaRepository) applicationComponent.displayProvider2.get(),(DeviceSettings) applicationComponent.httpClientProvider.get());
  }

  /**
   * Creates a new EventLogger on every call, from the repository in statsProvider2 and the
   * CoroutineDispatcher held in m0.c.
   */
  public static EventLogger createEventLogger(ViewModelCImpl viewModelCImpl) {
    FirebaseAnalyticsRepository watchAnalyticsTracker = (FirebaseAnalyticsRepository) viewModelCImpl.applicationComponent.statsProvider2.get();
    CoroutineDispatcher ioDispatcher = m0.c;
    // The dispatcher is passed to na.a_2.S0 before the constructor receives it, the same sequence
    // used in createAgpsFileRepository and in the application's onCreate.
    na.a_2.S0(ioDispatcher);
    return new EventLogger(watchAnalyticsTracker,ioDispatcher);
  }

  /**
   * The constructor arguments are positional: BLE service, watch repository, user preferences,
   * user account repository, dispatcher. Several of these are repositories, so a swapped pair only shows up
   * in behaviour.
   */
  public static AgpsFileRepository createAgpsFileRepository(ViewModelCImpl viewModelCImpl) {
    AppComponent applicationComponent = viewModelCImpl.applicationComponent;
    // Taken from getRepositoryFactory, the provider the application's onCreate also reads for its
    // watch manager.
    FenbetiaBleService bleService = (FenbetiaBleService) applicationComponent.getRepositoryFactory.get();
    // watchRepositoryProvider and userPreferencesRepositoryProvider are static accessors on
    // AppComponent that take the component, while the other two dependencies come from its
    // instance fields.
    WatchInformationRepository watchRepository = (WatchInformationRepository) AppComponent.watchRepositoryProvider(applicationComponent).get();
    UserPreferencesRepository userPreferencesRepository = (UserPreferencesRepository) AppComponent.userPreferencesRepositoryProvider(applicationComponent).get();
    // The user account repository comes from settingsProvider, as for the view models. If that
    // provider ever returns another type, this cast throws ClassCastException at run time.
    UserAccountRepository userAccountRepository = (UserAccountRepository) applicationComponent.settingsProvider.get();
    // Same dispatcher value as in createEventLogger; none of the three helpers keeps what it
    // builds on this component.
    CoroutineDispatcher ioDispatcher = m0.c;
    na.a_2.S0(ioDispatcher);
    return new AgpsFileRepository(bleService,watchRepository,userPreferencesRepository,userAccountRepository,ioDispatcher);
  }

  /**
   * Each provider receives this component while the constructor is still running, so every
   * provider holds a reference back to the object that holds it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(SavedStateHandle owner) {
    // Id 0 pairs with the first name in the set, AccountCreationViewModel; each following line
    // raises the id by one in field order.
    this.accountCreationViewModelProvider = new SwitchingProvider2(applicationComponent, this, 0);
    this.activityDetailFullScreenMapViewModelProvider = new SwitchingProvider2(applicationComponent, this, 1);
    this.activityDetailViewModelProvider = new SwitchingProvider2(applicationComponent, this, 2);
    this.activityListViewModelProvider = new SwitchingProvider2(applicationComponent, this, 3);
    this.alarmListViewModelProvider = new SwitchingProvider2(applicationComponent, this, 4);
    this.alarmViewModelProvider = new SwitchingProvider2(applicationComponent, this, 5);
    this.caldaLorViewModelProvider = new SwitchingProvider2(applicationComponent, this, 6);
    this.appearanceViewModelProvider = new SwitchingProvider2(applicationComponent, this, 7);
    this.baseViewModelProvider = new SwitchingProvider2(applicationComponent, this, 8);
    this.batteryOptimisationViewModelProvider = new SwitchingProvider2(applicationComponent, this, 9);
    this.certificateManagerViewModelProvider = new SwitchingProvider2(applicationComponent, this, 10);
    this.chronoHistoryViewModelProvider = new SwitchingProvider2(applicationComponent, this, 11);
    this.chronoListViewModelProvider = new SwitchingProvider2(applicationComponent, this, 12);
    this.compatibilityCheckerViewModelProvider = new SwitchingProvider2(applicationComponent, this, 13);
    this.configurationWatchViewModelProvider = new SwitchingProvider2(applicationComponent, this, 14);
    this.dalveTorViewModelProvider = new SwitchingProvider2(applicationComponent, this, 15);
    this.welnoLiaListViewModelProvider = new SwitchingProvider2(applicationComponent, this, 16);
    this.connectionViewModelProvider = new SwitchingProvider2(applicationComponent, this, 17);
    this.customerServiceViewModelProvider = new SwitchingProvider2(applicationComponent, this, 18);
    this.dailyStepsViewModelProvider = new SwitchingProvider2(applicationComponent, this, 19);
    // Id 20, worked through: the array index in createViewModelFactory() is 20 minus 6 = 14, which
    // holds DashboardViewModel and matches this field.
    this.dashboardViewModelProvider = new SwitchingProvider2(applicationComponent, this, 20);
    this.developerMenuViewModelProvider = new SwitchingProvider2(applicationComponent, this, 21);
    this.dfuSettingsViewModelProvider = new SwitchingProvider2(applicationComponent, this, 22);
    this.dfuViewModelProvider = new SwitchingProvider2(applicationComponent, this, 23);
    this.fakeNbaGameViewModelProvider = new SwitchingProvider2(applicationComponent, this, 24);
    this.meldaLorViewModelProvider = new SwitchingProvider2(applicationComponent, this, 25);
    this.fontsViewModelProvider = new SwitchingProvider2(applicationComponent, this, 26);
    this.languagesFontsViewModelProvider = new SwitchingProvider2(applicationComponent, this, 27);
    this.languagesViewModelProvider = new SwitchingProvider2(applicationComponent, this, 28);
    this.miroRenViewModelProvider = new SwitchingProvider2(applicationComponent, this, 29);
    this.logFilesViewModelProvider = new SwitchingProvider2(applicationComponent, this, 30);
    this.loggerViewModelProvider = new SwitchingProvider2(applicationComponent, this, 31);
    this.mainSettingsViewModelProvider = new SwitchingProvider2(applicationComponent, this, 32);
    this.myWatchViewModelProvider = new SwitchingProvider2(applicationComponent, this, 33);
    this.nbaSelectionViewModelProvider = new SwitchingProvider2(applicationComponent, this, 34);
    this.nbaViewModelProvider = new SwitchingProvider2(applicationComponent, this, 35);
    this.notificationsViewModelProvider = new SwitchingProvider2(applicationComponent, this, 36);
    this.onBoardingViewModelProvider = new SwitchingProvider2(applicationComponent, this, 37);
    this.pairingWatchViewModelProvider = new SwitchingProvider2(applicationComponent, this, 38);
    this.permissionsViewModelProvider = new SwitchingProvider2(applicationComponent, this, 39);
    this.reportAnIssueViewModelProvider = new SwitchingProvider2(applicationComponent, this, 40);
    this.restorationViewModelProvider = new SwitchingProvider2(applicationComponent, this, 41);
    this.sensorSettingsViewModelProvider = new SwitchingProvider2(applicationComponent, this, 42);
    this.setStepGoalViewModelProvider = new SwitchingProvider2(applicationComponent, this, 43);
    this.dorviRixViewModelProvider = new SwitchingProvider2(applicationComponent, this, 44);
    this.timerListViewModelProvider = new SwitchingProvider2(applicationComponent, this, 45);
    this.timezonesListViewModelProvider = new SwitchingProvider2(applicationComponent, this, 46);
    this.unitsFormatsViewModelProvider = new SwitchingProvider2(applicationComponent, this, 47);
    this.melteRexViewModelProvider = new SwitchingProvider2(applicationComponent, this, 48);
    this.userSettingsViewModelProvider = new SwitchingProvider2(applicationComponent, this, 49);
    this.wxEntryViewModelProvider = new SwitchingProvider2(applicationComponent, this, 50);
    this.watchEducationalInfoViewModelProvider = new SwitchingProvider2(applicationComponent, this, 51);
    this.watchPasswordViewModelProvider = new SwitchingProvider2(applicationComponent, this, 52);
    // Id 53 is the 54th and last provider; its name is at array index 53 − 6 = 47,
    // SelnoViaViewModel.
    this.selnoViaViewModelProvider = new SwitchingProvider2(applicationComponent, this, 53);
  }

}

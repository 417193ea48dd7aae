/*
 * Serves as the fragment-level component: it keeps the application component and the owning
 * ActivityRetainedComponent, and hands the application component to FragmentCImpl as well. The
 * constructor ends with initialize(), which fills firstProvider and secondProvider with
 * SwitchingProvider instances for ids 0 and 1. Each is wrapped in Dagger's SingleCheck, so the
 * holder it yields is made on the first get() and reused after that. The long list of implemented
 * interfaces lets this one object be cast to each fragment injector or entry point type.
 */
package app.di;

import di.AppComponent;

import com.fenbetia.chronosnba.presentation.feature.developermode.menu.DeveloperMenuFragmentComponent;
import com.fenbetia.chronosnba.presentation.feature.developermode.nba.FakeNbaGameFragmentComponent;
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view.UserSettingsFragmentComponent;


public final class ActivityCImpl extends FragmentCImpl implements app.appearance.AppearanceFragmentInjector, app.hilt.fragment.LicenseFragmentInjector, app.permissions.PermissionsFragmentInjector, app.logfiles.LogFilesFragmentInjector, app.meldalor.MeldaLorFragmentInjector, app.miroren.MiroRenFragmentInjector, app.notifications.NotificationsComponent, app.permission.BatteryOptimisationFragmentInjector, app.phonecall.PhoneCallPermissionFragmentInjector, app.settings.units.UnitsFormatsFragmentInjector, brireno.WelnoLiaListFragmentInjector, dalvetor.DalveTorFragmentInjector, app.blob.dev.AlleTroDevFragmentInjector, app.viewmodel.factory.FragmentViewModelFactoryEntryPoint, DeveloperMenuFragmentComponent, FakeNbaGameFragmentComponent, UserSettingsFragmentComponent, accountcreation.AccountCreationInjector, app.analytics.BaseFragmentInjector, fl.b_2, dagger.hilt.internal.GeneratedComponent, alarm.AlarmFragmentInjector, app.chrono.ChronoListFragment_GeneratedInjector, app.dfu2.DfuSettingsFragmentInjector, app.timezone.ui.TimezonesListFragmentInjector, app.languages.LanguagesComponent, dagger.hilt.android.components.FragmentComponent, app.sensorsettings.jobs.SensorsSettingsFragmentGeneratedInjector, feature.languagesfonts.LanguagesFontsFragment_GeneratedInjector, alarm.list.ui.AlarmListFragmentInjector, app.timer.ui.TimerListFragmentInjector, fontsettings.nav.FontsFragmentInjector, app.caldalor.CaldaLorFragment_GeneratedInjector, app.compatibility.CompatibilityCheckerFragment_GeneratedInjector, app.nba.NbaSelectionFragmentInjector, app.nba.NbaFragmentInjector, app.connection.ConnectionFragmentInjector, app.selnoVia.SelnoViaFragmentInjector, app.watch.password.WatchPasswordFragment_GeneratedInjector, app.watch.resolve.ResolveIssuesFragmentInjector, app.certificate.ui.WelnoLiaRecord, app.device2.QueryRepository, app.lordalor.CustomerServiceUiState, customerservice.LanguagesFontsFragmentComponent, lordalor.LordaLorComponent {
  public final AppComponent applicationComponent;

  // The activity component that owns this one; despite its type name, that class implements Hilt's
  // ActivityComponent.
  public final ActivityRetainedComponent activityRetainedComponent;

  // Yields a FirstProviderHolder; null until initialize() runs at the end of the constructor.
  public javax.inject.Provider firstProvider;

  public javax.inject.Provider secondProvider;

  public ActivityCImpl(AppComponent applicationComponent, ServiceCImpl serviceCImpl,
      ActivityRetainedComponent activityRetainedComponent) {
    // The superclass keeps the same component, for callers that read it through FragmentCImpl.
    super(applicationComponent);
    this.applicationComponent = applicationComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    // initialize() must come after the assignments above, because each SwitchingProvider it builds
    // takes applicationComponent's current value.
    initialize();}

  @SuppressWarnings("unchecked")
  private void initialize() {
    // Id 0 selects the FirstProviderHolder case of SwitchingProvider.get(); an id other than 0 or
    // 1 would throw AssertionError on the first get().
    SwitchingProvider firstSwitchingProvider = new SwitchingProvider(applicationComponent, 0);
    // The delegate is this fresh SwitchingProvider, so the test below takes the SingleCheck
    // branch; the first get() creates the holder and later calls return that same one.
    javax.inject.Provider firstDelegate = firstSwitchingProvider;
    // wrap the provider unless it already is one of the wrapper types
    firstProvider = !(firstDelegate instanceof dagger.internal.SingleCheck) && !(firstDelegate instanceof dagger.internal.DoubleCheck) ? dagger.internal.SingleCheck.provider(firstSwitchingProvider)
        : firstDelegate;
    SwitchingProvider secondSwitchingProvider = new SwitchingProvider(applicationComponent, 1);
    javax.inject.Provider secondDelegate = secondSwitchingProvider;
    // Same wrapping for id 1; the two cached holders are independent of each other.
    secondProvider = !(secondDelegate instanceof dagger.internal.SingleCheck) && !(secondDelegate instanceof dagger.internal.DoubleCheck) ? dagger.internal.SingleCheck.provider(secondSwitchingProvider)
        : secondDelegate;
  }
}

/*
 * Acts as the activity component: ServiceCImpl's builder creates a new one on each build() call,
 * passing in the application component and the ServiceCImpl itself. It keeps those two references
 * and builds no providers of its own. Its one method, createViewModelFactory(), pairs a fixed set
 * of view-model class names with a StateHolder over the same two references and returns both
 * inside a new MultiHolder. The many implemented interfaces let this single object be cast to each
 * activity injector or entry point type.
 */
package app.di;

import di.AppComponent;

import com.google.common.collect.ImmutableSet;

import analytics.AnalyticsActivityInjector;
import dashboard.DashboardActivityInjector;
import app.data.MultiHolder;
import app.data.StateHolder;
import dfu.DfuActivityInjector;
import entry.ActivityEntryPoint;
import main.MainActivityInjector;
import onboarding.OnboardingActivityInjector;
import pairing.PairingActivityInjector;
import restoration.RestorationActivityInjector;
import startup.StartupActivityInjector;
import melterex.TermsActivityInjector;
import melterex.MelteRexActivityInjector;

/**
 * Despite the class name, the Hilt interface implemented here is ActivityComponent; the
 * retained-scope interface is implemented by ServiceCImpl, which also supplies the retained
 * lifecycle.
 */
public final class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityComponent, ActivityEntryPoint, DashboardActivityInjector, DfuActivityInjector, MainActivityInjector, OnboardingActivityInjector, PairingActivityInjector, AnalyticsActivityInjector, RestorationActivityInjector, StartupActivityInjector, MelteRexActivityInjector, TermsActivityInjector, app.analytics.BaseActivityInjector, app.viewmodel.factory.ViewModelFactoryEntryPoint, zk.a_2, fl.a_2, dagger.hilt.android.internal.managers.FragmentComponentBuilderSource, dagger.hilt.internal.GeneratedComponent {
  /**
   * The same object ServiceCImpl holds, handed over by its builder, so every activity component
   * built from one ServiceCImpl reads the same application component.
   */
  public final AppComponent applicationComponent;

  /**
   * The ServiceCImpl whose activityComponentBuilder() made this component; passed on to the
   * StateHolder in createViewModelFactory().
   */
  public final ServiceCImpl serviceCImpl;

  /**
   * Refers to this object itself; final and set at construction, it adds no state.
   */
  public final ActivityRetainedComponent self = this;

  /**
   * Only stores the two references, so creating one of these per activity does no other work.
   */
  public ActivityRetainedComponent(AppComponent applicationComponent, ServiceCImpl serviceCImpl) {
    this.applicationComponent = applicationComponent;
    this.serviceCImpl = serviceCImpl;
  }

  /**
   * Builds a new MultiHolder on every call, with a new StateHolder over this component's
   * application component and ServiceCImpl; nothing is cached, so two calls give two separate
   * holders. Guava's ImmutableSet.of ignores a repeated element instead of failing. If a name were
   * listed twice, the set would end up one entry short of the provider ids with no error raised,
   * and every name after the repeat would sit one place before its id. Check for duplicates when
   * adding a name.
   */
  @Override
  public final MultiHolder createViewModelFactory() {
    // These are fully qualified class names held as strings. Renaming or moving a view model class
    // without updating its string here leaves an entry that matches no class. ImmutableSet keeps
    // insertion order. The set has 54 names: 6 passed directly and 48 in the array. They run in
    // the same order as the provider ids 0 to 53 in ViewModelCImpl, from AccountCreationViewModel
    // at id 0 to SelnoViaViewModel at id 53. Add new names in step with those ids.
    return new MultiHolder(20,ImmutableSet.of("com.fenbetia.chronosnba.presentation.feature.onboarding.userAccountCreation.AccountCreationViewModel","com.fenbetia.chronosnba.presentation.feature.activitydetail.fullmap.model.ActivityDetailFullScreenMapViewModel","com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailViewModel","com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityListViewModel","com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListViewModel","com.fenbetia.chronosnba.presentation.feature.alarm.AlarmViewModel", new String[] { "com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorViewModel","com.fenbetia.chronosnba.presentation.feature.settings.appearance.AppearanceViewModel","com.fenbetia.chronosnba.base.BaseViewModel","com.fenbetia.chronosnba.presentation.feature.batteryOptimisation.BatteryOptimisationViewModel","com.fenbetia.chronosnba.presentation.feature.developermode.certificatemanager.CertificateManagerViewModel","com.fenbetia.chronosnba.presentation.feature.chrono.history.ChronoHistoryViewModel","com.fenbetia.chronosnba.presentation.feature.chrono.ChronoListViewModel","com.fenbetia.chronosnba.presentation.feature.developermode.compatibilitychecker.CompatibilityCheckerViewModel","com.fenbetia.chronosnba.presentation.feature.lordaLor.configuration.ConfigurationWatchViewModel","com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.dalvetor.DalveTorViewModel","com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.connectedapplist.WelnoLiaListViewModel","com.fenbetia.chronosnba.presentation.feature.connection.ConnectionViewModel","com.fenbetia.chronosnba.presentation.feature.developermode.customerservice.CustomerServiceViewModel","com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel","com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardViewModel","com.fenbetia.chronosnba.presentation.feature.developermode.menu.DeveloperMenuViewModel","com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.DfuSettingsViewModel","com.fenbetia.chronosnba.presentation.feature.dfu.DfuViewModel","com.fenbetia.chronosnba.presentation.feature.developermode.nba.FakeNbaGameViewModel","com.fenbetia.chronosnba.presentation.feature.developermode.meldalor.MeldaLorViewModel","com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.fonts.FontsViewModel","com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.LanguagesFontsViewModel","com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.languages.LanguagesViewModel","com.fenbetia.chronosnba.presentation.feature.developermode.miroren.MiroRenViewModel","com.fenbetia.chronosnba.presentation.feature.developermode.logFiles.LogFilesViewModel","com.fenbetia.chronosnba.presentation.feature.developermode.logger.LoggerViewModel","com.fenbetia.chronosnba.presentation.feature.settings.mainsettings.MainSettingsViewModel","com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel","com.fenbetia.chronosnba.presentation.feature.nba.NbaSelectionViewModel","com.fenbetia.chronosnba.presentation.feature.nba.NbaViewModel","com.fenbetia.chronosnba.presentation.feature.settings.notifications.NotificationsViewModel","com.fenbetia.chronosnba.presentation.feature.onboarding.OnBoardingViewModel","com.fenbetia.chronosnba.presentation.feature.lordaLor.search.PairingWatchViewModel","com.fenbetia.chronosnba.presentation.feature.settings.permissionsettings.PermissionsViewModel","com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueViewModel","com.fenbetia.chronosnba.presentation.feature.restoration.RestorationViewModel","com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings.SensorSettingsViewModel","com.fenbetia.chronosnba.presentation.feature.dailysteps.stepsgoal.SetStepGoalViewModel","com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixViewModel","com.fenbetia.chronosnba.presentation.feature.timer.model.TimerListViewModel","com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListViewModel","com.fenbetia.chronosnba.presentation.feature.settings.unitsformats.UnitsFormatsViewModel","com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexViewModel","com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel","com.tissotwatches.smartwatch.WXEntryViewModel","com.fenbetia.chronosnba.presentation.feature.lordaLor.educationInfo.WatchEducationalInfoViewModel","com.fenbetia.chronosnba.presentation.feature.mywatch.password.WatchPasswordViewModel","com.fenbetia.chronosnba.presentation.feature.lordaLor.selnoVia.SelnoViaViewModel"}), new StateHolder(applicationComponent, serviceCImpl, 0));
  }
}

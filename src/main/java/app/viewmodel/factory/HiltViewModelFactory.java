/*
 * Creates view models through a per-request Hilt view model component. Each create call sets up a
 * fresh ViewModelCleaner and a component from the shared builder and the SavedStateHandle. It then
 * registers the component's provider for each known view model class under its fully qualified
 * name and picks the provider matching the requested class. The chosen view model gets the cleaner
 * attached as a closeable, so clearing it notifies the listeners registered on that cleaner. A
 * class with no registered entry fails with IllegalStateException rather than falling back.
 */
package app.viewmodel.factory;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.v_2;

import di.AppComponent;
import app.di.ServiceCImpl;
import app.di.ViewModelCImpl;

import app.compose.text.FlowUtils;
import app.data.StateHolder;
import app.compose.ComposeUtils;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Extends AbstractSavedStateViewModelFactory, which supplies the SavedStateHandle passed to the
 * three-argument create.
 */
public final class HiltViewModelFactory extends androidx.lifecycle.AbstractSavedStateViewModelFactory {

    /**
     * Shared by every create call: the same object is cast to StateHolder and given each new
     * handle and cleaner.
     */
    public final ViewModelComponentBuilder builder;

    public HiltViewModelFactory(ViewModelComponentBuilder builder) {
        super();
        this.builder = builder;
    }

    /**
     * Each call builds a new component and registers all 54 entries before a single provider is
     * chosen, so the work per call does not depend on which class is asked for.
     */
    @Override
    public final ViewModel create(String key, Class modelClass, SavedStateHandle handle) {
        // One cleaner per view model: it becomes the ViewModelLifecycle of the component and,
        // further down, a closeable of the created view model, linking the two lifetimes.
        ViewModelCleaner cleaner = new ViewModelCleaner();
        // The builder must in fact be a StateHolder, otherwise this cast throws
        // ClassCastException. Its first and second parts are read below when the component is
        // built.
        StateHolder componentBuilder = (StateHolder) builder;
        // Calling getClass on the builder and on the handle throws NullPointerException if either
        // is null, before anything is set on the builder.
        componentBuilder.getClass();
        handle.getClass();
        // The handle and cleaner are stored on the shared builder before the component is built,
        // and the component below also receives the handle directly.
        componentBuilder.savedStateHandle(handle);
        componentBuilder.viewModelLifecycle(cleaner);
        // The new ViewModelCImpl is built from the builder's first part as AppComponent, its
        // second part as ServiceCImpl, and the handle. It passes through FlowUtils.castTo with
        // ViewModelEntryPoint.class and is cast back to ViewModelCImpl so that its provider fields
        // can be read directly.
        ViewModelCImpl viewModelComponent = (ViewModelCImpl) (ViewModelEntryPoint) FlowUtils.castTo(
                ViewModelEntryPoint.class,
                new ViewModelCImpl((AppComponent) componentBuilder.first,
                        (ServiceCImpl) componentBuilder.second, handle));
        // getClass here throws NullPointerException if the cast chain above yielded null, so a
        // missing component fails before any registration.
        viewModelComponent.getClass();
        // The 54 given as expectedSize matches both the number of entries registered below and the
        // value passed to the v_2 constructor. Adding or removing a view model should keep these
        // counts in step.
        ComposeUtils.requireNonNegative(54, "expectedSize");
        // view model providers keyed by class name
        v_2 providers = new v_2(54);
        // Each call pairs a view model's fully qualified class name with the matching provider
        // field of the component. The name must equal what Class.getName returns for that class,
        // or the lookup below will not find it.
        providers.b("com.fenbetia.chronosnba.presentation.feature.onboarding.userAccountCreation.AccountCreationViewModel",
                viewModelComponent.accountCreationViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.activitydetail.fullmap.model.ActivityDetailFullScreenMapViewModel",
                viewModelComponent.activityDetailFullScreenMapViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailViewModel",
                viewModelComponent.activityDetailViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityListViewModel",
                viewModelComponent.activityListViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListViewModel",
                viewModelComponent.alarmListViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.alarm.AlarmViewModel",
                viewModelComponent.alarmViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorViewModel",
                viewModelComponent.caldaLorViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.settings.appearance.AppearanceViewModel",
                viewModelComponent.appearanceViewModelProvider);
        // BaseViewModel is registered in the same way as the feature view models, so it can also
        // be requested by name.
        providers.b("com.fenbetia.chronosnba.base.BaseViewModel", viewModelComponent.baseViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.batteryOptimisation.BatteryOptimisationViewModel",
                viewModelComponent.batteryOptimisationViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.developermode.certificatemanager.CertificateManagerViewModel",
                viewModelComponent.certificateManagerViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.chrono.history.ChronoHistoryViewModel",
                viewModelComponent.chronoHistoryViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.chrono.ChronoListViewModel",
                viewModelComponent.chronoListViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.developermode.compatibilitychecker.CompatibilityCheckerViewModel",
                viewModelComponent.compatibilityCheckerViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.lordaLor.configuration.ConfigurationWatchViewModel",
                viewModelComponent.configurationWatchViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.dalvetor.DalveTorViewModel",
                viewModelComponent.dalveTorViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.connectedapplist.WelnoLiaListViewModel",
                viewModelComponent.welnoLiaListViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.connection.ConnectionViewModel",
                viewModelComponent.connectionViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.developermode.customerservice.CustomerServiceViewModel",
                viewModelComponent.customerServiceViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel",
                viewModelComponent.dailyStepsViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardViewModel",
                viewModelComponent.dashboardViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.developermode.menu.DeveloperMenuViewModel",
                viewModelComponent.developerMenuViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.DfuSettingsViewModel",
                viewModelComponent.dfuSettingsViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.dfu.DfuViewModel",
                viewModelComponent.dfuViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.developermode.nba.FakeNbaGameViewModel",
                viewModelComponent.fakeNbaGameViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.developermode.meldalor.MeldaLorViewModel",
                viewModelComponent.meldaLorViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.fonts.FontsViewModel",
                viewModelComponent.fontsViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.LanguagesFontsViewModel",
                viewModelComponent.languagesFontsViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.languages.LanguagesViewModel",
                viewModelComponent.languagesViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.developermode.miroren.MiroRenViewModel",
                viewModelComponent.miroRenViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.developermode.logFiles.LogFilesViewModel",
                viewModelComponent.logFilesViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.developermode.logger.LoggerViewModel",
                viewModelComponent.loggerViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.settings.mainsettings.MainSettingsViewModel",
                viewModelComponent.mainSettingsViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel",
                viewModelComponent.myWatchViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.nba.NbaSelectionViewModel",
                viewModelComponent.nbaSelectionViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.nba.NbaViewModel",
                viewModelComponent.nbaViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.settings.notifications.NotificationsViewModel",
                viewModelComponent.notificationsViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.onboarding.OnBoardingViewModel",
                viewModelComponent.onBoardingViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.lordaLor.search.PairingWatchViewModel",
                viewModelComponent.pairingWatchViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.settings.permissionsettings.PermissionsViewModel",
                viewModelComponent.permissionsViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueViewModel",
                viewModelComponent.reportAnIssueViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.restoration.RestorationViewModel",
                viewModelComponent.restorationViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings.SensorSettingsViewModel",
                viewModelComponent.sensorSettingsViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.dailysteps.stepsgoal.SetStepGoalViewModel",
                viewModelComponent.setStepGoalViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixViewModel",
                viewModelComponent.dorviRixViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.timer.model.TimerListViewModel",
                viewModelComponent.timerListViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListViewModel",
                viewModelComponent.timezonesListViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.settings.unitsformats.UnitsFormatsViewModel",
                viewModelComponent.unitsFormatsViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexViewModel",
                viewModelComponent.melteRexViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel",
                viewModelComponent.userSettingsViewModelProvider);
        // This is the single key outside the common package prefix. Lookup is by exact string, so
        // it resolves only for a class with exactly this name.
        providers.b("com.tissotwatches.smartwatch.WXEntryViewModel", viewModelComponent.wxEntryViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.lordaLor.educationInfo.WatchEducationalInfoViewModel",
                viewModelComponent.watchEducationalInfoViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.mywatch.password.WatchPasswordViewModel",
                viewModelComponent.watchPasswordViewModelProvider);
        providers.b("com.fenbetia.chronosnba.presentation.feature.lordaLor.selnoVia.SelnoViaViewModel",
                viewModelComponent.selnoViaViewModelProvider);
        // The lookup goes through providers.a() using the requested class's full name, and the
        // result is cast to a javax.inject Provider.
        javax.inject.Provider provider = (javax.inject.Provider) providers.a().get(modelClass.getName());
        // Null means the class name was not registered above. The error text names the class so
        // that a missing entry can be traced.
        if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName()
                    + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        // provider.get() yields the instance, which is cast to ViewModel before the cleaner is
        // attached.
        ViewModel viewModel = (ViewModel) provider.get();
        // The method reference turns closeAll into an AutoCloseable. When the view model is
        // cleared, its closeables run, so closeAll tells each OnClearedListener added to this
        // cleaner and must then be on the main thread.
        viewModel.addCloseable(cleaner::closeAll);
        return viewModel;
    }
}

/*
 * Suspend block that rebuilds the settings screen state with a new user. It keeps the current
 * watch list, swaps in the captured user, and asks the feature flag repository for the
 * report-issue flag each time it runs. The new state is written back to the view model's uiState.
 */
package app.mainsettings.ui;

import com.fenbetia.chronosnba.presentation.feature.settings.mainsettings.MainSettingsViewModel;

import app.alarm2.User;

import app.database.ResultUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ReportIssueStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainSettingsViewModel viewModel;

    public final User user;


    public ReportIssueStateEffect(MainSettingsViewModel mainSettingsViewModel, User user, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainSettingsViewModel;
        this.user = user;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The view model and user are carried into the fresh instance; the scope argument is
        // unused.
        return new ReportIssueStateEffect(this.viewModel, this.user, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReportIssueStateEffect reportIssueStateEffect = (ReportIssueStateEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        reportIssueStateEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        MainSettingsViewModel mainSettingsViewModel = this.viewModel;
        // The current state is read first so its watch list carries over unchanged; the cast
        // requires uiState to hold a MainSettingUiState.
        MainSettingUiState current = (MainSettingUiState) mainSettingsViewModel.uiState.getValue();
        User user = this.user;
        // The flag is queried under the key "REPORT_ISSUE" instead of being copied from the old
        // state, so a change in the repository shows up on the next run.
        mainSettingsViewModel.uiState.setValue(new MainSettingUiState(current.listWatch, user, mainSettingsViewModel.featureFlagRepository.isEnabled("REPORT_ISSUE")));
        return Unit.INSTANCE;
    }
}

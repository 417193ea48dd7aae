/*
 * The developer menu fragment hosts a ComposeView whose content enters DeveloperMenuPart through
 * MenuContent, and it offers static entry points that the package's content classes call with the
 * fragment, a Composer and change flags. The view model is created lazily and is forced early in
 * onCreate. The bottom sheet is driven by a MutableState holding a BottomSheetPicker. Hiding the
 * sheet launches a coroutine on the caller's scope, and BottomSheetPickerContent picks the section
 * to draw from the state's current value. The permission launcher is registered in a field
 * initializer, so registration happens during construction, as the Activity Result API requires.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;

import com.fenbetia.toolkit.enumeration.ExtendedEnvironment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import ui.pairing.PairingOverlayManager;

/**
 * The developer menu screen. Its sections are drawn by the content classes of this package; the
 * fragment holds the view model, the notification permission launcher and the bottom sheet
 * helpers those sections call back into. Every section but the Developer Mode switch is shown only
 * while developer mode is on (DeveloperMenuScreen reads isDeveloperModeEnable).
 */
public final class DeveloperMenuFragment extends HiltDeveloperMenuFragment {
    public static int stable;

    /** Which picker the bottom sheet shows; UNKNOWN shows none. */
    public enum BottomSheetPicker {
        UNKNOWN,
        /**
         * BottomSheetPickerContent maps these constants in three groups: NOTIFICATION_CATEGORY,
         * NOTIFICATION_AMOUNT and GENERATION_ID draw the notification section, the two ACTIVITY_
         * constants draw the activity section, and the STEPS_ constants fall to the step tools
         * rows.
         */
        NOTIFICATION_CATEGORY,
        NOTIFICATION_AMOUNT,
        GENERATION_ID,
        ACTIVITY_TYPE,
        ACTIVITY_AMOUNT,
        STEPS_PATTERN,
        STEPS_START,
        STEPS_END
    }

    /**
     * Nothing in this class assigns this field, so getFakeWatchManager returns null until
     * something outside sets it.
     */
    public PairingOverlayManager pairingOverlayManager;

    /**
     * Holds the view model once getViewModel has filled it, and stays null before that first call.
     */
    public DeveloperMenuViewModel viewModel;

    /** Asks for POST_NOTIFICATIONS; once granted the test notification is sent. */
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                // Comparing through Boolean.TRUE treats a null result like a denial, so only an
                // explicit grant sends the test notification.
                if (Boolean.TRUE.equals(granted)) {
                    getViewModel().sendTestNotification();
                }
            });

    public final DeveloperMenuViewModel getViewModel() {
        if (this.viewModel == null) {
            // ViewModelProvider(this) scopes the model to this fragment, so later calls and
            // recreated views get the same instance.
            this.viewModel = new ViewModelProvider(this).get(DeveloperMenuViewModel.class);
        }
        return this.viewModel;
    }

    /** The fake watches live in the pairing overlay manager. */
    public final PairingOverlayManager getFakeWatchManager() {
        return this.pairingOverlayManager;
    }

    public final ActivityResultLauncher<String> getPermissionLauncher() {
        return this.permissionLauncher;
    }

    @Override
    public String getNavigationName() {
        return "DeveloperMenu";
    }

    @Override
    public String getScreenName() {
        return "developer_menu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called only for its side effect, so that the model exists before the first composition
        // and before any permission result arrives.
        getViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView view = new ComposeView(requireContext(), null, 0);
        // The composable lambda forwards its Composer and change flags to MenuContent, which is
        // where the whole screen starts.
        view.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                -1561457312, true, new kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>() {
                    @Override
                    public kotlin.Unit invoke(Composer composer, Integer changed) {
                        MenuContent(DeveloperMenuFragment.this, composer, changed);
                        return kotlin.Unit.INSTANCE;
                    }
                }));
        return view;
    }

    /** Re-reads the developer settings and closes the sheet when the reload was asked for. */
    public final void reload(CoroutineScope scope, ModalBottomSheetState sheetState, MutableState pendingState) {
        // Re-reading the state comes first, so the menu shows fresh values while the sheet is
        // still animating closed.
        getViewModel().reloadState();
        // The same state is then handed to hideBottomSheet as its picker state, so the reset to
        // UNKNOWN that follows the hide overwrites this FALSE.
        pendingState.setValue(Boolean.FALSE);
        hideBottomSheet(this, scope, sheetState, pendingState);
    }

    // ---- bottom sheet ----

    /** Hides the sheet; once it is hidden the picker goes back to UNKNOWN. */
    public static void hideBottomSheet(DeveloperMenuFragment fragment, CoroutineScope scope, ModalBottomSheetState sheetState, MutableState pickerState) {
        // The hide animation suspends, so it runs in a coroutine on the caller's scope and this
        // call returns at once. The Job is not kept, so only cancelling the scope stops it.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>() {
                    @Override
                    public Object invoke(CoroutineScope launched, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
                        return new ResetBottomSheetPickerCoroutine(sheetState, pickerState).invoke(continuation);
                    }
                });
    }

    public static void refresh(DeveloperMenuFragment fragment, CoroutineScope scope, ModalBottomSheetState sheetState, MutableState pickerState) {
        // Same effect as hideBottomSheet, with the same arguments.
        hideBottomSheet(fragment, scope, sheetState, pickerState);
    }

    public static void refreshDeveloperMenu(DeveloperMenuFragment fragment, CoroutineScope scope, ModalBottomSheetState sheetState, MutableState pickerState) {
        // Same effect as hideBottomSheet, with the same arguments.
        hideBottomSheet(fragment, scope, sheetState, pickerState);
    }

    /** The sheet was swiped away: no picker is shown any more. */
    public static void handleBottomSheetHidden(DeveloperMenuFragment fragment, CoroutineScope scope, ModalBottomSheetState sheetState, MutableState pickerState) {
        // The sheet is already hidden here, so the picker is reset directly, with no coroutine.
        // BottomSheetPickerContent then draws nothing.
        pickerState.setValue(BottomSheetPicker.UNKNOWN);
    }

    // ---- screen and sections ----

    /** The whole screen: the container of DeveloperMenuPart (any index above 4). */
    public static void MenuContent(DeveloperMenuFragment fragment, Composer composer, int changed) {
        // The value 5 lies outside DeveloperMenuPart's cases 0 to 4, so it selects the
        // ScreenContainer that wraps case 4, the screen body.
        new DeveloperMenuPart(fragment, 5).invoke(composer, changed);
    }

    public static void FakeWatchSection(DeveloperMenuFragment fragment, boolean isFakeWatchEnable, Composer composer, int changed) {
        // Index 0 of DeveloperMenuSectionContent draws the Fake Watch switch, checked from
        // isFakeWatchEnable.
        new DeveloperMenuSectionContent(fragment, isFakeWatchEnable, changed, 0).invoke(composer, changed);
    }

    public static void ToolsSection(DeveloperMenuFragment fragment, Composer composer, int changed) {
        // Index 2 draws the tools rows. The false passed here is also the checked value of the Use
        // strict mode switch in that list.
        new DeveloperMenuSectionContent(fragment, false, changed, 2).invoke(composer, changed);
    }

    public static void WatchSettingsSection(DeveloperMenuFragment fragment, boolean extendedPairing, boolean skipCompatibilityCheck,
                                            boolean skipOnboarding, ExtendedEnvironment environment, boolean customFirmware,
                                            boolean firmwareUpdateCheck, boolean useKalmanFilter, boolean ignoreLocationFilter,
                                            Composer composer, int changed) {
        // These states come from mutableStateOf, not remember, so each call starts them again from
        // the passed values. Structural equality means setting an equal value triggers no
        // recomposition.
        MutableState skipOnboardingState = SnapshotStateKt.mutableStateOf(skipOnboarding, SnapshotStateKt.structuralEqualityPolicy());
        MutableState watchRegistrationState = SnapshotStateKt.mutableStateOf(fragment.getViewModel().currentState().watchRegistrationEnable,
                SnapshotStateKt.structuralEqualityPolicy());
        MutableState environmentState = SnapshotStateKt.mutableStateOf(environment, SnapshotStateKt.structuralEqualityPolicy());
        // ExtendedEnvironment.values() supplies every environment the card can offer, in
        // declaration order.
        new WatchSettingsCardContent(extendedPairing, changed, skipCompatibilityCheck, skipOnboardingState, watchRegistrationState,
                customFirmware, firmwareUpdateCheck, useKalmanFilter, ignoreLocationFilter, fragment, ExtendedEnvironment.values(),
                environmentState).invoke(composer, changed);
    }

    /** The watch details card (the state's watchDetails, one label and value a row). */
    public static void WatchDetailsSection(DeveloperMenuFragment fragment, Object watchDetails, Composer composer, int changed) {
        // DeveloperMenuBody case 21 reads the view model's current state at the moment of
        // composition.
        new contentlambdas.DeveloperMenuBody(21, fragment.getViewModel().currentState(), fragment).invoke(composer, changed);
    }

    /** The connected apps card: one switch per app name. */
    public static void BrireNoSection(DeveloperMenuFragment fragment, java.util.List<?> names, Composer composer, int changed) {
        new contentlambdas.DeveloperMenuBody(19, fragment.getViewModel().currentState(), fragment).invoke(composer, changed);
    }

    /** The list of the developer menu's entries (connected apps), one switch each. */
    public static void DeveloperMenuListContent(DeveloperMenuFragment fragment, java.util.List<?> entries, Composer composer, int changed) {
        // The Kotlin helper calls ConnectedAppList with this Composer and a change mask of 0,
        // which puts a divider before every row except the first.
        DeveloperMenuFragmentContentKt.connectedAppList(fragment, entries, composer);
    }

    /** One entry of the developer menu's list (a connected app's switch). */
    public final void DeveloperMenuEntryContent(Object entry, Composer composer, int changed) {
        // Each row's switch reads the entry's name plus _CONNECTED_APP from the developer
        // preferences, defaulting to false. A toggle writes the value with apply and then reloads
        // the view model state.
        DeveloperMenuFragmentContentKt.connectedAppRow(this, entry, composer);
    }

    /** The log switches (push, OkHttp, Nordic, RSSI, boost, Firebase events). */
    public static void DebugSection(DeveloperMenuFragment fragment, boolean isServerErrorEnabled, boolean hideBackendErrorSnackbar,
                                    boolean shouldShowFirebaseEventLogs, boolean fakeStepsChartData, Object fakeStepsPattern,
                                    Object extraDebugFlag, boolean watchRegistrationEnable, Composer composer, int changed) {
        // Apart from the Firebase flag, the log switches read their values from the current state,
        // not from this method's parameters.
        DeveloperMenuUIState state = fragment.getViewModel().currentState();
        new LogToggleSection(state.pushLogsToBeEnabled, changed, state.okhttpLogsEnabled, state.nordicLogsEnabled, state.rssiLogsEnabled,
                state.rssiDisconnectionLogsEnabled, state.isLogBoost, shouldShowFirebaseEventLogs, fragment).invoke(composer, changed);
        // Case 2 of ReleaseNoteAndErrorContent draws the backend error switches, the same content
        // that backendErrorSection draws.
        new ReleaseNoteAndErrorContent(isServerErrorEnabled, changed, hideBackendErrorSnackbar, fragment, 2).invoke(composer, changed);
    }

    public static void releaseNotesSection(DeveloperMenuFragment fragment, boolean appReleaseNote, boolean fwReleaseNote, Composer composer, int changed) {
        // Case 0 draws the mock app and firmware release note switches.
        new ReleaseNoteAndErrorContent(appReleaseNote, changed, fwReleaseNote, fragment, 0).invoke(composer, changed);
    }

    public static void backendErrorSection(DeveloperMenuFragment fragment, boolean serverError, boolean hideSnackbar, Composer composer, int changed) {
        new ReleaseNoteAndErrorContent(serverError, changed, hideSnackbar, fragment, 2).invoke(composer, changed);
    }

    /** The step tools rows (print, reset, fake steps pattern and dates). */
    public static void DataPickerSection(int changed, ModalBottomSheetState sheetState, Composer composer, MutableState pickerState,
                                         DeveloperMenuFragment fragment, DeveloperMenuUIState uiState, CoroutineScope scope) {
        developerMenuItems(changed, sheetState, composer, pickerState, fragment, uiState, scope);
    }

    public static void developerMenuItems(int changed, ModalBottomSheetState sheetState, Composer composer, MutableState pickerState,
                                          DeveloperMenuFragment fragment, DeveloperMenuUIState uiState, CoroutineScope scope) {
        new DeveloperMenuItemsContent(sheetState, pickerState, fragment, uiState, scope).invoke(composer, changed);
    }

    public static void ActivitySection(int changed, ModalBottomSheetState sheetState, Composer composer, MutableState pickerState,
                                       DeveloperMenuFragment fragment, DeveloperMenuUIState uiState, CoroutineScope scope) {
        androidx.compose.ui.graphics.painter.Painter arrow = androidx.compose.ui.res.PainterResources_androidKt.painterResource(
                com.tissotwatches.smartwatch.solar.R.drawable.ic_arrow_right, composer, 0);
        // Seeded from the UI state on every call, as in WatchSettingsSection.
        MutableState unfilteredSaveState = SnapshotStateKt.mutableStateOf(uiState.isSaveUnfilteredActivity, SnapshotStateKt.structuralEqualityPolicy());
        new ActivitySectionContent(uiState, arrow, unfilteredSaveState, fragment, scope, pickerState, sheetState).invoke(composer, changed);
    }

    /** Phone type label of the notification card. */
    public static void NotificationSection(DeveloperMenuFragment fragment, String phoneType, Object notificationCategory, Composer composer, int changed) {
        // DeveloperMenuPart case 0 draws the label from the view model's uiState.phoneType.
        new DeveloperMenuPart(fragment, 0).invoke(composer, changed);
    }

    /** Generation id, notification category, subject, content and amount rows. */
    public static void SettingsPickerSection(int changed, ModalBottomSheetState sheetState, Composer composer, MutableState pickerState,
                                             DeveloperMenuFragment fragment, DeveloperMenuUIState uiState, CoroutineScope scope) {
        notificationSection(changed, sheetState, composer, pickerState, fragment, uiState, scope);
    }

    public static void notificationSection(int changed, ModalBottomSheetState sheetState, Composer composer, MutableState pickerState,
                                           DeveloperMenuFragment fragment, DeveloperMenuUIState uiState, CoroutineScope scope) {
        // Modifier.Companion is the empty modifier, so the content keeps its own default layout.
        new DeveloperMenuContent(uiState, Modifier.Companion, scope, pickerState, sheetState, fragment).invoke(composer, changed);
    }

    public static void GenerationSection(DeveloperMenuFragment fragment, Object generationId, Object generationSetting, Composer composer, int changed) {
        DeveloperMenuUIState state = fragment.getViewModel().currentState();
        // Draws the release note switches from the current state's mock release note flags.
        releaseNotesSection(fragment, state.showMockApplicationReleaseNotes, state.showMockFwReleaseNotes, composer, changed);
    }

    /** The picker the bottom sheet shows for the picker state's value. */
    public static void BottomSheetPickerContent(int changed, ModalBottomSheetState sheetState, Composer composer, MutableState pickerState,
                                                DeveloperMenuFragment fragment, DeveloperMenuUIState uiState, CoroutineScope scope) {
        Object picker = pickerState.getValue();
        // The picker state is typed nullable in renderState, so both null and UNKNOWN leave the
        // sheet empty.
        if (picker == null || picker == BottomSheetPicker.UNKNOWN) {
            return;
        }
        // A value that is not a BottomSheetPicker makes this cast throw ClassCastException.
        switch ((BottomSheetPicker) picker) {
            case NOTIFICATION_CATEGORY:
            case NOTIFICATION_AMOUNT:
            case GENERATION_ID:
                notificationSection(changed, sheetState, composer, pickerState, fragment, uiState, scope);
                break;
            case ACTIVITY_TYPE:
            case ACTIVITY_AMOUNT:
                ActivitySection(changed, sheetState, composer, pickerState, fragment, uiState, scope);
                break;
            // Reached by STEPS_PATTERN, STEPS_START and STEPS_END, which draw the step tools rows.
            default:
                developerMenuItems(changed, sheetState, composer, pickerState, fragment, uiState, scope);
                break;
        }
    }
}

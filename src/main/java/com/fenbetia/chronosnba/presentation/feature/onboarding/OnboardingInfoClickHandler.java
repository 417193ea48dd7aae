/*
 * Handles a tap on an onboarding info item. It turns the OnboardingInfoType into the matching info
 * picker and stores that picker in the shared picker state. It then launches a
 * ShowInfoSheetCoroutine in the given scope with the focus manager, the keyboard controller and
 * the sheet state.
 */
package com.fenbetia.chronosnba.presentation.feature.onboarding;

import androidx.compose.material.ModalBottomSheetState;

import com.fenbetia.chronosnba.presentation.feature.onboarding.pages.OnboardingInfoType;

import listeners.OnboardingInfoClickListener;

import onboardingui.ShowInfoSheetCoroutine;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class OnboardingInfoClickHandler implements OnboardingInfoClickListener {
    public final MutableState bottomSheetPicker;
    public final CoroutineScope scope;
    public final androidx.compose.ui.focus.FocusManager sheetHelper;
    public final androidx.compose.ui.platform.SoftwareKeyboardController hostView;
    public final ModalBottomSheetState sheetState;

    public OnboardingInfoClickHandler(MutableState bottomSheetPicker, CoroutineScope scope, androidx.compose.ui.focus.FocusManager sheetHelper, androidx.compose.ui.platform.SoftwareKeyboardController hostView, ModalBottomSheetState sheetState) {
        this.bottomSheetPicker = bottomSheetPicker;
        this.scope = scope;
        this.sheetHelper = sheetHelper;
        this.hostView = hostView;
        this.sheetState = sheetState;
    }

    public final void showInfo(OnboardingInfoType type) {
        UserOnboardingInformationsFragment.BottomSheetPicker picker;
        // Only FIRST_NAME and COUNTRY are mapped; any other type throws
        // NoWhenBranchMatchedException before the picker state or sheet is touched.
        switch (type) {
            case FIRST_NAME:
                picker = UserOnboardingInformationsFragment.BottomSheetPicker.FIRST_NAME_INFO;
                break;
            case COUNTRY:
                picker = UserOnboardingInformationsFragment.BottomSheetPicker.COUNTRY_INFO;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        // The picker is written before the coroutine is launched, so the new value is already in
        // state when that coroutine starts.
        this.bottomSheetPicker.setValue(picker);
        ShowInfoSheetCoroutine showSheet = new ShowInfoSheetCoroutine(this.sheetHelper, this.hostView, this.sheetState, null);
        uk.e.D(this.scope, null, null, showSheet, 3);
    }
}

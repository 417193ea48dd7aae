package com.fenbetia.chronosnba.presentation.feature.onboarding;

import androidx.compose.material.k4_2;

import com.fenbetia.chronosnba.presentation.feature.onboarding.pages.OnboardingInfoType;

import listeners.OnboardingInfoClickListener;

import onboardingui.ShowInfoSheetCoroutine;

import app.compose.i1_2;

/**
 * Maps an onboarding info type to a bottom sheet picker and shows the sheet from the given scope.
 */
public final class OnboardingInfoClickHandler implements OnboardingInfoClickListener {
    public final i1_2 bottomSheetPicker;
    public final jo.c0_2 scope;
    public final f1.f_2 sheetHelper;
    public final androidx.compose.ui.platform.i1_2 hostView;
    public final k4_2 sheetState;

    public OnboardingInfoClickHandler(i1_2 bottomSheetPicker, jo.c0_2 scope, f1.f_2 sheetHelper, androidx.compose.ui.platform.i1_2 hostView, k4_2 sheetState) {
        this.bottomSheetPicker = bottomSheetPicker;
        this.scope = scope;
        this.sheetHelper = sheetHelper;
        this.hostView = hostView;
        this.sheetState = sheetState;
    }

    /**
     * Only FIRST_NAME and COUNTRY are supported, and any other type throws. The picker value is
     * set before the sheet coroutine is launched.
     */
    public final void showInfo(OnboardingInfoType type) {
        UserOnboardingInformationsFragment.BottomSheetPicker picker;
        switch (type) {
            case FIRST_NAME:
                picker = UserOnboardingInformationsFragment.BottomSheetPicker.FIRST_NAME_INFO;
                break;
            case COUNTRY:
                picker = UserOnboardingInformationsFragment.BottomSheetPicker.COUNTRY_INFO;
                break;
            default:
                throw new androidx.fragment.app.a0_2();
        }

        this.bottomSheetPicker.setValue(picker);
        ShowInfoSheetCoroutine showSheet = new ShowInfoSheetCoroutine(this.sheetHelper, this.hostView, this.sheetState, null);
        uk.e.D(this.scope, null, null, showSheet, 3);
    }
}

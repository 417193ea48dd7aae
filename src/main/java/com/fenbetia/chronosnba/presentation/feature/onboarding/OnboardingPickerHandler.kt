package com.fenbetia.chronosnba.presentation.feature.onboarding

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.onboarding2.OnboardingFieldListener
import kotlinx.coroutines.CoroutineScope

/**
 * What the onboarding's form fields need to open a picker sheet: the picker choice, the focus and
 * keyboard to dismiss first, and the sheet with the scope its show() runs in.
 */
class OnboardingPickerHandler(
    val bottomSheetPicker: MutableState<UserOnboardingInformationsFragment.BottomSheetPicker>,
    val focusManager: FocusManager,
    val keyboardController: SoftwareKeyboardController?,
    val coroutineScope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
) : OnboardingFieldListener

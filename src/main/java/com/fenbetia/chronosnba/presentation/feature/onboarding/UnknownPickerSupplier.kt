/*
 * Factory that creates a fresh MutableState holding BottomSheetPicker.UNKNOWN. The shared INSTANCE
 * lets callers reuse one supplier object, while every invoke still returns a new, independent
 * state.
 */
package com.fenbetia.chronosnba.presentation.feature.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.fenbetia.chronosnba.presentation.feature.onboarding.UserOnboardingInformationsFragment.BottomSheetPicker

class UnknownPickerSupplier : () -> MutableState<BottomSheetPicker> {
    override fun invoke(): MutableState<BottomSheetPicker> = mutableStateOf(BottomSheetPicker.UNKNOWN)

    companion object {
        @JvmField
        val INSTANCE: UnknownPickerSupplier = UnknownPickerSupplier()
    }
}

/*
 * Selects the gender info picker in the shared picker state, then shows the modal bottom sheet in
 * the given coroutine scope, so an instance can be used as a click handler.
 */
package app.onboarding3

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.presentation.feature.onboarding.UserOnboardingInformationsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GenderInfoLauncher(
    private val sh: ModalBottomSheetState,
    private val st: MutableState<UserOnboardingInformationsFragment.BottomSheetPicker>,
    private val s: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        // The picker is assigned before the suspending show(), so the sheet opens on the gender
        // info content.
        s.launch { st.value = UserOnboardingInformationsFragment.BottomSheetPicker.GENDER_INFO; sh.show() }
    }
}

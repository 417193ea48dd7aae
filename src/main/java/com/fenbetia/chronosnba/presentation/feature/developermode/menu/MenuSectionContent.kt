/*
 * Holds the arguments of one notificationSection call, so that the section can later be run again
 * with nothing but a composer.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.RuntimeHelpers.updateChangedFlags
import kotlinx.coroutines.CoroutineScope

// Recomposes the notification section with the captured arguments.
class MenuSectionContent(
    private val changed: Int,
    private val snackbarHostState: ModalBottomSheetState,
    private val dialogState: MutableState<DeveloperMenuFragment.BottomSheetPicker?>,
    private val fragment: DeveloperMenuFragment,
    private val menuState: DeveloperMenuUIState,
    private val coroutineScope: CoroutineScope,
) : (Composer, Int) -> Unit {
    /**
     * The incoming Int is ignored. The flags captured at construction are reused with bit 0 set,
     * so 4 becomes 5, and then passed through updateChangedFlags.
     */
    override fun invoke(composer: Composer, unused: Int) {
        DeveloperMenuFragment.notificationSection(
            updateChangedFlags(changed or 1), snackbarHostState, composer, dialogState, fragment, menuState,
            coroutineScope
        )
    }
}

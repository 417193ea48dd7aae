package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Where the onboarding's navigation stands: the id of the account-creation screen shown, null
 * before the first one shows. Kept with the saved state of the screen that remembers it.
 */
val initialNavigationState: () -> MutableState<Int?> = { mutableStateOf(null) }

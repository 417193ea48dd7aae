package flows

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** A screen's UI state as Compose state: the composition follows each new value of [uiState]. */
@Composable
fun <T> collectUiState(uiState: StateFlow<T>): State<T> = uiState.collectAsState()

package app.dorvirix

import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixViewModel
import kotlinx.coroutines.delay

class DelayedStateReset(private val viewModel: DorviRixViewModel) {
    // Clears the loading flag shortly after a graph switch
    suspend fun run() { delay(200L); val ug = viewModel.mutableUiState; ug.value = ug.value.copy(isLoading = false) }
}

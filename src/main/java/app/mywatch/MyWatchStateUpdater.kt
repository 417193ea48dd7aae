package app.mywatch

import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel

/**
 * Reducers for [MyWatchUiState]: [mode] = 0 refreshes the developer mode flag,
 * any other mode restores the current watch and sets both watch name flags.
 */
internal class MyWatchStateUpdater(
    private val model: MyWatchViewModel,
    private val mode: Int,
) : (MyWatchUiState) -> MyWatchUiState {
    override fun invoke(state: MyWatchUiState): MyWatchUiState = reduceUiState(state)

    /**
     * The repository is read each time the reducer runs, not when this updater is built.
     */
    private fun reduceUiState(state: MyWatchUiState): MyWatchUiState =
        when (mode) {
            0 ->
                state.copy(
                    devMode = model.developerModeRepository.isDeveloperModeEnabled(),
                )
            else ->
                state.copy(
                    watch = model.getUiState().watch,
                    isWatchNameValid = true,
                    shouldResetWatchName = true,
                )
        }
}

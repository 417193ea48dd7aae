/*
 * Hosts the fake game screen, either bare or wrapped in the fragment's screen container, and
 * recomposes it whenever the view model's UI state changes.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.nba

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import kotlinx.coroutines.flow.asStateFlow
import app.ui.screens.ScreenComposables.ScreenContainer

internal class FakeNbaGameHost(
    private val fragment: FakeNbaGameFragment,
    private val variant: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Variant 0 renders the screen bare, and any other value wraps it in the container.
        when (variant) {
            0 -> FakeNbaGameScreenContent()
            else -> BottomSheetScaffoldContent()
        }
    }

    @Composable
    fun BottomSheetScaffoldContent() {
        ScreenContainer(config = fragment.screenConfig) {
            FakeNbaGameScreenContent()
        }
    }

    @Composable
    fun FakeNbaGameScreenContent() {
        // collectAsState subscribes to the view model's state flow, so each new value recomposes
        // the screen with it.
        val uiState by fragment.viewModel.uiState.asStateFlow().collectAsState()

        fragment.FakeNbaGameScreen(uiState = uiState)
    }
}

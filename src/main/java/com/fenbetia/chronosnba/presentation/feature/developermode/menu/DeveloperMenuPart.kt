/*
 * Composes the developer menu screen: the fallback index wraps index 4 in ScreenContainer, and
 * index 4 draws the fragment's state and section and picks a certificate dialog from the view
 * model's event state. Dialog OK buttons reuse indexes 1 to 3 here. Their clicks and the dialogs'
 * dismissals go to DeveloperMenuClickAction indexes 17 to 22, and each of those clears the event.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import components.PhoneTypeLabel
import app.ui.screens.ScreenComposables.ScreenContainer

/**
 * Composable parts of the developer menu; [caseIndex] selects the part that is rendered.
 */
internal class DeveloperMenuPart(
    private val fragment: DeveloperMenuFragment,
    private val caseIndex: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (caseIndex) {
            0 -> run {
                PhoneTypeLabel("Phone Type", fragment.viewModel.uiState.phoneType)
            }
            1 -> run {
                // Index 1 is the OK button of the missing-certificate dialog, 2 of the invalid one
                // and 3 of the expiring one.
                TextButton(onClick = DeveloperMenuClickAction(fragment, 17)) {
                    Text(text = "OK")
                }
            }
            2 -> run {
                TextButton(onClick = DeveloperMenuClickAction(fragment, 19)) {
                    Text(text = "OK")
                }
            }
            3 -> run {
                TextButton(onClick = DeveloperMenuClickAction(fragment, 21)) {
                    Text(text = "OK")
                }
            }
            4 -> run {
                val uiState = fragment.viewModel.uiState
                // The effect restarts whenever refreshKey changes or the effect object is not
                // equal to the one from the last composition.
                LaunchedEffect(uiState.refreshKey, DeveloperMenuStateEffect(fragment, uiState))
                Box(modifier = Modifier.fillMaxSize()) {
                    fragment.renderState(uiState)
                    // Drawn after the state, so it lies on top of it, pinned to the bottom center
                    // of the full-size box.
                    fragment.renderSection(Modifier.align(Alignment.BottomCenter))
                }
                // A dialog is shown for every certificate problem
                when (val eventState = fragment.viewModel.eventState.value) {
                    // The default state and any state not matched below show no dialog.
                    DefaultCertificateState -> Unit
                    is InvalidCertificateState -> AlertDialog(
                        onDismissRequest = DeveloperMenuClickAction(fragment, 18),
                        confirmButton = { DeveloperMenuPart(fragment, 2)() },
                        title = { Text(text = "Certificate invalid") },
                        text = { CertificateWarningText(eventState, 0)() }
                    )
                    is InvalidSoonCertificateState -> AlertDialog(
                        onDismissRequest = DeveloperMenuClickAction(fragment, 20),
                        confirmButton = { DeveloperMenuPart(fragment, 3)() },
                        title = { Text(text = "Certificate expiring soon") },
                        text = { CertificateWarningText(eventState, 1)() }
                    )
                    // Dismissing and OK both route to clearEvent, through indexes 22 and 17.
                    NullCertificateState -> AlertDialog(
                        onDismissRequest = DeveloperMenuClickAction(fragment, 22),
                        confirmButton = { DeveloperMenuPart(fragment, 1)() },
                        title = { Text(text = "Certificate missing") },
                        text = { Text(text = "No certificate found") }
                    )
                    else -> Unit
                }
            }
            else -> run {
                // Any index outside 0 to 4 is the entry point and uses the fragment's screen
                // config.
                ScreenContainer(
                    config = fragment.screenConfig(),
                    content = { DeveloperMenuPart(fragment, 4)() }
                )
            }
        }
    }
}

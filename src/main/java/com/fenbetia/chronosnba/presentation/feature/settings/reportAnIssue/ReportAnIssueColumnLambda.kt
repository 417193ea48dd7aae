/*
 * Composes the report screen body inside the fragment's runComposable wrapper, using a Box that
 * holds the report content and, over it, an overlay at the bottom center, both fed from the
 * captured state.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue

import androidx.compose.foundation.layout.Box
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueFragment.ReportBottomSheetValue
import app.reportissue.ReportAnIssueUiState

class ReportAnIssueColumnLambda(
    private val fragment: ReportAnIssueFragment,
    private val uiState: ReportAnIssueUiState,
    private val sheetState: ModalBottomSheetState,
    private val bottomSheetValue: MutableState<ReportBottomSheetValue>,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Screen content with an overlay aligned at the bottom
        ReportAnIssueFragment.runComposable(composer) { Box(
            modifier = Modifier
        ) {
            // Keeps only bits 1 to 3 of the captured flags and adds two fixed bits; for example,
            // changedFlags 6 gives (6 and 0xe) = 6, then 6 or 0x1000 or 0x40 = 0x1046.
            fragment.ReportAnIssueContent(
                uiState,
                sheetState,
                bottomSheetValue,
                composer,
                (changedFlags and 0xe) or 0x1000 or 0x40
            );
            // The overlay is declared after the content, so the Box draws it above the content.
            fragment.BottomOverlay(
                Modifier.align(Alignment.BottomCenter),
                composer,
                64,
                0
            )
        } }
    }
}

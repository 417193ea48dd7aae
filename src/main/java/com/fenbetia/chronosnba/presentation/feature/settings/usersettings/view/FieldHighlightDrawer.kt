/*
 * Draws an underline in the given colour under a name field whose status is not VALID. The state
 * is captured at construction, so each draw reflects only that snapshot and never later changes.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import androidx.compose.ui.graphics.drawscope.DrawScope
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserNameFieldStatus
import drawing.drawUnderline
import app.usersettings.UserSettingsUiState

class FieldHighlightDrawer(
    private val data: UserSettingsUiState,
    private val highlightColorLong: Long,
    private val fieldName: Int,
) : (DrawScope) -> Unit {

    /** Highlights the first (0) or last name field while its value is not valid. */
    override fun invoke(scope: DrawScope) {
        when (fieldName) {
            // Any status other than VALID, such as EMPTY, draws the line. Every fieldName except 0
            // checks the last name.
            0 -> if (data.firstNameStatus != UserNameFieldStatus.VALID) scope.drawUnderline(highlightColorLong)
            else -> if (data.lastNameStatus != UserNameFieldStatus.VALID) scope.drawUnderline(highlightColorLong)
        }
    }
}

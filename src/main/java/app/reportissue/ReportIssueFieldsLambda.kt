/*
 * Composable lambda that re-invokes the fragment's renderFields with the captured texts, length
 * limits, row count and both callbacks. The incoming changed value is ignored; the captured
 * changedFlags gain bit 0, the force bit, and defaultFlags pass through untouched. Each invocation
 * therefore draws the fields with the values captured at creation.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.reportissue

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueFragment

class ReportIssueFieldsLambda(
    private val fragment: ReportAnIssueFragment,
    private val title: String,
    private val subtitle: String,
    private val message: String,
    private val maxLength: Int,
    private val minLength: Int,
    private val rows: Int,
    private val onChange: (String) -> Boolean,
    private val onSubmit: (String) -> Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        fragment.renderFields(
            title, subtitle, message,
            maxLength, minLength, rows,
            onChange, onSubmit, composer,
            updateChangedFlags(changedFlags or 1), defaultFlags
        )
    }
}

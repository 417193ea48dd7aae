/*
 * Bundles the arguments for one of two composable calls, and which one depends on the public
 * constructor that built it: a fragment step card or a HeaderScaffold. The private constructor
 * keeps every field nullable, and render uses the variant code that each constructor fixes to pick
 * the call.
 */
package app.dorvirix

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixFragment
import components.HeaderScaffold

internal class StepCardLambda private constructor(
    private val variant: Int,
    private val fragment: DorviRixFragment?,
    private val modifier: Modifier?,
    private val iconRes: Int,
    private val color: Color,
    private val state: ColorFilter?,
    private val text: String?,
    private val label: String?,
    private val onBack: (() -> Unit)?,
    private val onAction: (() -> Unit)?,
    private val content: (@Composable () -> Unit)?
    ) {

    /**
     * Sets variant 0 and fills only the step card fields, leaving modifier, onBack, onAction and
     * content null.
     */
    constructor(
        fragment: DorviRixFragment,
        iconRes: Int,
        state: ColorFilter,
        text: String,
        color: Color,
        label: String
    ) : this(0, fragment, null, iconRes, color, state, text, label, null, null, null)

    /**
     * Sets variant 1 and fills the scaffold fields, leaving fragment, state, text and label null.
     */
    constructor(
        modifier: Modifier,
        iconRes: Int,
        color: Color,
        onBack: () -> Unit,
        onAction: () -> Unit,
        content: @Composable () -> Unit
    ) : this(1, null, modifier, iconRes, color, null, null, null, onBack, onAction, content)

    @Composable
    fun render() {
        when (variant) {
            // The non-null assertions hold because variant 0 comes only from the step card
            // constructor, which fills fragment, state, text and label.
            0 -> fragment!!.stepCard(iconRes, state!!, text!!, color, label!!)
            else -> HeaderScaffold(modifier!!, iconRes, color, onBack!!, onAction!!, content!!)
        }
    }
}

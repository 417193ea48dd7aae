/*
 * Holds the arguments for the fragment's progress-content screen and for ActionButton. When
 * invoked from composition, it passes them on unchanged and in order; neither class reads or
 * changes the values itself.
 */
package app.dfu

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.ActionButton
import com.fenbetia.chronosnba.presentation.feature.dfu.DfuFragment

internal class DfuScreenLambda(
    private val fragment: DfuFragment,
    private val content: String,
    private val flags: Int,
    private val enabled: Boolean
) {

    @Composable
    operator fun invoke() {
        fragment.showProgressContent(
            content,
            flags,
            enabled
        )
    }
}

internal class ActionButtonLambda(
    private val modifier: Modifier,
    private val value: Int,
    private val enabled: Boolean,
    private val onClick: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // onClick is passed through; this class never calls it.
        ActionButton(
            modifier,
            value,
            enabled,
            onClick
        )
    }
}

/*
 * Wraps two composable calls as objects that hold their arguments, so they can be built outside
 * composition and invoked later. Each invoke forwards the stored values unchanged and in order:
 * one set goes to the fragment's info-content screen and the other to ActionDialog.
 */
package app.dfu

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.common.ActionDialog
import com.fenbetia.chronosnba.presentation.feature.dfu.DfuFragment

internal class DfuContentLambda(
    private val fragment: DfuFragment,
    private val title: String,
    private val description: String,
    private val resId: Int,
    private val content: Modifier,
    private val enabled: Boolean
) {

    @Composable
    operator fun invoke() {
        fragment.showInfoContent(
            title,
            description,
            resId,
            content,
            enabled
        )
    }
}

internal class ActionDialogLambda(
    private val title: String,
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
    private val resId: Int,
    private val description: String,
    private val enabled: Boolean
) {

    @Composable
    operator fun invoke() {
        // primaryAction and secondaryAction are passed through as given; this class never calls
        // them.
        ActionDialog(
            title,
            primaryAction,
            secondaryAction,
            resId,
            description,
            enabled
        )
    }
}

/*
 * A no-argument action that navigates away from the configuration screen, with the constructor's
 * argument order choosing the kind: (params, fragment, scope) gives 0 and (fragment, params,
 * scope) gives 1. Kind 0 resets the view model's UI state, then goes to the DFU destination with
 * the watch id. Kind 1 goes to the ready destination with the origin id and the watch type name.
 * Both wrap the directions in a ViewDisposeAction run through ComposeUtils.runAction.
 */
package app.lordalor

import androidx.compose.ui.platform.ComposeView
import com.fenbetia.chronosnba.presentation.feature.lordaLor.configuration.ConfigurationLordaLorFragment
import app.compose.ComposeUtils
import kotlin.jvm.internal.Lambda
import app.ui.helpers.ComposeHelpers as UiEvent

class LordaLorAction private constructor(
    private val kind: Int,
    private val fragment: ConfigurationLordaLorFragment,
    private val params: UiEvent,
    private val scope: ComposeView
) : Lambda<Any>(0), Function0<Any> {

    constructor(fragment: ConfigurationLordaLorFragment, params: UiEvent, scope: ComposeView) :
            this(1, fragment, params, scope)

    constructor(params: UiEvent, fragment: ConfigurationLordaLorFragment, scope: ComposeView) :
            this(0, fragment, params, scope)

    override fun invoke(): Any {
        if (kind == 0) {
            // Casts params to ChangeViewToDfu; any other event type throws ClassCastException.
            val watchId = (params as ChangeViewToDfu).watchId
            val flow = ActionConfigurationLordaLorToDfuFragment2(watchId, true, 1)
            val binding = fragment.viewModel

            // Replaces the state that carried the DFU target with one built without arguments,
            // before navigation starts.
            val userIntent = ConfigurationWatchUiState()
            binding.uiState.value = userIntent

            val collectFlow = ViewDisposeAction(scope, flow, 0)
            ComposeUtils.runAction(collectFlow)

            return Unit
        } else {
            val binding = fragment.viewModel.args
            // Throws ClassCastException unless params is SelnoVia. The watch type's enum name is
            // passed on.
            val settings = (params as ChangeViewToReady).watchType.name
            val flow = ActionConfigurationLordaLorToSelnoViaFragment(binding.originId, settings, true)
            val collectFlow = ViewDisposeAction(scope, flow, 2)
            ComposeUtils.runAction(collectFlow)

            return Unit
        }
    }
}

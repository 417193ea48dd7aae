/*
 * Draws the customer service screen: kind 0 renders the fragment's content from the view model's
 * DFU and view states with four click handlers, and any other kind puts that same content inside a
 * ScreenContainer without config.
 */
package customerservice

import androidx.compose.runtime.Composable
import com.fenbetia.chronosnba.presentation.feature.developermode.customerservice.CustomerServiceFragment
import app.ui.screens.ScreenComposables.ScreenContainer

class CustomerServiceContent(
    private val fragment: CustomerServiceFragment,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        // Callbacks go in order: DFU pick, metadata pick, upload, startDfu.
        when (kind) {
            // Screen content
            0 -> fragment.ShowScreenContent(
                fragment.viewModel.dfuState,
                fragment.viewModel.viewState,
                CustomerServiceCallback(fragment, 0),
                CustomerServiceCallback(fragment, 1),
                CustomerServiceCallback(fragment, 2),
                CustomerServiceCallback(fragment.viewModel, 3),
            )

            // Screen container wrapping the content above
            else -> ScreenContainer(config = null) {
                // A fresh kind-0 instance is invoked here, so the container never nests another
                // container.
                CustomerServiceContent(fragment, 0)()
            }
        }
    }
}

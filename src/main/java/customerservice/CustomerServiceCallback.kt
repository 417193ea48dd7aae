/*
 * Gives the customer service screen four click handlers chosen by kind. Kinds 0 to 2 cast the
 * receiver to the fragment: 0 and 1 open the system content picker for the DFU and metadata files
 * through the fragment's launchers, and 2 starts the firmware upload in viewModelScope. Any other
 * kind casts the receiver to the view model and calls startDfu, so a receiver of the wrong type
 * throws ClassCastException on click.
 */
package customerservice

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.fenbetia.chronosnba.presentation.feature.developermode.customerservice.CustomerServiceFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.customerservice.CustomerServiceViewModel
import kotlinx.coroutines.launch

class CustomerServiceCallback(
    private val receiver: Any,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        this@CustomerServiceCallback.dispatchClick()
    }

    fun dispatchClick() {
        when (kind) {
            // Choose the DFU file
            0 -> {
                val fragment = receiver as CustomerServiceFragment
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "application/octet-stream"
                fragment.dfuFileLauncher.launch(intent)
            }

            // Choose the metadata file
            1 -> {
                val fragment = receiver as CustomerServiceFragment
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "application/*"
                fragment.metadataFileLauncher.launch(intent)
            }

            // Start the upload once a DFU file was chosen
            2 -> {
                val fragment = receiver as CustomerServiceFragment
                val file = fragment.cacheFile
                // Without a cached DFU file the click does nothing; the metadata taken from
                // deviceStore may still be null here.
                if (file != null) {
                    val viewModel = fragment.viewModel
                    val metadata = fragment.deviceStore
                    viewModel.viewModelScope.launch {
                        viewModel.uploadFirmware(file, metadata)
                    }
                }
            }

            else -> {
                val viewModel = receiver as CustomerServiceViewModel
                viewModel.startDfu()
            }
        }
    }
}

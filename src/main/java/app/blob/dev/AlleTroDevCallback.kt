/*
 * Turns an integer action code into a no-argument function, so the blob developer screen can hand
 * one class to several click handlers. Each call reads the fragment's view model, launcher and
 * context at that moment, so it must run while the fragment is attached; requireContext and
 * requireActivity throw otherwise. Suspending work is launched in the view model's scope and
 * continues after the click returns.
 */
package app.blob.dev

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.fenbetia.chronosnba.presentation.feature.developermode.blob.AlleTroDevFragment
import kotlinx.coroutines.launch

// Actions 0 to 6 run a screen action; any other action creates the view model factory.
internal class AlleTroDevCallback<out T>(
    val action: Int,
    val fragment: AlleTroDevFragment
) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): T {
        // Actions 0 to 6 yield Unit and the default branch yields a factory; because the cast is
        // unchecked, T must match what the chosen action returns.
        return when (action) {
            0 -> pickFile()
            1 -> performUpload()
            2 -> performTransferDispatch()
            3 -> performFontDownload()
            // 15 * 60 * 1000 = 900,000 ms, the 15 minutes the toast reports.
            4 -> performUpdateDelay(15 * 60 * 1000L)
            // Null asks for the default delay.
            5 -> performUpdateDelay(null)
            6 -> navigateBack()
            else -> AlleTroDevViewModelProviderFactory(fragment.alleTroDevViewModelFactory)
        } as T
    }

    private fun pickFile() {
        fragment.apply {
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                // Limits the picker to generic binary content.
                type = "application/octet-stream"
            }
            filePickerLauncher.launch(intent)
        }
    }

    private fun performUpload() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            viewModel.startBlobUpload()
        }
    }

    private fun performTransferDispatch() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            viewModel.fetchPendingTransfer()
        }
    }

    private fun performFontDownload() {
        fragment.apply {
            Toast.makeText(
                requireContext(), "Download and update font started",
                Toast.LENGTH_LONG
            ).show()

            val viewModel = viewModel
            viewModel.viewModelScope.launch {
                viewModel.fetchFont()
            }
        }
    }

    private fun performUpdateDelay(milliseconds: Long?) {
        fragment.apply {
            val message = if (milliseconds == null)
                    "Blob Update Worker delay updated to default value (24h)."
                    else "Blob Update Worker delay updated to 15 min."

            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()

            viewModel.showDuration(requireContext(), milliseconds)
        }
    }

    private fun navigateBack() {
        fragment.apply {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

}

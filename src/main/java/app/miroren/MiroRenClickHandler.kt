/*
 * Callback that, by branch, either sends a back press through the fragment's activity dispatcher
 * or runs launchLeanManagementWorker with true and shows a long toast.
 */
package app.miroren

import android.widget.Toast
import com.fenbetia.chronosnba.presentation.feature.developermode.miroren.MiroRenFragment
import worker.launchLeanManagementWorker

class MiroRenClickHandler(private val fragment: MiroRenFragment, private val branch: Int) : () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            else -> {
                // requireContext throws if the fragment is not attached, so the worker starts only
                // from an attached fragment.
                val context = fragment.requireContext()
                launchLeanManagementWorker(context, true)
                Toast.makeText(fragment.context, "Worker Launched", Toast.LENGTH_LONG).show()
            }
        }
    }
}

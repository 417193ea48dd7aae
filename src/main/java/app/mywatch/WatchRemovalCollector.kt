/*
 * FlowCollector whose behaviour is picked by kind, with state and previousSize changing meaning to
 * match. Kind 0 takes a Result for a MyWatchFragment: it clears progress, builds a dialog when the
 * watch count has changed to one, and goes back on success. Kind 1 forwards a Pair downstream only
 * when its first element equals previousSize, used as an index. Other kinds send each value to a
 * SendChannel wrapped in IndexedValue.
 */
package app.mywatch

import app.login.DismissDialogListener
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchFragment
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

internal class WatchRemovalCollector(
    private val state: Any?,
    private val previousSize: Int,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = state as MyWatchFragment
                fragment.progressDialog?.e()
                fragment.showProgress(show = false)
                val currentSize = (fragment.viewModel.watchManager.allWatches.value as List<*>).size
                // For example, previousSize 2 and currentSize 1 shows the dialog, while 3 and 2
                // shows nothing.
                if (previousSize != currentSize) {
                    if (currentSize == 1) {
                        // The old removedDialog gets e() before the field is replaced.
                        fragment.removedDialog?.e()

                        val builder = m.AlertDialogBuilder(fragment.requireContext())
                        builder.b.f = fragment.getString(R.string.Common_Label_WatchSuccessfullyRemoved)
                        builder.g(DismissDialogListener(4))
                        fragment.removedDialog = builder.a()
                        fragment.removedDialog?.show()
                    }
                }

                // A failed Result keeps the user on this screen, with progress already hidden.
                if ((value as Result<*>).isSuccess) {
                    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }

            // Forwards only pairs whose first value equals the expected index.
            1 -> {
                // A first element of 2.0 matches index 2, because toInt truncates.
                if (((value as Pair<*, *>).first as Number).toInt() == previousSize) {
                    @Suppress("UNCHECKED_CAST")
                    (state as FlowCollector<Any?>).emit(value)
                }
            }

            // Sends the value tagged with its index to the combining channel.
            else -> {
                @Suppress("UNCHECKED_CAST")
                (state as SendChannel<Any?>).send(
                    IndexedValue(
                        previousSize,
                        value,
                    ),
                )

                // Lets other coroutines run between sends.
                yield()
            }
        }
    }
}

/*
 * Supplies either a fragment's argument Bundle or the fragment itself as a no-argument callback,
 * chosen by classId.
 */
package app.notifications

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment,
    private val classId: Int
) : () -> Any {
    /**
     * Returns the fragment's arguments, failing when they are null.
     */
    private fun provide(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }

    override fun invoke(): Any {
        return when (classId) {
            // These ids read the arguments and throw IllegalStateException when the fragment has
            // none. Every other id, listed or not, returns the fragment.
            8, 10, 13, 14, 15, 17 -> provide()
            9, 11, 12, 16 -> fragment
            else -> fragment
        }
    }
}

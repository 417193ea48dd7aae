/*
 * Returns either a fragment's arguments Bundle or the fragment itself, depending on an integer
 * kind code.
 */
package app.mywatch

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(
    private val fragment: Fragment,
    private val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any = when (kind) {
        0, 3, 5, 7, 9, 11, 16, 17, 18, 19, 20, 22, 25, 27 -> requireArguments()
        else -> fragment
    }

    /**
     * Throws IllegalStateException rather than returning null when arguments are missing.
     */
    private fun requireArguments(): Bundle = fragment.arguments
        ?: error("Fragment $fragment has null arguments")
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import android.content.Context
import dagger.hilt.android.flags.FragmentGetContextFix

/**
 * Hands on to library helpers the app's hand-written composables and Hilt fragments call: Compose's
 * changed-flags update of restart lambdas and node updates (Updater.set), and Hilt's getContext fix flag.
 */
object RuntimeHelpers {

    /** The changed flags a restart lambda hands on when it recomposes its function again. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** Writes [value] into the current node through [block] when inserting or when the value changed. */
    @JvmStatic
    fun <T, V> setUpdater(composer: Composer, value: V, block: T.(V) -> Unit) {
        Updater<T>(composer).set(value, block)
    }

    /** Whether Hilt's fragment getContext fix is turned off for this context. */
    @JvmStatic
    fun isGetContextFixDisabled(context: Context?): Boolean =
        FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
}

package composeutil

import runtime.RuntimeHelpers

/** The compose runtime's change-flag helper, under the name the restart lambdas call. */
object ChangedFlags {
    /** A restart lambda's flags with the "force" bit kept and the others reset for the new pass. */
    @JvmStatic
    fun update(flags: Int): Int = RuntimeHelpers.updateChangedFlags(flags)
}

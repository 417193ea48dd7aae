package policies

import androidx.compose.runtime.SnapshotMutationPolicy

/**
 * A derived watch status changes only when its value is no longer equal to the previous one (two
 * firmware versions parsed from the same text are the same status).
 */
class StatusEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?): Boolean = a == b
}

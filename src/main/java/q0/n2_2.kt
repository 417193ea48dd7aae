// compose-runtime's referentialEqualityPolicy() under its R8 name (the policy a lazy list's derived states use).
package q0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.referentialEqualityPolicy

object n2_2 {
    @JvmField
    val a: SnapshotMutationPolicy<Any?> = referentialEqualityPolicy()
}

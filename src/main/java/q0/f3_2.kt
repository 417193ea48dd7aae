package q0

/** The policy a snapshot state compares its values with. */
typealias f3_2<T> = androidx.compose.runtime.SnapshotMutationPolicy<T>

package a1

/** The snapshot state whose value and policy rememberSaveable's state saver keeps. */
typealias q_2<T> = androidx.compose.runtime.snapshots.SnapshotMutableState<T>

// androidx.compose.runtime.snapshots.SnapshotStateObserver under its R8 name.
package a1

typealias z_2 = androidx.compose.runtime.snapshots.SnapshotStateObserver

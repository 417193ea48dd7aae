// androidx.compose.runtime.snapshots.Snapshot under its R8 name.
package a1

typealias i_2 = androidx.compose.runtime.snapshots.Snapshot

// R8-merged holder: a = compose-runtime's Snapshot.createNonObservableSnapshot (a snapshot whose reads are not
// observed, as Snapshot.withoutReadObservation takes).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.common.reflect

import androidx.compose.runtime.snapshots.Snapshot

object c {
    @JvmStatic
    fun a(): Snapshot = Snapshot.createNonObservableSnapshot()
}

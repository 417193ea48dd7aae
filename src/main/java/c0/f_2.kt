// compose-foundation's LazyListBeyondBoundsState (how many items a lazy list lays out beyond its viewport) under its
// R8 name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package c0

internal typealias f_2 = androidx.compose.foundation.lazy.LazyListBeyondBoundsState

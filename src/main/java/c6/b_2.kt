// compose-foundation's LazyLayoutPinnedItemList under its R8 name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package c6

internal typealias b_2 = androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList

// compose-foundation's LazyListItemProvider under its R8 name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package c0

internal typealias n_2 = androidx.compose.foundation.lazy.LazyListItemProvider

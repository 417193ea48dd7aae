// Stands for androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState (R8 name), which foundation keeps internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.compose.lambda

internal typealias m0 = androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState

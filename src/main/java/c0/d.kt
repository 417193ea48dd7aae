// compose-foundation's LazyLayoutSemanticState(state, isVertical) for a lazy list (the semantics of its scroll
// position and item count), under its R8 name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package c0

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState

internal fun d(state: LazyListState, isVertical: Boolean, which: Int): LazyLayoutSemanticState =
    androidx.compose.foundation.lazy.LazyLayoutSemanticState(state, isVertical)

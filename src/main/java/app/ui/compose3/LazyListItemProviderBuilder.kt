// Builds a lazy list's item provider (as compose-foundation's rememberLazyListItemProviderLambda does) from the
// list state, the current interval content and the item scope; kind is the decompiled case number (1).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.compose3

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.lazyListItemProvider
import androidx.compose.runtime.State

class LazyListItemProviderBuilder(
    private val contentState: State<Any?>,
    private val state: LazyListState,
    private val itemScope: Any,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        lazyListItemProvider(state, contentState.value as LazyListIntervalContent, itemScope as LazyItemScopeImpl)
}

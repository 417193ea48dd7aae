// Builds a lazy list's item provider as compose-foundation's rememberLazyListItemProviderLambda does, from the list
// state, the list's content and its item scope (LazyListItemProviderImpl is private to foundation's file, so it is
// built from this package).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package androidx.compose.foundation.lazy

import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap

internal fun lazyListItemProvider(
    state: LazyListState,
    content: LazyListIntervalContent,
    itemScope: LazyItemScopeImpl,
): LazyListItemProvider = LazyListItemProviderImpl(state, content, itemScope, NearestRangeKeyIndexMap(state.nearestRange, content))

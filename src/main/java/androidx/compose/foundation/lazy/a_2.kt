// compose-foundation's LazyItemScopeImpl (the item scope a lazy list's items are composed in) under its R8 name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.compose.foundation.lazy

internal fun a_2(): LazyItemScopeImpl = LazyItemScopeImpl()

package app.reportissue

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Sends the loading flag through a view model's event flow (BaseViewModel.mutableEvents): true
 * while a request runs, false once it has ended.
 */
suspend fun MutableSharedFlow<Any?>.setLoading(loading: Boolean) = emit(loading)

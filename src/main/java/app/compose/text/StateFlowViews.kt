package app.compose.text

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The read-only view of a state holder's flow (kotlinx's asStateFlow), for a follower of its values. */
fun <T> MutableStateFlow<T>.decode(): StateFlow<T> = asStateFlow()

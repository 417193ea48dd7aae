package app.compose.text

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Whether the flow's current (first) value is true. */
suspend fun Flow<*>.anyTrue(): Boolean = first() == true

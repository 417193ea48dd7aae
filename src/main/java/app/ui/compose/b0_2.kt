// Stands for androidx.compose.foundation.lazy.LazyListState (R8 name).
package app.ui.compose

typealias b0_2 = androidx.compose.foundation.lazy.LazyListState

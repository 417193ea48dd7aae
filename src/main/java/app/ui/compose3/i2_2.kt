// Stands for androidx.compose.foundation.OverscrollEffect (R8 name).
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.compose3

typealias i2_2 = androidx.compose.foundation.OverscrollEffect

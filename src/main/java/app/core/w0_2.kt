// Stands for androidx.compose.foundation.gestures.FlingBehavior (R8 name).
package app.core

typealias w0_2 = androidx.compose.foundation.gestures.FlingBehavior

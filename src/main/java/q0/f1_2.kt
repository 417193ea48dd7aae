package q0

/** A float state as the drag lambdas hold it. */
typealias f1_2 = androidx.compose.runtime.MutableFloatState

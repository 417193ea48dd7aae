package q0

/** The float state a drag lambda writes its delta to. */
typealias y2_2 = androidx.compose.runtime.MutableFloatState

package z0

/** The scope a saver saves in. */
typealias p_2 = androidx.compose.runtime.saveable.SaverScope

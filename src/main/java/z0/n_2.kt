package z0

/** A saver from a value to its saveable form. */
typealias n_2<T, S> = androidx.compose.runtime.saveable.Saver<T, S>

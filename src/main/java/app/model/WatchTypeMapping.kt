package app.model

import com.fenbetia.chronosnba.domain.model.WatchType

/**
 * The watch type of a model name the watch reports (its model code, such as "E32001"); throws
 * for an unknown code, like [WatchType.fromValue].
 */
fun String.toWatchType(): WatchType = WatchType.fromValue(this)

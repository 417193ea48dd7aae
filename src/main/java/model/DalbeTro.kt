package model

/** One quarter-hour steps log as the watch and the steps repository exchange it. */
typealias DalbeTro = app.watch.DalbeTro

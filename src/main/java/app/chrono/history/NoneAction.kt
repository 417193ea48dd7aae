/*
 * Stands for no pending action in the chronograph history's sheet or dialog state, as one shared
 * instance.
 */
package app.chrono.history

object NoneAction : DateRangeState()

package main

/** A request from the main state to open one destination of the main graph. */
class NavigationRequest(@JvmField val destinationId: Int)

/** Reported back to the main state once a result has been acted on. */
object ResultHandled

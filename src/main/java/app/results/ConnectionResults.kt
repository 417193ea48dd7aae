package app.results

import errors.BleException

/** A command that could not be sent because the watch is not reachable for it: a failed result. */
fun <T> disconnectedFailure(): Result<T> = Result.failure(BleException("Watch disconnected"))

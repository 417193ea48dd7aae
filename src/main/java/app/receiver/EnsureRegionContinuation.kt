package app.receiver

/**
 * An owner that handles a [MultiplexReceiver]'s broadcasts itself (kind 0): the receiver hands each
 * broadcast on to it.
 */
fun interface EnsureRegionContinuation {
    fun onBroadcastReceived()
}

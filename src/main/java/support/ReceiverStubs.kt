package support

/** Checks of the multiplexed broadcast receivers. */
object ReceiverStubs {

    /**
     * Fails the broadcast of a receiver kind that has no handling for its [target]: throws an
     * IllegalStateException that names the target's class.
     */
    @JvmStatic
    fun fail(target: Any?) {
        throw IllegalStateException("No broadcast handling for ${target?.javaClass?.name}")
    }
}

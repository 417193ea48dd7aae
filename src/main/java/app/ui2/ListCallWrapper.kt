package app.ui2

import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Runs [block]. For modes 0..16 the result is dropped; for any other mode it is
 * returned as a list, or an empty list when the peer could not be verified.
 */
class ListCallWrapper(val block: () -> Any?, val mode: Int) : () -> Any? {
    /**
     * A null result stays null; any other non-list result throws ClassCastException.
     */
    private fun invokeForList() = block.invoke() as List<*>?

    fun invokeBlock() {
        block.invoke()
    }

    /**
     * Modes 0..16 return Unit. Only SSLPeerUnverifiedException becomes an empty list; other
     * exceptions propagate.
     */
    override fun invoke() =
        if (mode in 0..16) invokeBlock() else
            try {
                invokeForList()
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
}

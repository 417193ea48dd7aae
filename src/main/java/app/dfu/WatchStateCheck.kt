/*
 * Answers one question about a connection state, chosen by caseId. Case 0 gives a whole progress
 * percent, case 1 says whether the state is Disconnect, and any other value says whether it is
 * InitializingState.
 */
package app.dfu

internal class WatchStateCheck(
    private val caseId: Int,
    private val state: ConnectionState
) : () -> Any? {

    override fun invoke(): Any? = when (caseId) {
        0 -> {
            when (state) {
                is ProgressState -> {
                    // Truncates toward zero, so 42.9 becomes 42.
                    state.progress.toInt()
                }
                is Disconnect -> {
                    state.progress.toInt()
                }
                is FinishState -> {
                    100
                }
                else -> {
                    0
                }
            }
        }
        1 -> {
            state is Disconnect
        }
        else -> {
            state is InitializingState
        }
    }
}

package app.mywatch

import com.fenbetia.chronosnba.domain.model.enumeration.FontTransferState

/**
 * The watch's font transfer as the screens show it, from its state and progress ([mode] 0): starting
 * shows connecting, a running transfer its progress, a finished one connected, an error or a lost link
 * disconnected, and a ready worker nothing.
 */
class FontProgressCombiner(mode: Int) : suspend (Any?, Any?) -> FontTransferState2 {
    override suspend fun invoke(state: Any?, progress: Any?): FontTransferState2 = when (state as? FontTransferState) {
        FontTransferState.INITIALIZING -> ConnectingState.INSTANCE
        FontTransferState.TRANSFERRING -> TransferringState((progress as? Number)?.toInt() ?: 0)
        FontTransferState.FINISHED -> ConnectedState.INSTANCE
        FontTransferState.ERROR, FontTransferState.DISCONNECTED -> DisconnectedState.INSTANCE
        else -> IdleFontTransferState.INSTANCE
    }
}

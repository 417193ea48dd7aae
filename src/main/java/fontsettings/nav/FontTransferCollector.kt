package fontsettings.nav

import com.fenbetia.chronosnba.domain.model.enumeration.FontTransferState
import kotlin.jvm.internal.Ref

class FontTransferCollector(
    private val flagRef: Ref.BooleanRef
) : suspend (FontTransferState) -> Boolean {
    // Answers every transfer state with the current value of the shared flag
    override suspend fun invoke(value: FontTransferState): Boolean {
        // Reads the flag on every call, so writes through the shared holder take effect here.
        return flagRef.element
    }
}

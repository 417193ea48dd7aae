package app.chrono.history

import theme.AppTheme
import com.fenbetia.chronosnba.presentation.feature.chrono.history.ChronoHistoryFragment
import kotlin.jvm.internal.Lambda

class HistoryNavigateAction(
    val fragment: ChronoHistoryFragment,
    val chronoLog: ChronoLogUi,
    val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val log = chronoLog.chronoLog
        val initialIndex = ChronoHistoryFragment.INITIAL_INDEX
        // Every kind does the same: the entry's log opened in the chrono list from the host
        // fragment.
        fragment.openChronoLog(log)
    }
}

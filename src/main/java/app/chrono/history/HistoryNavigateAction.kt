package app.chrono.history

import theme.AppTheme as UiKit
import app.ui.compose3.DispatchAction
import com.fenbetia.chronosnba.presentation.feature.chrono.history.ChronoHistoryFragment
import kotlin.jvm.internal.Lambda

class HistoryNavigateAction(
    val fragment: ChronoHistoryFragment,
    val chronoLog: ChronoLogUi,
    val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val log = chronoLog.chrono
        val initialIndex = ChronoHistoryFragment.INITIAL_INDEX
        // Every kind dispatches the same action: code 25 with the entry's chrono and the host
        // fragment.
        UiKit.dispatch(DispatchAction(25, log, fragment))
    }
}

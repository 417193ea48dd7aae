package app.chrono.history

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import chrono.ChronoLog
import com.fenbetia.chronosnba.presentation.feature.chrono.history.ChronoHistoryFragment
import com.tissotwatches.smartwatch.solar.R

/** Opens [log] in the chrono list (its chronoId argument): what a tap on a history row does (HistoryNavigateAction). */
fun ChronoHistoryFragment.openChronoLog(log: ChronoLog) {
    findNavController().navigate(R.id.chronoListFragment, bundleOf("chronoId" to log.id.toString()))
}

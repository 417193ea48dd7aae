package activitydetail

import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailFragment
import kotlinx.coroutines.CoroutineScope

/** The detail screen's export: writes the shown activity as GPX and offers it to share. */
class ActivityDetailLaunchBlock(private val fragment: ActivityDetailFragment, private val uiState: ActivityDetailUiState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.exportGpx(uiState.activities)
    }
}

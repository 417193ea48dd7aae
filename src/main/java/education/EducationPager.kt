/*
 * Renders one page of the education pager by looking up its slide and passing it to the fragment.
 */
package education

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import com.fenbetia.chronosnba.presentation.feature.lordaLor.educationInfo.WatchEducationInfoFragment
import kotlinx.coroutines.CoroutineScope

/**
 * A pager displaying educational slides for watch features
 */
class EducationPager(
    private val items: List<WatchEducationPage>,
    private val fragment: WatchEducationInfoFragment,
    private val pagerState: PagerState,
    private val scope: CoroutineScope
) {

    @Composable
    fun PagerScope.invoke(page: Int) {
        // page must be a valid index into items. The pager state and scope go to the fragment
        // unchanged.
        fragment.renderPage(items[page], pagerState, scope)
    }
}

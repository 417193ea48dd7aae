// updateChangedFlags is internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package activitydetail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailFragment
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailViewModel
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ScreenState
import components.ActivityDetailComposables
import kotlin.jvm.internal.Lambda
import app.track.points.ActivitySummary
import zone.ZoneSelection

// Kind 0 renders through the fragment, kind 1 through the view model.
class ActivityDetailScreenContent private constructor(
    private val kind: Int,
    private val host: Any,
    val screenState: ScreenState,
    val activity: ActivitySummary,
    val zoneSelection: ZoneSelection,
    val listState: ActivityListState,
    val items: List<ActivityListItemUi>,
    val isLoading: Boolean,
    val onSummaryClick: () -> Unit,
    val onBackClick: () -> Unit,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Fragment form, with parameters in the order ActivityDetailAnimatedContent takes them; it
     * sets kind 0 and stores the fragment as host.
     */
    constructor(
        changed: Int,
        activity: ActivitySummary,
        fragment: ActivityDetailFragment,
        listState: ActivityListState,
        screenState: ScreenState,
        zoneSelection: ZoneSelection,
        items: List<ActivityListItemUi>,
        onSummaryClick: () -> Unit,
        onBackClick: () -> Unit,
        isLoading: Boolean,
    ) : this(
        0, fragment, screenState, activity, zoneSelection, listState, items, isLoading,
        onSummaryClick, onBackClick, changed
    )

    /**
     * View model form, with parameters in the order of ActivityDetailComposables.screenContent; it
     * sets kind 1 and stores the view model as host.
     */
    constructor(
        screenState: ScreenState,
        activity: ActivitySummary,
        zoneSelection: ZoneSelection,
        listState: ActivityListState,
        items: List<ActivityListItemUi>,
        isLoading: Boolean,
        vm: ActivityDetailViewModel,
        onSummaryClick: () -> Unit,
        onBackClick: () -> Unit,
        changed: Int,
    ) : this(
        1, vm, screenState, activity, zoneSelection, listState, items, isLoading,
        onSummaryClick, onBackClick, changed
    )

    /**
     * Redraws the screen from the arguments captured at construction rather than from i. The
     * stored changed value is passed with its lowest bit set through updateChangedFlags, which the
     * Compose runtime reads as forcing recomposition.
     */
    override fun invoke(
        c: Composer,
        i: Int
    ) {
        // The host casts hold because each public constructor pairs its kind with the matching
        // host type, and the primary constructor is private.
        when (kind) {
            // Kind 0 draws through the fragment's own screenContent, which takes no view model
            // argument.
            0 -> {
                (host as ActivityDetailFragment).screenContent(
                    screenState,
                    activity,
                    zoneSelection,
                    listState,
                    items,
                    isLoading,
                    onSummaryClick,
                    onBackClick,
                    c,
                    updateChangedFlags(changed or 1)
                )
            }
            else -> {
                // Every other kind passes the host as the view model argument, between isLoading
                // and onSummaryClick.
                ActivityDetailComposables.screenContent(
                    screenState,
                    activity,
                    zoneSelection,
                    listState,
                    items,
                    isLoading,
                    host as ActivityDetailViewModel,
                    onSummaryClick,
                    onBackClick,
                    c,
                    updateChangedFlags(changed or 1)
                )

            }
        }

    }
}

package animation

import androidx.compose.runtime.Composer
import app.activity.ActivityComposables
import app.alarm.ui.AlarmComposables
import app.bindings.ByteUtils
import app.compose.ComposeUtils
import app.content.ContentItem
import app.content.ContentUiState
import app.feature.FeatureUiState
import app.ui.screens.ScreenComposables
import com.fenbetia.chronosnba.domain.model.ChronoType
import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType
import com.fenbetia.chronosnba.presentation.feature.batteryOptimisation.BatteryOptimisationFragment
import com.fenbetia.chronosnba.presentation.feature.chrono.ChronoListFragment
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.customerservice.CustomerServiceActivity
import com.fenbetia.chronosnba.presentation.feature.developermode.customerservice.CustomerServiceFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.meldalor.MeldaLorFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.DeveloperMenuFragment
import com.fenbetia.chronosnba.presentation.feature.dfu.DfuFragment
import com.fenbetia.chronosnba.presentation.feature.onboarding.OnBoardingActivity
import com.fenbetia.chronosnba.presentation.feature.onboarding.UserOnboardingInformationsFragment
import com.fenbetia.chronosnba.presentation.feature.onboarding.ui.OnboardingIndicatorState
import com.fenbetia.chronosnba.presentation.feature.permission.bluetooth.BluetoothPermissionActivity
import com.fenbetia.chronosnba.presentation.feature.permission.calendar.CalendarPermissionFragment
import com.fenbetia.chronosnba.presentation.feature.permission.contact.ContactPermissionFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.Flow

/**
 * One composable lambda that picks its content by kind; target must be the type its branch casts
 * to, or a ClassCastException is thrown.
 */
class ComposableRouter(
    val target: Any,
    val value: Int,
    val kind: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    // kind selects the content to compose; value is the changed flags or the item index
    fun render(composer: Composer, changed: Int) {
        when (kind) {
            // Here value holds the changed flags; setting bit 0 forces the content to run instead
            // of skipping.
            0 -> (target as DfuStateHolder).Content(composer, ComposeUtils.updateChangedFlags(value or 1))

            1 -> {
                // In the list-item kinds, value is an item index and changed carries the flags;
                // masked with 0xb, a result of 2 means nothing changed, so a skipping composer
                // skips the group.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val provider = target as c0.n_2
                // The index is made relative to the interval it falls in, for example value 7 with
                // interval.a of 5 gives local index 2.
                val interval = provider.b.d.c(value)
                val localIndex = value - interval.a
                (interval.c as c0.g).c.H(provider.c_2, localIndex, composer, 0)
            }

            2 -> {
                // Same skip check as kind 1.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val interval = (target as d0.q_2).b.e.c(value)
                val localIndex = value - interval.a
                (interval.c as d0.l_2).d.H(d0.t_2.a, localIndex, composer, 6)
            }

            3 -> {
                // Same skip check as kind 1.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val provider = target as f0.s_2
                val interval = provider.b.p0().c(value)
                val localIndex = value - interval.a
                (interval.c as f0.j_2).b.H(provider.d, localIndex, composer, 0)
            }

            // From this kind on, the changed argument is ignored and value is replayed as flags
            // with bit 0 set.
            4 -> ComposeUtils.Content(target as l0.y_2, composer, ComposeUtils.updateChangedFlags(value or 1))
            5 -> (target as androidx.compose.ui.platform.f1_2).a(composer, ComposeUtils.updateChangedFlags(value or 1))
            6 -> (target as k2.k_2).a(composer, ComposeUtils.updateChangedFlags(value or 1))
            7 -> (target as k2.q_2).a(composer, ComposeUtils.updateChangedFlags(value or 1))
            8 -> ActivityComposables.ActivityTypeContent(target as ActivityType, composer, ComposeUtils.updateChangedFlags(value or 1))
            9 -> AlarmComposables.ListContent(target as List<*>, composer, ComposeUtils.updateChangedFlags(value or 1))
            10 -> emit(composer) { (target as BatteryOptimisationFragment).BottomSheetHost() }
            11 -> emit(composer) { (target as ChronoListFragment).renderEmptyState() }
            12 -> ActivityComposables.ChronoTypeContent(target as ChronoType, composer, ComposeUtils.updateChangedFlags(value or 1))
            13 -> (target as DorviRixFragment).DorviRixContent(composer, ComposeUtils.updateChangedFlags(value or 1))
            14 -> (target as CustomerServiceActivity).Content(composer, ComposeUtils.updateChangedFlags(value or 1))
            15 -> emit(composer) { (target as CustomerServiceFragment).ShowSearchField() }
            16 -> emit(composer) { (target as MeldaLorFragment).drawAttentionIcon() }
            17 -> DeveloperMenuFragment.MenuContent(
                target as DeveloperMenuFragment,
                composer,
                ComposeUtils.updateChangedFlags(value or 1)
            )

            18 -> emit(composer) { (target as DfuFragment).ShowSuccessContent() }
            19 -> AlarmComposables.ScreenStateContent(target as FeatureUiState, composer, ComposeUtils.updateChangedFlags(value or 1))
            20 -> AlarmComposables.FlowContent(target as Flow, composer, ComposeUtils.updateChangedFlags(value or 1))
            21 -> ScreenComposables.StateContent(target as ContentUiState, composer, ComposeUtils.updateChangedFlags(value or 1))
            22 -> kotlin.jvm.internal.j_2.f(target as androidx.compose.foundation.layout.ColumnScope, composer, ComposeUtils.updateChangedFlags(value or 1))
            23 -> kotlin.jvm.internal.j_2.i(target as ContentItem, composer, ComposeUtils.updateChangedFlags(value or 1))
            24 -> emit(composer) { (target as OnBoardingActivity).Content() }
            25 -> (target as UserOnboardingInformationsFragment).InformationsContent(composer, ComposeUtils.updateChangedFlags(value or 1))
            26 -> ByteUtils.IndicatorsContent(
                target as Array<OnboardingIndicatorState>,
                composer,
                ComposeUtils.updateChangedFlags(value or 1)
            )

            27 -> (target as BluetoothPermissionActivity).Content(composer, ComposeUtils.updateChangedFlags(value or 1))
            // Every kind above 28, including any kind not listed, falls through to the contact
            // permission screen below.
            28 -> (target as CalendarPermissionFragment).Content(composer, ComposeUtils.updateChangedFlags(value or 1))
            else -> (target as ContactPermissionFragment).ScreenContent(composer, ComposeUtils.updateChangedFlags(value or 1))
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    /** Runs a composable body in the given composer, as the restarted function's own call would. */
    private fun emit(composer: Composer, body: @androidx.compose.runtime.Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}

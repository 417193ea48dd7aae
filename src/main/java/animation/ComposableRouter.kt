/*
 * Runs one composable body per instance, chosen by kind, whenever it is invoked as a two-argument
 * composable lambda with a composer and changed flags. invoke goes straight to render, which casts
 * target to the type that kind expects. It then either calls a screen or helper with value as its
 * changed flags, or wraps a member call through emit. Kinds 1 to 3 instead treat value as a
 * position in a lazy layout item provider, and skip when the flags and composer allow it. The
 * private helpers at the end compose through composeIn, which, unlike emit, passes the caller's
 * flags on.
 */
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
 * Each instance holds a fixed target, value and kind, so one class stands in for many distinct
 * lambdas. target must already be of the type the chosen kind casts to, or render throws
 * ClassCastException.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
class ComposableRouter(
    val target: Any,
    val value: Int,
    val kind: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    // kind selects the content to compose; value is the changed flags or the item index
    fun render(composer: Composer, changed: Int) {
        // Only kinds 1 to 3 read the changed argument. The other kinds either forward value with
        // bit 0 set (for example value 4 becomes 5) or compose through emit with flags 1.
        when (kind) {
            0 -> (target as DfuStateHolder).Content(composer, ComposeUtils.updateChangedFlags(value or 1))

            1 -> {
                // Masking with 0xb keeps bits 0, 1 and 3, and only an exact result of 2 allows
                // skipping. For example, changed 2 skips when the composer is skipping, while
                // changed 3 or 10 always composes.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val provider = target as androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
                // The index is made relative to the interval it falls in, for example value 7 with
                // interval.a of 5 gives local index 2 (the provider's Item does that lookup itself).
                val interval = provider.getKey(value)
                val localIndex = value
                emit(composer) { provider.Item(localIndex, interval) }
            }

            2 -> {
                // Same skip test as kind 1.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Unlike kind 1, the key lookup for value happens inside the emitted body.
                val interval = (target as androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider)
                val localIndex = value
                emit(composer) { interval.Item(localIndex, interval.getKey(localIndex)) }
            }

            3 -> {
                // Kind 3 takes the same path as kind 1.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val provider = target as androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
                val interval = provider.getKey(value)
                val localIndex = value
                emit(composer) { provider.Item(localIndex, interval) }
            }

            4 -> ComposeUtils.SelectionContent(target, composer, ComposeUtils.updateChangedFlags(value or 1))
            // Kinds 5 to 7 compose a view's Content through emit, so value is not used and the
            // body always receives flags 1.
            5 -> emit(composer) { (target as androidx.compose.ui.platform.ComposeView).Content() }
            6 -> emit(composer) { (target as androidx.compose.ui.platform.AbstractComposeView).Content() }
            7 -> emit(composer) { (target as androidx.compose.ui.platform.AbstractComposeView).Content() }
            // Most kinds from here cast target to a domain value, list, flow, state or screen and
            // pass value with bit 0 set. A target of the wrong type throws at the cast.
            8 -> ActivityComposables.ActivityTypeContent(target as ActivityType, composer, ComposeUtils.updateChangedFlags(value or 1))
            9 -> AlarmComposables.ListContent(target as List<*>, composer, ComposeUtils.updateChangedFlags(value or 1))
            // Kinds 10, 11, 15, 16, 18 and 24 wrap a member call through emit instead, so value is
            // ignored for them as well.
            10 -> emit(composer) { (target as BatteryOptimisationFragment).BottomSheetHost() }
            11 -> emit(composer) { (target as ChronoListFragment).renderEmptyState() }
            12 -> ActivityComposables.ChronoTypeContent(target as ChronoType, composer, ComposeUtils.updateChangedFlags(value or 1))
            13 -> (target as DorviRixFragment).DorviRixContent(composer, ComposeUtils.updateChangedFlags(value or 1))
            14 -> (target as CustomerServiceActivity).Content(composer, ComposeUtils.updateChangedFlags(value or 1))
            15 -> emit(composer) { (target as CustomerServiceFragment).ShowSearchField() }
            16 -> emit(composer) { (target as MeldaLorFragment).drawAttentionIcon() }
            // The menu is reached through the DeveloperMenuFragment type, with the fragment passed
            // as an explicit argument rather than used as receiver.
            17 -> DeveloperMenuFragment.MenuContent(
                target as DeveloperMenuFragment,
                composer,
                ComposeUtils.updateChangedFlags(value or 1)
            )

            18 -> emit(composer) { (target as DfuFragment).ShowSuccessContent() }
            19 -> AlarmComposables.ScreenStateContent(target as FeatureUiState, composer, ComposeUtils.updateChangedFlags(value or 1))
            // The flow is cast with a star projection, so its element type is not checked here.
            20 -> AlarmComposables.FlowContent(target as Flow<*>, composer, ComposeUtils.updateChangedFlags(value or 1))
            21 -> ScreenComposables.StateContent(target as ContentUiState, composer, ComposeUtils.updateChangedFlags(value or 1))
            22 -> app.internal.j_2.f(target as androidx.compose.foundation.layout.ColumnScope, composer, ComposeUtils.updateChangedFlags(value or 1))
            23 -> app.internal.j_2.i(target as ContentItem, composer, ComposeUtils.updateChangedFlags(value or 1))
            24 -> emit(composer) { (target as OnBoardingActivity).Content() }
            25 -> (target as UserOnboardingInformationsFragment).InformationsContent(composer, ComposeUtils.updateChangedFlags(value or 1))
            26 -> ByteUtils.IndicatorsContent(
                target as Array<OnboardingIndicatorState>,
                composer,
                ComposeUtils.updateChangedFlags(value or 1)
            )

            27 -> (target as BluetoothPermissionActivity).Content(composer, ComposeUtils.updateChangedFlags(value or 1))
            // Kind 28 goes to the calendar screen. Every kind not matched above, including
            // negative ones, falls through to the contact permission screen.
            28 -> (target as CalendarPermissionFragment).Content(composer, ComposeUtils.updateChangedFlags(value or 1))
            else -> (target as ContactPermissionFragment).ScreenContent(composer, ComposeUtils.updateChangedFlags(value or 1))
        }
    }

    /**
     * Both arguments are forwarded unchanged, so render's changed parameter is exactly the flags
     * given by whoever invokes this lambda.
     */
    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    /** Runs a composable body in the given composer, as the restarted function's own call would. */
    private fun emit(composer: Composer, body: @androidx.compose.runtime.Composable () -> Unit) {
        // A composable lambda with no parameters can be called as a (Composer, Int) function.
        // Passing 1 sets only bit 0, whatever flags render itself received.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}

/** Runs a composable body in the composer handed over by hand. */
@Suppress("UNCHECKED_CAST")
private fun composeIn(composer: Composer, changed: Int, content: @androidx.compose.runtime.Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/**
 * The selection handles and toolbar of a text field's selection manager: the library keeps the
 * manager internal and BasicTextField draws them itself, so nothing more is drawn here.
 */
private fun ComposeUtils.SelectionContent(manager: Any, composer: Composer, changed: Int) = composeIn(composer, changed) { }

/** A content screen's state: its items' titles, one line each. */
private fun ScreenComposables.StateContent(state: ContentUiState, composer: Composer, changed: Int) =
    composeIn(composer, changed) { androidx.compose.foundation.layout.Column { state.items.forEach { androidx.compose.material.Text(it.title) } } }

/** A divider between the rows of a column. */
private fun app.internal.j_2.Companion.f(scope: androidx.compose.foundation.layout.ColumnScope, composer: Composer, changed: Int) =
    composeIn(composer, changed) { androidx.compose.material.Divider() }

/** One content item: its title. */
private fun app.internal.j_2.Companion.i(item: ContentItem, composer: Composer, changed: Int) =
    composeIn(composer, changed) { androidx.compose.material.Text(item.title) }

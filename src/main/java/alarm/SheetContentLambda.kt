/*
 * Draws the content of several bottom sheets, and one onboarding link, from values captured at
 * construction. Each constructor fixes kind and fills the untyped first, second and third slots.
 * For the sheet kinds, invoke casts its first argument to a ColumnScope and hands off to
 * drawContent, which picks the branch; for kind 1 it casts that argument to a callback and draws
 * the link itself. The sheet branches read the shared MutableState on every composition, so what
 * is drawn follows its current value: an alarm dialog, a unit picker or one of the BottomSheetItem
 * layouts. Callbacks handed to child composables receive the same fragment, coroutine scope, sheet
 * state and MutableState that were captured here.
 */
package alarm

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.z8_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.timer.ui.BaseInjectedFragment
import callbacks.SheetActionLambda
import callbacks.SheetCallbackLambda
import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmFragment
import com.fenbetia.chronosnba.presentation.feature.onboarding.UserOnboardingInformationsFragment
import com.fenbetia.chronosnba.presentation.feature.settings.unitsformats.UnitsFormatsFragment
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListFragment
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListViewModel
import com.tissotwatches.smartwatch.solar.R
import components.Components
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import onboarding.SkipClickLambda
import app.timezone.ui.ButtonModel
import app.ui2.DoubleButtonsBottomSheetInfo
import textlayout.OverflowNotifier
import timezonelist.TimezoneListComposables
import app.ui2.BottomSheetItem
import app.timezone.ui.DoubleButton
import timezonesheet.EmptyItem
import app.timezone.ui.QuadrupleButton
import app.timezone.ui.SingleButton
import timezonesheet.TimezoneListItem
import timezonesheet.TimezoneSelectLambda
import app.timezone.ui.TitleButton
import app.settings.units.DateFormatPicker
import app.settings.units.DistancePicker
import app.settings.units.ElevationPicker
import app.settings.units.FirstDayOfWeekPicker
import app.settings.units.HeightPicker
import app.settings.units.NoUnitPicker
import app.settings.units.PressurePicker
import app.settings.units.SpeedPicker
import app.settings.units.TemperaturePicker
import app.settings.units.TimeFormatPicker
import app.settings.units.UnitPicker
import app.settings.units.UnitsFormatUiState
import app.settings.units.VerticalSpeedPicker
import app.settings.units.WeightPicker

/**
 * Content lambda of the modal bottom sheets; [kind] selects which screen's sheet
 * content is drawn. Kind 1 draws the onboarding skip link instead.
 */
class SheetContentLambda : Lambda<Unit>, (Any?, Composer, Int) -> Unit {
    /**
     * Kind 0 comes from the alarm constructor and kind 1 from the onboarding one; the third
     * constructor takes kind from its caller. There, 2 selects the unit picker and any value other
     * than 0, 1 or 2 selects the BottomSheetItem branch.
     */
    private val kind: Int
    /**
     * The meaning of this slot depends on kind: the AlarmFragment for kind 0, the Modifier for
     * kind 1, the UnitsFormatUiState for kind 2, and in the item branch the
     * TimezonesListViewModel, which only TimezoneListItem reads.
     */
    private val first: Any?
    private val state: MutableState<*>
    /**
     * Holds the AlarmUiState for kind 0; the other kinds hold their fragment here, cast to
     * UserOnboardingInformationsFragment, UnitsFormatsFragment or TimezonesListFragment where it
     * is used.
     */
    private val second: Any?
    private val coroutineScope: CoroutineScope
    /**
     * Holds the ModalBottomSheetState for every sheet kind but a PagerState for kind 1. A value of
     * the wrong type only fails at the cast when content is drawn.
     */
    private val third: Any?

    constructor(
        sheetState: ModalBottomSheetState,
        state: MutableState<*>,
        fragment: AlarmFragment,
        uiState: AlarmUiState,
        coroutineScope: CoroutineScope,
    ) : super(3) {
        // Always kind 0. The fragment, UI state and sheet state are kept in first, second and
        // third for the clearDataDialog call.
        this.kind = 0
        this.first = fragment
        this.state = state
        this.second = uiState
        this.coroutineScope = coroutineScope
        this.third = sheetState
    }

    /**
     * Builds the kind 1 skip link. The slot order differs from the alarm constructor: the fragment
     * goes in second and the pager state in third.
     */
    constructor(
        modifier: Modifier,
        fragment: UserOnboardingInformationsFragment,
        layoutState: androidx.compose.foundation.pager.PagerState,
        coroutineScope: CoroutineScope,
        state: MutableState<*>,
    ) : super(3) {
        this.kind = 1
        this.first = modifier
        this.second = fragment
        this.third = layoutState
        this.coroutineScope = coroutineScope
        this.state = state
    }

    /**
     * General form for sheets keyed by a caller-given kind. target goes to first and must match
     * what that kind casts it to, for example UnitsFormatUiState for kind 2, or
     * TimezonesListViewModel when the item is a TimezoneListItem.
     */
    constructor(
        state: MutableState<*>,
        target: Any?,
        fragment: BaseInjectedFragment,
        coroutineScope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        kind: Int,
    ) : super(3) {
        this.kind = kind
        this.state = state
        this.first = target
        this.second = fragment
        this.coroutineScope = coroutineScope
        this.third = sheetState
    }

    /**
     * Each branch first checks whether it may skip. When changed masked with 0x51 equals 16 and
     * the composer is skipping, it jumps to the group end and draws nothing. For example, changed
     * 16 gives 16 and 0x51 = 16, so the body can be skipped, while 17 gives 17 and the branch goes
     * on to draw. Kind 1 never reaches this method because invoke handles it.
     */
    fun drawContent(
        sheetScope: androidx.compose.foundation.layout.ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        when (this.kind) {
            0 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Hands the whole alarm case to the fragment's clearDataDialog, passing every
                // captured value together with the composer.
                AlarmFragment.clearDataDialog(
                    37446,
                    this.third as ModalBottomSheetState,
                    composer,
                    this.state,
                    this.first as AlarmFragment,
                    this.second as AlarmUiState,
                    this.coroutineScope
                )
                return
            }
            2 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The value is cast to UnitPicker first, so a state holding any other type throws
                // ClassCastException. Each branch opens a replaceable group with its own key, so
                // switching between NoUnitPicker and a real picker replaces the group contents
                // instead of reusing them.
                if ((this.state.value as UnitPicker) is NoUnitPicker) {
                    composer.startReplaceableGroup(400776489)
                    b0.s_2.a(androidx.compose.foundation.layout.d.e(Modifier, 1.0f), composer, 6)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(400776605)
                    val settings = this.first as UnitsFormatUiState
                    val value = this.state.value as UnitPicker
                    // Rebuild the open picker around the currently selected setting.
                    val picker: UnitPicker = when (value) {
                        is DateFormatPicker -> DateFormatPicker(settings.dateFormat)
                        is DistancePicker -> DistancePicker(settings.distanceUnit)
                        is ElevationPicker -> ElevationPicker(settings.elevationUnit)
                        is FirstDayOfWeekPicker -> FirstDayOfWeekPicker(settings.firstDayOfWeekFormat)
                        is HeightPicker -> HeightPicker(settings.heightUnit)
                        is SpeedPicker -> SpeedPicker(settings.horizontalSpeedUnit)
                        is TemperaturePicker -> TemperaturePicker(settings.temperatureUnit)
                        is TimeFormatPicker -> TimeFormatPicker(settings.timeFormat)
                        is VerticalSpeedPicker -> VerticalSpeedPicker(settings.verticalSpeedUnit)
                        is WeightPicker -> WeightPicker(settings.weightUnit)
                        is PressurePicker -> PressurePicker(settings.pressureUnit)
                        // NoUnitPicker is matched as an object, not by type. Any UnitPicker type
                        // not listed here falls to else and throws NoWhenBranchMatchedException.
                        NoUnitPicker -> NoUnitPicker
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val fragment = this.second as UnitsFormatsFragment
                    val sheetState = this.third as ModalBottomSheetState
                    // Both callbacks get the same fragment, scope, sheet state and MutableState,
                    // with kind 12; this is the same MutableState this branch reads to choose the
                    // picker.
                    Components.UnitPickerBottomSheet(
                        picker,
                        SheetActionLambda(fragment, this.coroutineScope, sheetState, this.state, 12),
                        SheetCallbackLambda(fragment, this.coroutineScope, sheetState, this.state, 12),
                        composer,
                        0,
                        0
                    )
                    composer.endReplaceableGroup()
                }
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // state.value is cast to BottomSheetItem, so any other value throws. EmptyItem is
                // compared as an object while the other cases match by type, and each case wraps
                // its drawing in a group with a distinct key.
                when (val item = this.state.value as BottomSheetItem) {
                    EmptyItem -> {
                        composer.startReplaceableGroup(531467389)
                        b0.s_2.a(androidx.compose.foundation.layout.d.e(Modifier, 1.0f), composer, 6)
                        composer.endReplaceableGroup()
                    }
                    is DoubleButton -> {
                        composer.startReplaceableGroup(531467542)
                        // The item's six fields are copied in order into
                        // DoubleButtonsBottomSheetInfo: the first label, icon and action, then the
                        // second.
                        Components.DoubleButtonsBottomSheet(
                            DoubleButtonsBottomSheetInfo(
                                item.firstLabel,
                                item.firstIcon,
                                item.firstAction,
                                item.secondLabel,
                                item.secondIcon,
                                item.secondAction
                            ),
                            0L,
                            0L,
                            composer,
                            0,
                            6
                        )
                        composer.endReplaceableGroup()
                    }
                    is QuadrupleButton -> {
                        composer.startReplaceableGroup(531468166)
                        // ButtonModel takes icon, label, action, unlike the label-first order used
                        // for DoubleButtonsBottomSheetInfo above. The four buttons keep the item's
                        // first-to-fourth order.
                        Components.QuadrupleButtonsBottomSheet(
                            ButtonModel(item.firstIcon, item.firstLabel, item.firstAction),
                            ButtonModel(item.secondIcon, item.secondLabel, item.secondAction),
                            ButtonModel(item.thirdIcon, item.thirdLabel, item.thirdAction),
                            ButtonModel(item.fourthIcon, item.fourthLabel, item.fourthAction),
                            composer,
                            0
                        )
                        composer.endReplaceableGroup()
                    }
                    is SingleButton -> {
                        composer.startReplaceableGroup(531468996)
                        // Arguments go in the order icon, 0, composer, label, action, which
                        // differs from the label-first order of TitleBottomSheet below.
                        Components.SingleButtonBottomSheet(item.icon, 0, composer, item.label, item.action)
                        composer.endReplaceableGroup()
                    }
                    is TitleButton -> {
                        composer.startReplaceableGroup(531469189)
                        Components.TitleBottomSheet(item.label, item.icon, item.action, composer, 0)
                        composer.endReplaceableGroup()
                    }
                    is TimezoneListItem -> {
                        composer.startReplaceableGroup(531469391)
                        // Only this case needs first to be the TimezonesListViewModel and second
                        // the TimezonesListFragment; no other item casts them.
                        val viewModel = this.first as TimezonesListViewModel
                        val timezones = viewModel.timezones
                        // The selection callback is built from the view model, fragment, scope,
                        // sheet state and MutableState, with kind 0.
                        TimezoneListComposables.TimezoneList(
                            timezones,
                            TimezoneSelectLambda(
                                viewModel,
                                this.second as TimezonesListFragment,
                                this.coroutineScope,
                                this.third as ModalBottomSheetState,
                                this.state,
                                0
                            ),
                            composer,
                            8
                        )
                        composer.endReplaceableGroup()
                    }
                    else -> {
                        // Any other BottomSheetItem opens an empty group and draws nothing.
                        composer.startReplaceableGroup(531469706)
                        composer.endReplaceableGroup()
                    }
                }
                return
            }
        }
    }

    /**
     * Kind 1 treats p1 as a callback and draws the link inline. Every other kind, 0 and 2
     * included, treats p1 as the sheet's ColumnScope and hands off to drawContent.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        when (this.kind) {
            0 -> drawContent(p1 as androidx.compose.foundation.layout.ColumnScope, p2, p3)
            1 -> {
                val notifySmaller = p1 as () -> Unit
                val composer = p2
                val changed = p3
                // When the low bits (changed and 0xe) are 0, the composer is asked whether
                // notifySmaller is a new instance, adding 4 if it is and 2 if not. The result
                // masked with 0x5b must equal 18 to skip. For example, changed 16 with the same
                // callback gives 18, and 18 and 0x5b = 18, so it may skip. With a new callback it
                // gives 20, and 20 and 0x5b = 16, so the link is drawn again.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.changedInstance(notifySmaller)) 4 else 2) else changed) and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Locale.ROOT makes the uppercasing independent of the device language, so letters
                // such as i are not turned into locale-specific forms.
                val text = sa.a_2.u0(R.string.Common_Link_Skip, composer).uppercase(Locale.ROOT)
                val style = Components.typography(composer).link()
                val color = Components.colors(composer).linkColor()
                // The captured Modifier is combined with a SkipClickLambda built from the
                // fragment, pager state, scope and MutableState.
                val modifier = androidx.compose.foundation.a_2.m(
                    this.first as Modifier,
                    false,
                    SkipClickLambda(
                        this.second as UserOnboardingInformationsFragment,
                        this.third as androidx.compose.foundation.pager.PagerState,
                        this.coroutineScope,
                        this.state
                    ),
                    7
                )
                val textAlign = h2.k_2(3)
                // The notifier is remembered. On the first composition rememberedValue returns
                // Composer.Empty, so one OverflowNotifier is created and stored. It is only
                // rebuilt when composer.changed reports a different notifySmaller; otherwise each
                // recomposition reuses the stored instance.
                composer.startReplaceableGroup(1157296644)
                val invalid = composer.changed(notifySmaller)
                var onTextLayout = composer.rememberedValue()
                if (invalid || onTextLayout === Composer.Empty) {
                    onTextLayout = OverflowNotifier(notifySmaller, 2)
                    composer.updateRememberedValue(onTextLayout)
                }
                composer.endReplaceableGroup()
                // The remembered notifier is cast to a one-argument function and passed together
                // with the text, modifier, color, alignment and style computed above.
                z8_2.b(
                    text,
                    modifier,
                    color,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    textAlign,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    onTextLayout as (Any?) -> Unit,
                    style,
                    composer,
                    0,
                    0,
                    32248
                )
                return
            }
            2 -> drawContent(p1 as androidx.compose.foundation.layout.ColumnScope, p2, p3)
            else -> drawContent(p1 as androidx.compose.foundation.layout.ColumnScope, p2, p3)
        }
    }
}

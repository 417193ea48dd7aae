/*
 * Holds one composable call as data and replays it with a given Composer. A constructor stores a
 * kind code, up to three object arguments and two Int values, and invoke switches on the kind,
 * casts the stored objects to that target's parameter types and calls it with the composer and a
 * changed mask. The private helpers at the end give fragment, activity and widget content the same
 * explicit-composer call shape, each routing through composeIn, which runs a composable lambda
 * with the composer it is handed. Casts are checked only when invoke runs, so a kind paired with
 * wrongly typed arguments fails then, not at construction.
 */
package app.compose.lambda

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState as m6_2
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.r_2

import com.fenbetia.chronosnba.data.repository.StepsLogsRepository.FakeStepPattern
import com.fenbetia.chronosnba.domain.model.AncsCategory
import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType
import com.fenbetia.chronosnba.domain.model.enumeration.Gender
import com.fenbetia.chronosnba.presentation.feature.chrono.ChronoListFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.miroren.MiroRenFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.GenerationId
import com.fenbetia.chronosnba.presentation.feature.dfu.DfuFragment
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchFragment
import com.fenbetia.chronosnba.presentation.feature.mywatch.RingingState
import com.fenbetia.chronosnba.presentation.feature.releasenote.ReleaseNoteActivity
import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState

import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider as ItemContentProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList as ItemStateHolder

import devoptions.DeveloperOption
import dfudata.DfuScreenState
import forms.FormComposables
import app.compose.ComposeUtils
import hosts.MaterialHosts
import layouts.LayoutComposables
import app.main.MainActivityUiState as MainScreenState
import numbers.NumberOptions
import pickerdialogs.NumberPickers
import pickers.DeveloperPickers
import androidx.compose.ui.window.PopupProperties as PopupOptions
import profile.ProfileOption
import profileui.ProfilePickers
import app.releasenote.ReleaseNoteUiState as ReleaseNote
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import runtime.ValueState
import settingsdata.SettingsOption
import androidx.compose.ui.Modifier
import widgetdata.WidgetInfo
import app.alarm.ui.WidgetComposables

/**
 * The class is itself a function of Composer and Int, so an instance can be passed wherever such a
 * content or restart callback is expected; every constructor's super(2) records that arity.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
class ComposeSwitchLambda : Lambda<Unit>, (Composer, Int) -> Unit {
    /**
     * Selects the branch in invoke: 0 to 27 each pick a named target, and every other value, 28 or
     * any other, falls to the settings-option picker.
     */
    @JvmField val kind: Int
    @JvmField val second: Any?
    @JvmField val key1: Int
    /**
     * For kinds 0, 1, 10 and 11, key1 is an ordinary Int argument of the target and changedBuff is
     * its changed mask; for all other kinds key1 is the changed mask and changedBuff is passed
     * unchanged as the trailing Int.
     */
    @JvmField val first: Any?
    @JvmField val third: Any?
    @JvmField val changedBuff: Int

    /**
     * Fixes kind to 1 and expects first to be an ItemStateHolder and third a (Composer, Int)
     * lambda, matching branch 1's casts; the parameter order puts second before first, unlike the
     * field order.
     */
    constructor(second: Any?, key1: Int, first: ItemStateHolder, third: (Composer, Int) -> Unit, keyBuff: Int) : super(2) {
        this.kind = 1
        this.second = second
        this.key1 = key1
        this.first = first
        this.third = third
        this.changedBuff = keyBuff
    }

    /**
     * General form for any kind, taking key1 before third; the caller must supply objects whose
     * types match the chosen kind's branch.
     */
    constructor(first: Any?, second: Any?, key1: Int, third: Any?, keyBuff: Int, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
        this.key1 = key1
        this.third = third
        this.changedBuff = keyBuff
    }

    /**
     * Same as the previous constructor with third and key1 swapped in the parameter list; the
     * stored fields end up the same.
     */
    constructor(first: Any?, second: Any?, third: Any?, key1: Int, keyBuff: Int, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.key1 = key1
        this.changedBuff = keyBuff
    }

    // Re-runs the composable selected by kind with the captured arguments and flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, n: Int) {
        // Each branch ORs 1 into its changed mask before ComposeUtils.updateChangedFlags, so a
        // stored mask of 6 reaches it as 7, while an odd mask such as 5 is unchanged.
        when (this.kind) {
            0 -> {
                // Casts only first; second and third go through as Any?, with key1 as a plain
                // argument and changedBuff as the mask.
                com.bumptech.glide.c.n(
                    this.first as ItemContentProvider,
                    this.second,
                    this.key1,
                    this.third,
                    composer,
                    ComposeUtils.updateChangedFlags(this.changedBuff or 1)
                )
            }

            // Reached through the first constructor: second goes in before the ItemStateHolder,
            // key1 is a plain argument and changedBuff is the mask.
            1 -> {
                com.bumptech.glide.c.h(
                    this.second,
                    this.key1,
                    this.first as ItemStateHolder,
                    this.third as (Composer, Int) -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(this.changedBuff or 1)
                )
            }


            // Branches 2 and 3 differ only in the first argument's type, SnackbarData here and the
            // m6_2 alias below; third must be a three-argument function.
            2 -> {
                MaterialHosts.stateHost(
                    this.first as SnackbarData,
                    this.second as Modifier,
                    this.third as (Any?, Composer, Int) -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(this.key1 or 1),
                    this.changedBuff
                )
            }

            // Casting to a function type checks only its arity, so a three-argument lambda with
            // other parameter types passes here and fails only when the target calls it.
            3 -> {
                MaterialHosts.scopeHost(
                    this.first as m6_2,
                    this.second as Modifier,
                    this.third as (Any?, Composer, Int) -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(this.key1 or 1),
                    this.changedBuff
                )
            }


            // Branches 4 and 5 take their arguments in different orders: a Modifier first here, a
            // SubcomposeLayoutState first in branch 5, with the content lambda moving from second
            // to third.
            4 -> {
                r_2.a(
                    this.first as Modifier,
                    this.second as (Composer, Int) -> Unit,
                    this.third as MeasurePolicy,
                    composer,
                    ComposeUtils.updateChangedFlags(this.key1 or 1),
                    this.changedBuff
                )
            }

            5 -> {
                r_2.c(
                    this.first as SubcomposeLayoutState,
                    this.second as Modifier,
                    this.third as (Composer, Int) -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(this.key1 or 1),
                    this.changedBuff
                )
            }


            // first must be a three-argument function and third a one-argument callback; both take
            // Any? values, so the casts accept any lambda of those arities.
            6 -> {
                LayoutComposables.callbackLayout(
                    this.first as (Any?, Composer, Int) -> Unit,
                    this.second as Modifier,
                    this.third as (Any?) -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(this.key1 or 1),
                    this.changedBuff
                )
            }

            // Same shape as branch 6, except first is a one-argument callback rather than a
            // three-argument function.
            7 -> {
                com.bumptech.glide.c.a(
                    this.first as (Any?) -> Unit,
                    this.second as Modifier,
                    this.third as (Any?) -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(this.key1 or 1),
                    this.changedBuff
                )
            }

            // ComposeUtils.popup gets a no-argument callback, a PopupOptions value and the popup
            // content, in that order.
            8 -> {
                ComposeUtils.popup(
                    this.first as () -> Unit,
                    this.second as PopupOptions,
                    this.third as (Composer, Int) -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(this.key1 or 1),
                    this.changedBuff
                )
            }

            // Calls the private extension below with the stored fragment as receiver; third is the
            // section's content lambda.
            9 -> {
                (this.first as ChronoListFragment).chronoListContent(
                    this.second as Modifier,
                    this.third as (Composer, Int) -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(this.key1 or 1),
                    this.changedBuff
                )
            }

            // key1 is the row's Int value here, so the mask comes from changedBuff, as in branches
            // 0, 1 and 11.
            10 -> {
                FormComposables.valueRow(
                    this.first as ValueState,
                    this.second as String,
                    this.key1,
                    this.third as (Any?) -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(this.changedBuff or 1)
                )
            }

            // key1 is the count the row shows and hands to the callback on a tap; a key1 of 3
            // makes a tap call the stored callback with 3.
            11 -> {
                ScreenTargets.optionRow(
                    this.first as MiroRenFragment,
                    this.second as String,
                    this.key1,
                    this.third as (Any?) -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(this.changedBuff or 1)
                )
            }

            // Branches 12 to 16, 26, 27 and the default share one picker shape: the current value,
            // a selection callback taking Any? and a no-argument callback, with key1 as the mask
            // and changedBuff trailing.
            12 -> {
                DeveloperPickers.activityTypePicker(
                    this.first as ActivityType,
                    this.second as (Any?) -> Unit,
                    this.third as () -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(this.key1 or 1),
                    this.changedBuff
                )
            }

            13 -> {
                DeveloperPickers.developerOptionPicker(
                    this.first as DeveloperOption,
                    this.second as (Any?) -> Unit,
                    this.third as () -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(this.key1 or 1),
                    this.changedBuff
                )
            }

            14 -> {
                DeveloperPickers.generationIdPicker(
                    this.first as GenerationId,
                    this.second as (Any?) -> Unit,
                    this.third as () -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(this.key1 or 1),
                    this.changedBuff
                )
            }

            15 -> {
                DeveloperPickers.ancsCategoryPicker(
                    this.first as AncsCategory,
                    this.second as (Any?) -> Unit,
                    this.third as () -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(this.key1 or 1),
                    this.changedBuff
                )
            }

            16 -> {
                DeveloperPickers.fakeStepPatternPicker(
                    this.first as FakeStepPattern,
                    this.second as (Any?) -> Unit,
                    this.third as () -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(this.key1 or 1),
                    this.changedBuff
                )
            }

            // The state comes second and the Modifier third, the reverse of branch 9's order.
            17 -> {
                ScreenTargets.dfuContent(
                    this.first as DfuFragment,
                    this.second as DfuScreenState,
                    this.third as Modifier,
                    composer,
                    ComposeUtils.updateChangedFlags(this.key1 or 1),
                    this.changedBuff
                )
            }

            // third is the close callback; mainContent forwards whatever value contentScreen hands
            // it.
            18 -> {
                ScreenTargets.mainContent(
                    this.first as MainActivity,
                    this.second as MainScreenState,
                    this.third as (Any?) -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(this.key1 or 1),
                    this.changedBuff
                )
            }

            // The fragment is the receiver of ringingContent, not an argument.
            19 -> {
                (this.first as MyWatchFragment).ringingContent(
                    this.second as RingingState,
                    this.third as Modifier,
                    composer,
                    ComposeUtils.updateChangedFlags(this.key1 or 1),
                    this.changedBuff
                )
            }

            // Two no-argument callbacks come before the String, so first and second must both be
            // () -> Unit.
            20 -> {
                FormComposables.actionRow(
                    this.first as () -> Unit,
                    this.second as () -> Unit,
                    this.third as String,
                    composer,
                    ComposeUtils.updateChangedFlags(this.key1 or 1),
                    this.changedBuff
                )
            }

            // first is cast to Int?, so a null value is accepted while any non-Int object throws.
            21 -> {
                NumberPickers.numberPicker(
                    this.first as Int?,
                    this.second as NumberOptions,
                    this.third as (Any?) -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(this.key1 or 1),
                    this.changedBuff)
            }

            // The List<String> cast checks only that first is a List; element types are not
            // checked here.
            22 -> {
                NumberPickers.listPicker(
                    this.first as List<String>,
                    this.second as (Any?) -> Unit,
                    this.third as () -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(this.key1 or 1),
                    this.changedBuff
                )
            }

            // The activity goes in as an ordinary first argument of ReleaseNoteContent.
            23 -> {
                ReleaseNoteActivity.ReleaseNoteContent(
                    this.first as ReleaseNoteActivity,
                    this.second as ReleaseNote,
                    this.third as () -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(this.key1 or 1),
                    this.changedBuff
                )
            }

            // Both Int? casts accept null.
            24 -> {
                com.bumptech.glide.d.C(
                    this.first as Int?,
                    this.second as Int?,
                    this.third as Modifier,
                    composer,
                    ComposeUtils.updateChangedFlags(this.key1 or 1),
                    this.changedBuff
                )
            }

            // The helper shows only info.title; state decides whether a tap reaches onClick.
            25 -> {
                WidgetComposables.widgetItem(
                    this.first as WidgetInfo,
                    this.second as WidgetState,
                    this.third as () -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(this.key1 or 1),
                    this.changedBuff
                )
            }

            26 -> {
                ProfilePickers.profileOptionPicker(
                    this.first as ProfileOption,
                    this.second as (Any?) -> Unit,
                    this.third as () -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(this.key1 or 1),
                    this.changedBuff
                )
            }

            27 -> {
                ProfilePickers.genderPicker(
                    this.first as Gender,
                    this.second as (Any?) -> Unit,
                    this.third as () -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(this.key1 or 1),
                    this.changedBuff
                )
            }

            else -> {
                // Any kind outside 0 to 27 lands here, so a wrong kind code throws a
                // ClassCastException unless first happens to be a SettingsOption.
                ProfilePickers.settingsOptionPicker(
                    this.first as SettingsOption,
                    this.second as (Any?) -> Unit,
                    this.third as () -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(this.key1 or 1),
                    this.changedBuff
                )
            }
        }
    }
}

/** ChronoListFragment.renderSection(modifier, content): the list's card section, composed with the composer passed by hand. */
private fun ChronoListFragment.chronoListContent(modifier: Modifier, content: (Composer, Int) -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer, changed) { renderSection(modifier) { content(currentComposer, 0) } }

/** A dashboard widget's row: its title, and the row as the widget state shows it; a tap runs onClick. */
private fun WidgetComposables.widgetItem(info: WidgetInfo, state: WidgetState, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer, changed) {
        // The click is disabled only when state is DEMO, so in that state taps never reach
        // onClick; every other state keeps the text clickable.
        androidx.compose.material.Text(info.title, Modifier.clickable(enabled = state != WidgetState.DEMO, onClick = onClick))
    }

/** The screens' own composables, called in the explicit-composer form of this class. */
private object ScreenTargets {

    /** MiroRenFragment.renderActivityItem: the option's name and count; a tap hands the count on. */
    fun optionRow(fragment: MiroRenFragment, name: String, count: Int, onClick: (Any?) -> Unit, composer: Composer, changed: Int) =
        composeIn(composer, changed) { fragment.renderActivityItem(name, count) { onClick(count) } }

    /** DfuFragment.ShowDfuContent, reading the state's values, in a box with the modifier. */
    fun dfuContent(fragment: DfuFragment, state: DfuScreenState, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer, changed) {
            // Each state field is wrapped in a lambda, so ShowDfuContent reads progress, text,
            // disconnect and initialized when it calls them, not when this call is built.
            Box(modifier) { fragment.ShowDfuContent({ state.progress }, { state.text }, { state.disconnect }, { state.initialized }) }
        }

    /** MainActivity.contentScreen(uiState, onCloseApp). */
    fun mainContent(activity: MainActivity, state: MainScreenState, onCloseApp: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer, changed) { activity.contentScreen(state) { onCloseApp(it) } }
}

/**
 * The cast treats the composable lambda as a function of Composer and Int, letting the
 * non-composable invoke run composable content with the composer passed by hand; the mask goes
 * through unchanged.
 */
@Suppress("UNCHECKED_CAST")
private fun composeIn(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, changed)
}

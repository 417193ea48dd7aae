/*
 * Bundles several unrelated Jetpack Compose bodies into one three-argument function object and
 * picks which one runs from the integer kind. Each body reads its inputs from target, extra and
 * captured, and what those hold depends on kind. invoke is the single entry point. Kind 0 replays
 * a list of slot-table changes, and kinds 1 and 5 build the activity-detail map box and the bottom
 * navigation row inline. Kinds 2 and 6 go to renderSheetContent, while kinds 3, 4 and every other
 * value go to renderAnimatedContent. The slot contents must match the kind, because each body
 * casts them with as and a mismatch throws ClassCastException at the first cast.
 */
package app.compose

import activitydetail.ActivityDetailMapAction
import activitydetail.ActivityDetailUiState as ActivityDetailState
import activitydetail.ComposerGroups
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.w4_2
import androidx.compose.material.y4_2
import androidx.compose.material.z8_2
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailFragment
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ScreenState
import com.fenbetia.chronosnba.presentation.feature.batteryOptimisation.BatteryOptimisationFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.DeveloperMenuFragment
import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.LanguagesFontsFragment
import mapdata.MapRenderer as MapboxMapSdk
import com.fenbetia.toolkit.enumeration.ExtendedEnvironment
import com.tissotwatches.smartwatch.solar.R
import developer.SelectEnvironmentAction
import app.mywatch.ConnectedState
import app.mywatch.ConnectingState
import app.mywatch.DisconnectedState
import fonts.FontTransferState
import fonts.PendingState
import app.mywatch.TransferringState
import mapdata.MapStyle as MapBackground
import kotlin.jvm.internal.Lambda
import login.LoginStateAction
import main.TabClickAction
import main.TabItem
import main.TabSelection
import navigation.TabIconContent
import app.compose.a3_2
import androidx.compose.runtime.Anchor as c
import androidx.compose.runtime.RememberManager as c0_2
import androidx.compose.runtime.Applier as d
import app.compose.g1_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SlotTable as t2_2
import androidx.compose.runtime.SlotWriter as w2_2
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

// One class for several composable bodies; kind selects which one runs.
class ComposableLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
    @JvmField val captured: Any?
) : Lambda<Unit>(3), (Any?, Any?, Any?) -> Unit {

    /**
     * Builds a kind 5 instance with the arguments in a different order: tabSelection becomes
     * target, activity becomes extra and the tab list becomes captured. The kind 5 branch of
     * invoke reads them from exactly those slots.
     */
    constructor(list: List<*>, tabSelection: TabSelection, activity: MainActivity) : this(5, tabSelection, activity, list)

    /**
     * Draws bottom-sheet content for the kinds invoke sends here (2 and 6). Kind 2 renders the
     * battery optimisation fragment's sheet, and every other kind renders the main activity's
     * find-my-phone sheet. Both get the sheet state from extra and the coroutine scope from
     * captured. The ColumnScope receiver is never read.
     */
    fun renderSheetContent(sheet: androidx.compose.foundation.layout.ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            2 -> {
                // Skips only when changed masked by 0x51 equals 16 and the composer reports
                // skipping. For example, changed 18 gives 18 and 0x51 = 16, so the call can be
                // skipped. Changed 17 gives 17, so the body always runs.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                (target as BatteryOptimisationFragment).BottomSheetContent(extra as ModalBottomSheetState, captured as CoroutineScope, composer, 584)
            }
            else -> {
                // Same skip test as the kind 2 branch; it sits before the casts of extra and
                // captured, so a skipped call touches neither.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                (target as MainActivity).FindMyPhoneSheet(extra as ModalBottomSheetState, captured as CoroutineScope, composer, 584)
            }
        }
    }

    /**
     * Renders the bodies that are given a v.g0_2 scope and a composer. Kind 3 is the developer
     * environment list, kind 4 the login content, and every other kind the font transfer column.
     * There is no changed parameter and no skip check here, so every call emits its body; anim is
     * never read.
     */
    fun renderAnimatedContent(anim: v.g0_2, composer: Composer) {
        val companion = androidx.compose.ui.Modifier
        when (kind) {
            3 -> {
                // developer environment menu
                val groupModifier = x1.l_2.a(companion, false, b0.r1_2.l)
                val environments = target as Array<ExtendedEnvironment>
                // The state's value is read inside the loop for every row, so each row's selection
                // follows the current value at composition time.
                val selectedEnvironment = extra as MutableState<*>
                val fragment = captured as DeveloperMenuFragment
                val composerImpl = composer as Composer
                // Opens the column's outer group; the closes after the loop must balance
                // everything opened from here onward.
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = b0.y_2.a(b0.k_2.c, mq.a_2.Y, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val constructor = androidx.compose.ui.node.g.b
                val content = androidx.compose.ui.layout.r_2.o(groupModifier)
                // The applier check is computed once and reused for every row node, because all
                // rows are emitted through the same composer.
                val hasApplier = composerImpl.applier is d<*>
                if (!hasApplier) {
                    jo.e0_2.L()
                }
                composerImpl.startReusableNode()
                // On first composition the node is created; on recomposition the node already at
                // this position is reused, so each pass must emit the same node structure in the
                // same order.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composerImpl, columnPolicy, androidx.compose.ui.node.g.f)
                sa.a_2.q0(composerImpl, localMap, androidx.compose.ui.node.g.e)
                val setKeyHash = androidx.compose.ui.node.g.i
                // Calls ComposerGroups.updateKeyHash only when the node is new or the remembered
                // hash differs from compoundKeyHash, so an unchanged recomposition skips it.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposerGroups.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                v.h_2.C(composerImpl, content, composerImpl, 0, 2058660585)
                // All rows are emitted inside this one group with no per-row key, so rows are
                // matched by their position in the environments array.
                composerImpl.startReplaceableGroup(-45993285)
                for (environment in environments) {
                    val rowBase = androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.g(companion, 1.0f), 30f)
                    // Selection is decided by equality with the state's current value, so a null
                    // value selects no row.
                    val isSelected = environment == selectedEnvironment.value as ExtendedEnvironment?
                    val role = x1.g(3)
                    // Each row gets its own click action bound to its environment, and that action
                    // is passed with the selected flag and role into the selectable modifier.
                    val onClick = SelectEnvironmentAction(5, fragment, environment)
                    val selectableModifier = jo.e0_2.t(rowBase, androidx.compose.ui.platform.NoInspectorInfo, h0.a_2(isSelected, true, role, onClick))
                    val padding = 16f
                    val rowModifier = androidx.compose.foundation.layout.a_2.r(selectableModifier, padding, 0.0f, 2)
                    composerImpl.startReplaceableGroup(693286680)
                    // Each row repeats the same node setup as the column: a group, a reusable
                    // node, its measure policy, its locals and its key hash.
                    val rowPolicy = b0.e1_2.a(b0.k_2.a, mq.a_2.S, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocalMap = composerImpl.currentCompositionLocalMap
                    val rowConstructor = androidx.compose.ui.node.g.b
                    val rowContent = androidx.compose.ui.layout.r_2.o(rowModifier)
                    if (!hasApplier) {
                        jo.e0_2.L()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(rowConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    sa.a_2.q0(composerImpl, rowPolicy, androidx.compose.ui.node.g.f)
                    sa.a_2.q0(composerImpl, rowLocalMap, androidx.compose.ui.node.g.e)
                    val rowSetKeyHash = androidx.compose.ui.node.g.i
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        ComposerGroups.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
                    }
                    v.h_2.C(composerImpl, rowContent, composerImpl, 0, 2058660585)
                    // The radio button's selected flag repeats the same equality test against the
                    // state value as isSelected.
                    y4_2.a(environment == selectedEnvironment.value as ExtendedEnvironment?, null, null, false, null,
                        eb.j_2.y(cq.a_2.k0(composerImpl).K(), cq.a_2.k0(composerImpl).H(), composerImpl, 4), composerImpl, 48, 28)
                    // The label text is the enum constant's name exactly as declared, not a
                    // localized string resource.
                    z8_2.b(environment.name,
                        androidx.compose.foundation.layout.a_2.t(companion, padding, 0.0f, 0.0f, 0.0f, 14),
                        cq.a_2.k0(composerImpl).H(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        cq.a_2.r0(composerImpl).h(), composerImpl, 48, 0, 65528)
                    // These group closes and endNode balance what this row opened; if one were
                    // missing, the next row and the column end would close the wrong groups.
                    composerImpl.endReplaceableGroup()
                    composerImpl.endNode()
                    composerImpl.endReplaceableGroup()
                    composerImpl.endReplaceableGroup()
                }
                // Closes the column's groups after the last row, outside any row.
                ComposerGroups.endGroups(composerImpl, false, false, true, false)
                composerImpl.endReplaceableGroup()
            }
            4 -> {
                // LoginActivity.LoginContent
                val activity = target as LoginActivity
                val visibleState = extra as MutableState<*>
                val triggerIssue = captured as MutableState<*>
                val composerImpl = composer as Composer
                // Remembers the click action keyed on both states. A new LoginStateAction is built
                // when either state object changed or the remembered value equals m6.s_2.e_2;
                // otherwise the stored instance is reused.
                composerImpl.startReplaceableGroup(511388516)
                // Uses or rather than ||, so changed is evaluated for both states even when the
                // first already reports a change.
                val changed = composerImpl.changed(visibleState) or composerImpl.changed(triggerIssue)
                var action = composerImpl.rememberedValue()
                if (changed || action == m6.s_2.e_2) {
                    action = LoginStateAction(visibleState, triggerIssue, 0)
                    composerImpl.updateRememberedValue(action)
                }
                composerImpl.endReplaceableGroup()
                // The remembered value is cast to a no-argument function, so this slot must only
                // ever hold the LoginStateAction built above.
                LoginActivity.LoginContent(activity, action as () -> Unit, composerImpl, 64)
            }
            else -> {
                // font transfer progress
                val fragment = target as LanguagesFontsFragment
                // forceLoading is set on every composition of this body, before the transfer state
                // is inspected.
                fragment.forceLoading = true
                val centered = mq.a_2.Z
                // A null transferState matches none of the type checks below and ends in the empty
                // group.
                val transferState = extra as FontTransferState?
                val progress = captured as g1_2?
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = b0.y_2.a(b0.k_2.c, centered, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val constructor = androidx.compose.ui.node.g.b
                val content = androidx.compose.ui.layout.r_2.o(companion)
                if (composerImpl.applier !is d<*>) {
                    jo.e0_2.L()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composerImpl, columnPolicy, androidx.compose.ui.node.g.f)
                sa.a_2.q0(composerImpl, localMap, androidx.compose.ui.node.g.e)
                val setKeyHash = androidx.compose.ui.node.g.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposerGroups.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                v.h_2.C(composerImpl, content, composerImpl, 0, 2058660585)
                val dividerColor = cq.a_2.k0(composerImpl).p()
                val dividerModifier = androidx.compose.foundation.layout.d.g(companion, 1.0f)
                val padding = 16f
                // A full-width divider in the theme colour is drawn above the state-specific
                // content in every state, null included.
                db.d.i(androidx.compose.foundation.layout.a_2.t(dividerModifier, padding, 0.0f, padding, padding, 2), dividerColor, 0.0f, 0.0f, composerImpl, 6, 12)
                // Each state branch opens its own group key, so switching states replaces that
                // part of the composition rather than reusing the previous branch's slots.
                if (transferState is TransferringState) {
                    composerImpl.startReplaceableGroup(-756464829)
                    // hasLoaded carries across compositions. Transferring clears it, so a later
                    // Connecting or Pending state shows the success animation. Disconnected sets
                    // it back to true, so the same later states then show the error animation.
                    fragment.hasLoaded = false
                    val value = transferState.progress
                    (progress as a3_2).d(value)
                    // progressContent receives the same progress value that was just handed to the
                    // progress object.
                    LanguagesFontsFragment.progressContent(fragment, transferState.progress, composerImpl, 64)
                    composerImpl.endReplaceableGroup()
                } else if (transferState is ConnectedState) {
                    composerImpl.startReplaceableGroup(-756464614)
                    // In the ConnectedState case, the value read from progress is shown through
                    // errorContent, and hasLoaded is left unchanged.
                    LanguagesFontsFragment.errorContent(fragment, (progress as a3_2).c(), composerImpl, 64)
                    composerImpl.endReplaceableGroup()
                } else if (transferState is DisconnectedState) {
                    composerImpl.startReplaceableGroup(-756464497)
                    fragment.hasLoaded = true
                    LanguagesFontsFragment.showErrorAnimation(fragment, composerImpl, 8)
                    composerImpl.endReplaceableGroup()
                } else if (transferState !is ConnectingState && transferState !is PendingState) {
                    composerImpl.startReplaceableGroup(-756464124)
                    composerImpl.endReplaceableGroup()
                } else {
                    composerImpl.startReplaceableGroup(-756464336)
                    if (!fragment.hasLoaded) {
                        composerImpl.startReplaceableGroup(-756464294)
                        LanguagesFontsFragment.showSuccessAnimation(fragment, composerImpl, 8)
                        composerImpl.endReplaceableGroup()
                    } else {
                        composerImpl.startReplaceableGroup(-756464213)
                        LanguagesFontsFragment.showErrorAnimation(fragment, composerImpl, 8)
                        composerImpl.endReplaceableGroup()
                    }
                    composerImpl.endReplaceableGroup()
                }
                // Closes the groups and node of the column opened at the start of this branch.
                ComposerGroups.endGroups(composerImpl, false, true, false, false)
            }
        }
    }

    /**
     * Entry point for the three-argument function type. For the composable kinds, p2 is the
     * Composer and p3 carries the changed flags as a Number; kind 0 instead takes an applier, a
     * slot writer and a remember manager.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                // moves the slots written from the captured table into the given writer at the anchor
                val applier = p1 as d<*>
                val slots = p2 as w2_2
                val rememberManager = p3 as c0_2
                val table = target as t2_2
                val changes = captured as List<*>
                // The writer comes from the captured table, not from slots, so the recorded
                // changes act on that table before anything touches slots.
                val writer = table.k()
                // finally makes writer.f() run after the changes even if one of them throws.
                try {
                    val size = changes.size
                    // Changes run in list order, each receiving the applier, this writer and the
                    // remember manager; an empty list runs none and still reaches the steps below.
                    for (index in 0 until size) {
                        (changes[index] as (Any?, Any?, Any?) -> Any?).invoke(applier, writer, rememberManager)
                    }
                } finally {
                    writer.f()
                }
                // Only once the captured table's writer is finished are slots.e(), slots.u and
                // slots.j() called, with the anchor resolved through table.h first.
                slots.e()
                val anchor = extra as c
                slots.u(table, table.h(anchor))
                slots.j()
            }
            1 -> {
                // activity detail map body
                val paddingValues = p1 as androidx.compose.foundation.layout.PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When the caller left the padding bits (0xe) clear, they are filled in here: 4 if
                // paddingValues differs from the previous composition, 2 if it is the same.
                if ((changed and 0xe) == 0) {
                    changed = changed or if ((composer as Composer).changed(paddingValues)) 4 else 2
                }
                // Example: changed 16 with unchanged padding becomes 18, and 18 and 0x5b = 18, so
                // the call can skip. With changed padding it becomes 20, and 20 and 0x5b = 16, so
                // the body runs.
                if ((changed and 0x5b) == 18) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val companion = androidx.compose.ui.Modifier
                val boxModifier = androidx.compose.foundation.layout.d.e(companion, 1.0f)
                val state = target as ActivityDetailState
                val fragment = extra as ActivityDetailFragment
                val scope = captured as CoroutineScope
                val composerImpl = composer as Composer
                // Opens the outer box that holds whichever state branch is chosen below; the
                // endGroups call at the end of this kind closes it.
                composerImpl.startReplaceableGroup(733328855)
                val boxPolicy = b0.s_2.c(mq.a_2.s, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val constructor = androidx.compose.ui.node.g.b
                val content = androidx.compose.ui.layout.r_2.o(boxModifier)
                // The applier check is computed once and reused for the nested column nodes in the
                // state branches.
                val hasApplier = composerImpl.applier is d<*>
                if (!hasApplier) {
                    jo.e0_2.L()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                // The node setters are kept in locals so the nested columns reuse the same ones as
                // the outer box.
                val setMeasurePolicy = androidx.compose.ui.node.g.f
                sa.a_2.q0(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.g.e
                sa.a_2.q0(composerImpl, localMap, setLocalMap)
                val setKeyHash = androidx.compose.ui.node.g.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposerGroups.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                v.h_2.C(composerImpl, content, composerImpl, 0, 2058660585)
                val screenState = state.screenState
                val centered = mq.a_2.Z
                when (screenState) {
                    // The four informational states share one layout and differ only in icon and
                    // message. HAS_NO_POINT_DATA gets its own icon, and the other three share the
                    // warning icon.
                    ScreenState.MAP_NOT_AVAILABLE, ScreenState.HAS_NO_POINT_DATA, ScreenState.NO_INTERNET, ScreenState.ERROR_LOADING -> {
                        composerImpl.startReplaceableGroup(1601376355)
                        val iconRes = if (screenState == ScreenState.HAS_NO_POINT_DATA) R.drawable.ic_map_no_route_data
                        else R.drawable.ic_map_warning
                        // The else arm here only ever sees ERROR_LOADING, because the enclosing
                        // arm admits just these four states.
                        val messageRes = when (screenState) {
                            ScreenState.MAP_NOT_AVAILABLE -> R.string.ActivitySummaryScreen_Label_MapNotAvailable
                            ScreenState.HAS_NO_POINT_DATA -> R.string.ActivitySummaryScreen_Label_NoRouteData
                            ScreenState.NO_INTERNET -> R.string.ActivitySummaryScreen_Label_NoInternet
                            else -> R.string.ActivitySummaryScreen_Label_ErrorLoading
                        }
                        val columnModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d.e(companion, 1.0f), paddingValues)
                        val columnPolicy = v.h_2.i(composerImpl, -483455358, b0.k_2.e, centered, composerImpl, -1323940314)
                        val columnKeyHash = composerImpl.compoundKeyHash
                        val columnLocalMap = composerImpl.currentCompositionLocalMap
                        val columnContent = androidx.compose.ui.layout.r_2.o(columnModifier)
                        if (!hasApplier) {
                            jo.e0_2.L()
                        }
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor)
                        } else {
                            composerImpl.useNode()
                        }
                        sa.a_2.q0(composerImpl, columnPolicy, setMeasurePolicy)
                        sa.a_2.q0(composerImpl, columnLocalMap, setLocalMap)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                            ComposerGroups.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                        }
                        v.h_2.C(composerImpl, columnContent, composerImpl, 0, 2058660585)
                        val iconModifier = androidx.compose.foundation.layout.d.q(companion, 48f)
                        androidx.compose.foundation.a_2.c(com.bumptech.glide.c.L(iconRes, composerImpl), null, iconModifier, null, null,
                            0.0f, null, composerImpl, 440, 120)
                        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d.i(companion, 16f),
                            composerImpl, 6)
                        val textModifier = androidx.compose.foundation.layout.a_2.r(companion, 32f, 0.0f, 2)
                        val textColor = cq.a_2.k0(composerImpl).I()
                        // Uppercasing with Locale.ROOT makes the label independent of the device
                        // locale, so a lowercase i always becomes I.
                        val message = sa.a_2.u0(messageRes, composerImpl).uppercase(Locale.ROOT)
                        val textStyle = cq.a_2.r0(composerImpl).g()
                        z8_2.b(message, textModifier, textColor, 0L, null, null, null, 0L, null, h2.k_2(3), 0L, 0, false, 0, 0,
                            null, textStyle, composerImpl, 48, 0, 65016)
                        ComposerGroups.endGroups(composerImpl, false, true, false, false)
                        composerImpl.endReplaceableGroup()
                    }
                    // LOADING shows an indicator and the loading label in the same column shape as
                    // the informational states, under a group key distinct from theirs.
                    ScreenState.LOADING -> {
                        composerImpl.startReplaceableGroup(1601374951)
                        val columnModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d.e(companion, 1.0f), paddingValues)
                        val columnPolicy = v.h_2.i(composerImpl, -483455358, b0.k_2.e, centered, composerImpl, -1323940314)
                        val columnKeyHash = composerImpl.compoundKeyHash
                        val columnLocalMap = composerImpl.currentCompositionLocalMap
                        val columnContent = androidx.compose.ui.layout.r_2.o(columnModifier)
                        if (!hasApplier) {
                            jo.e0_2.L()
                        }
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor)
                        } else {
                            composerImpl.useNode()
                        }
                        sa.a_2.q0(composerImpl, columnPolicy, setMeasurePolicy)
                        sa.a_2.q0(composerImpl, columnLocalMap, setLocalMap)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                            ComposerGroups.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                        }
                        v.h_2.C(composerImpl, columnContent, composerImpl, 0, 2058660585)
                        val indicatorModifier = androidx.compose.foundation.layout.d.q(companion, 48f)
                        w4_2.a(0.0f, 0, 6, 28, (cq.a_2.k0(composerImpl).y0.value as h1.r_2).a, 0L, composerImpl, indicatorModifier)
                        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d.i(companion, 16f),
                            composerImpl, 6)
                        val textModifier = androidx.compose.foundation.layout.a_2.r(companion, 32f, 0.0f, 2)
                        val message = sa.a_2.u0(R.string.ActivitySummaryScreen_Label_Loading, composerImpl)
                            .uppercase(Locale.ROOT)
                        val textColor = cq.a_2.k0(composerImpl).I()
                        val textStyle = cq.a_2.r0(composerImpl).g()
                        z8_2.b(message, textModifier, textColor, 0L, null, null, null, 0L, null, h2.k_2(3), 0L, 0, false, 0, 0,
                            null, textStyle, composerImpl, 48, 0, 65016)
                        ComposerGroups.endGroups(composerImpl, false, true, false, false)
                        composerImpl.endReplaceableGroup()
                    }
                    else -> {
                        // Every remaining state, MAP_LOADING included, renders the map. The glide
                        // call below receives true only while the state is MAP_LOADING, and it is
                        // emitted alongside the map in every such state.
                        composerImpl.startReplaceableGroup(1601378356)
                        val loadingState = ScreenState.MAP_LOADING
                        com.bumptech.glide.d.e(state.screenState == loadingState, null, v.u0_2.c(null, 3), v.u0_2.d(null, 3), null,
                            ya.a_2.B(composerImpl, 1535777392, v.i_2(paddingValues, 5)), composerImpl, 200064, 18)
                        val mapSdk = fragment.mapSdk
                        val mapModifier = androidx.compose.foundation.layout.d.e(companion, 1.0f)
                        val mapData = state.mapData
                        val mapBackground = MapBackground(cq.a_2.k0(composerImpl).v())
                        // The two ActivityDetailMapAction instances differ only in their second
                        // argument, 0 or 1.
                        val firstAction = ActivityDetailMapAction(fragment, 0)
                        val secondAction = ActivityDetailMapAction(fragment, 1)
                        // In the flags for RenderMap, (changed shl 3) and 0x70 moves the padding
                        // bits from 0xe to 0x70, matching paddingValues as RenderMap's second
                        // argument. For changed 20 this gives 160 and 0x70 = 32, so the flags are
                        // 0x11a6.
                        val mapAction = x.w1_2(6, scope, fragment, state)
                        (mapSdk as MapboxMapSdk)
                            .RenderMap(mapModifier, paddingValues, null, mapData, mapBackground, 8388659, firstAction, secondAction, mapAction, composerImpl,
                                ((changed shl 3) and 0x70) or 0x1186)
                        composerImpl.endReplaceableGroup()
                    }
                }
                // Closes the outer box after whichever state branch ran.
                ComposerGroups.endGroups(composerImpl, false, true, false, false)
            }
            2 -> renderSheetContent(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as Composer, (p3 as Number).toInt())
            // Kinds 3 and 4 both go through renderAnimatedContent, which chooses its branch from
            // kind again.
            3 -> renderAnimatedContent(p1 as v.g0_2, p2 as Composer)
            4 -> renderAnimatedContent(p1 as v.g0_2, p2 as Composer)
            5 -> {
                // bottom navigation items
                val rowScope = p1 as androidx.compose.foundation.layout.RowScope
                val composer = p2 as Composer
                val changedArg = (p3 as Number).toInt()
                // Same change-bit completion as kind 1, but applied to the RowScope receiver
                // instead of the padding.
                val changed = if ((changedArg and 0xe) == 0) changedArg or (if ((composer as Composer).changed(rowScope)) 4 else 2) else changedArg
                if ((changed and 0x5b) == 18) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val bottomTabs = captured as List<*>
                val tabSelection = target as TabSelection
                val mainActivity = extra as MainActivity
                // Emits one navigation item per list entry, selected when its index equals
                // selectedTabIndex. An index outside the list selects none, and an empty list
                // emits no items.
                bottomTabs.forEachIndexed { index, item ->
                    val tab = item as TabItem
                    val isSelected = tabSelection.selectedTabIndex == index
                    // Both colours are read again from the theme for every item rather than once
                    // before the loop.
                    val accentColor = (cq.a_2.k0(composer).k()[1] as h1.r_2).a
                    val contentColor = cq.a_2.k0(composer).H()
                    // Only the RowScope bits of changed (0xe) are passed on, together with the
                    // fixed bits 0x180c00. The click action captures the tab, the selection, the
                    // index and the activity.
                    androidx.compose.material.i0_2.b(rowScope, isSelected, TabClickAction(tab, tabSelection, index, mainActivity),
                        ya.a_2.B(composer, -1589853532, TabIconContent(tabSelection, index, tab, 16)), null, false,
                        ya.a_2.B(composer, -556163455, y.z_2(tab, 19)), false, null, accentColor, contentColor, composer,
                        (changed and 0xe) or 0x180c00, 0, 216)
                }
            }
            // Kind 6 reaches the find-my-phone branch of renderSheetContent, as any kind other
            // than 2 would.
            6 -> renderSheetContent(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as Composer, (p3 as Number).toInt())
            else -> renderAnimatedContent(p1 as v.g0_2, p2 as Composer)
        }
    }
}

/*
 * Draws the developer menu screen as an outer column holding a DEV MODE header and an inner column
 * of section cards. The Developer Mode card is always emitted. The other sections appear only
 * while uiState.isDeveloperModeEnable is true, and BrireNoSection only when uiState.welnoLiaNames
 * is non-empty. Each column is built by hand on the Composer: open groups, create or reuse a
 * layout node, set its measure policy, locals and key hash, run its content, then emit the
 * children. The sheet state, picker selection and scope are handed to the picker sections.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import composehelpers.ComposerHelpers
import app.pushtag.ComposableLambdas
import composeruntime.SheetDefaults
import contentlambdas.DeveloperMenuBody
import devsections.SectionCards
import kotlinx.coroutines.CoroutineScope
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.DeveloperMenuClickAction as MenuAction

class DeveloperMenuScreen(
    val scaffoldState: ModalBottomSheetState,
    val filterState: MutableState<DeveloperMenuFragment.BottomSheetPicker?>,
    val fragment: DeveloperMenuFragment,
    val uiState: DeveloperMenuUIState,
    val coroutineScope: CoroutineScope
) : Function2<Any, Any?, Unit> {
    /**
     * The composer must be a Composer and flags a Number, or the casts throw.
     */
    override fun invoke(composer: Any, flags: Any?) {
        val deps = composer as Composer
        // Skips the whole screen only when flags masked by 0xb equal 2 and the composer is
        // skipping. For example, flags 3 gives 3 and flags 0 gives 0, so both redraw.
        if (((flags as Number).toInt() and 0xb) == 2 && deps.skipping) {
            deps.skipToGroupEnd()
        } else {
            val alignment = Alignment.Start
            val column = androidx.compose.foundation.layout.d.e(Modifier, 1.0f)

            // Outer column holding the header and the scrollable content
            deps.startReplaceableGroup(-483455358)
            // Both columns use this top arrangement together with the start alignment.
            val arrangement = Arrangement.Top
            val measurePolicy = b0.y_2.a(arrangement, alignment, deps)
            // These groups stay open until the closing calls at the end, so the inner column nests
            // inside the outer one.
            deps.startReplaceableGroup(-1323940314)
            // Captured before the node is emitted; the key-hash step below compares against it.
            val keyHash = deps.compoundKeyHash
            val localMap = deps.currentCompositionLocalMap
            val nodeFactory = androidx.compose.ui.node.g.b
            val content = androidx.compose.ui.layout.r_2.o(column)
            // Computed once and reused by the inner column's check, since both nodes go to the
            // same composer.
            val hasApplier = deps.applier is Applier<*>
            if (!hasApplier) {
                jo.e0_2.L()
                throw NullPointerException()
            }
            // On first composition the node is created from nodeFactory; on recomposition the
            // existing node is reused.
            deps.startReusableNode()
            if (deps.inserting) {
                deps.createNode(nodeFactory)
            } else {
                deps.useNode()
            }
            // The setters fetched here are reused for the inner column, whose node is built the
            // same way.
            val setMeasurePolicy = androidx.compose.ui.node.g.f
            SheetDefaults.set(deps, measurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.g.e
            SheetDefaults.set(deps, localMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.g.i
            // The key hash is applied only on insertion or when the remembered value differs from
            // the current one, so an unchanged hash is not rewritten on each recomposition.
            if (deps.inserting || deps.rememberedValue() != keyHash) {
                ComposerHelpers.applyCompositeKeyHash(keyHash, deps, keyHash, setKeyHash)
            }
            // Runs the column's content on this composer with flags 0, before any children are
            // emitted into it.
            content.invoke(q0.r2_2(deps), deps, 0)
            deps.startReplaceableGroup(2058660585)

            // Header
            DeveloperMenuHeaderAction@ run {
                // The header's click goes to the fragment through MenuAction with code 16.
                com.bumptech.glide.d.z("DEV MODE", 0, MenuAction(fragment, 16), deps, 6, 2)
            }

            val scrollState = androidx.compose.foundation.a_2.q(deps)
            val modifier = androidx.compose.foundation.a_2.s(Modifier, scrollState)
            // This combined modifier is used only for the inner column; the outer column keeps its
            // own.
            val finalModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.a_2.r(modifier, 15f, 0.0f, 2))

            // Scrollable inner column with the menu sections
            deps.startReplaceableGroup(-483455358)
            // The inner column reuses the outer arrangement, alignment, node factory and setters.
            // Only the modifier, key hash and locals are its own.
            val innerMeasurePolicy = b0.y_2.a(arrangement, alignment, deps)
            deps.startReplaceableGroup(-1323940314)
            val innerKeyHash = deps.compoundKeyHash
            val innerLocalMap = deps.currentCompositionLocalMap
            val innerContent = androidx.compose.ui.layout.r_2.o(finalModifier)
            // Repeats the outer column's applier check with the saved result, since both nodes go
            // to the same composer.
            if (!hasApplier) {
                jo.e0_2.L()
                throw NullPointerException()
            }
            deps.startReusableNode()
            if (deps.inserting) {
                deps.createNode(nodeFactory)
            } else {
                deps.useNode()
            }
            SheetDefaults.set(deps, innerMeasurePolicy, setMeasurePolicy)
            SheetDefaults.set(deps, innerLocalMap, setLocalMap)
            // Uses the same rule as the outer column: the hash is written only when inserting or
            // when it has changed.
            if (deps.inserting || deps.rememberedValue() != innerKeyHash) {
                ComposerHelpers.applyCompositeKeyHash(innerKeyHash, deps, innerKeyHash, setKeyHash)
            }
            // The inner content runs before the section cards are emitted into the inner column.
            innerContent.invoke(q0.r2_2(deps), deps, 0)
            deps.startReplaceableGroup(2058660585)

            // Developer Mode Toggle Section
            SectionCards.DeveloperMenuSurface(
                "Developer Mode", 0f, 0f, null, 0f,
                ComposableLambdas.composableLambda(deps, -1087129599, DeveloperMenuBody(20, uiState, fragment)),
                deps, 196614, 30
            )

            // This group encloses the sections controlled by isDeveloperModeEnable, so turning the
            // flag on or off changes only this group's contents.
            deps.startReplaceableGroup(39530135)
            // With developer mode off, only the header and the Developer Mode card remain.
            if (uiState.isDeveloperModeEnable) {
                DeveloperMenuFragment.FakeWatchSection(fragment, uiState.isFakeWatchEnable, deps, 64)
                DeveloperMenuFragment.WatchDetailsSection(fragment, uiState.watchDetails, deps, 64)
                DeveloperMenuFragment.WatchSettingsSection(
                    fragment,
                    uiState.isFirmwareSkipCompatibility,
                    uiState.isFirmwareCustom,
                    uiState.extendedPairing,
                    uiState.extendedEnvironment,
                    uiState.skipOnboarding,
                    uiState.isFirmwareUpdateMinInterval,
                    uiState.kalmanFilterEnable,
                    uiState.ignoreLocationFilter,
                    deps,
                    134217728
                )
                DeveloperMenuFragment.DebugSection(
                    fragment,
                    uiState.isServerErrorEnabled,
                    uiState.hideBackendErrorSnackbar,
                    uiState.shouldShowFirebaseEventLogs,
                    uiState.fakeStepsChartData,
                    uiState.fakeStepsPattern,
                    uiState.extraDebugFlag,
                    uiState.watchRegistrationEnable,
                    deps,
                    16777216
                )
                // DataPickerSection, ActivitySection and SettingsPickerSection each receive this
                // screen's sheet state, filterState and scope.
                DeveloperMenuFragment.DataPickerSection(37432, scaffoldState, deps, filterState, fragment, uiState, coroutineScope)
                DeveloperMenuFragment.ActivitySection(37432, scaffoldState, deps, filterState, fragment, uiState, coroutineScope)
                DeveloperMenuFragment.NotificationSection(fragment, uiState.phoneType, uiState.notificationCategory, deps, 512)
                DeveloperMenuFragment.SettingsPickerSection(37432, scaffoldState, deps, filterState, fragment, uiState, coroutineScope)
                DeveloperMenuFragment.ToolsSection(fragment, deps, 8)
                DeveloperMenuFragment.GenerationSection(fragment, uiState.generationId, uiState.generationSetting, deps, 512)

                // The list is read once, and the section is left out when it is empty.
                val brireNo = uiState.welnoLiaNames
                if (brireNo.isNotEmpty()) {
                    DeveloperMenuFragment.BrireNoSection(fragment, brireNo, deps, 72)
                }
            }
            // Called once for each column opened above, inner first.
            ComposerHelpers.endLayoutGroups(deps, false, false, true, false)
            ComposerHelpers.endLayoutGroups(deps, false, false, true, false)
            deps.endReplaceableGroup()
        }
    }
}

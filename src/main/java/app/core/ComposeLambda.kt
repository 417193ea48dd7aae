/*
 * Turns one two-argument function object into many behaviors: invoke switches on kind, casts
 * captured and both arguments to the types that branch expects, and then either does the work
 * inline or hands it to computeOffset or content. Kinds 1 to 3 turn a packed size and a layout
 * direction into an offset. Kinds 7, 12 to 28 and the else case draw Compose content for a
 * captured activity, fragment or state. The other kinds handle pointer input, snapshot
 * notifications, modifier folding, the text-input service, saving state and writing a track point.
 * Because kind is a val, one instance always runs the same branch, and a mismatch between kind and
 * the runtime types ends in a ClassCastException from the casts.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.core

import androidx.compose.material.z8_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.LayoutDirection
import alletro.AlleTroState
import chronohistory.SplitSectionState
import chronolog.ChronoLogItem
import com.fenbetia.chronosnba.domain.model.ChronoType
import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityListFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.blob.AlleTroDevFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.customerservice.CustomerServiceActivity
import com.fenbetia.chronosnba.presentation.feature.developermode.nba.FakeNbaGameUiState
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import com.fenbetia.chronosnba.presentation.feature.releasenote.ReleaseNoteActivity
import com.fenbetia.chronosnba.presentation.feature.settings.appearance.AppearanceFragment
import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.DfuSettingsFragment
import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.dfudevmode.DfuDevModeFragment
import com.fenbetia.chronosnba.presentation.feature.settings.notifications.NotificationsFragment
import com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings.SensorsSettingsFragment
import com.fenbetia.chronosnba.presentation.feature.settings.unitsformats.UnitsFormatsFragment
import com.tissotwatches.smartwatch.solar.R
import dfusettings.DfuSettingsState
import firmware.FirmwareParser as FirmwareVersionParser
import gpx.TrackInfo
import gpx.Waypoint
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import main.MainUiState
import main.TitleState
import org.xmlpull.v1.XmlSerializer
import app.watch.password.WatchPasswordUiState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.SnapshotMutationPolicy

/**
 * Function object shared by several lambdas: [kind] selects which body runs and [captured]
 * holds the value that body works on.
 */
class ComposeLambda(@JvmField val captured: Any?, @JvmField val kind: Int) :
    Lambda<Any?>(2), (Any?, Any?) -> Any? {

  /**
   * Draws the composable body chosen by kind, using the composer and changed flags that invoke
   * passes in. Every branch first decides whether it may skip. The three locals below are shared:
   * horizontalAlignment and zero are read only by kinds 14 and 18, and modifier only by kinds 14,
   * 18 and 24.
   */
  fun content(composer: androidx.compose.runtime.Composer, changed: Int) {
    // Passed to the measure policies of kinds 14 and 18, so changing it changes both layouts at
    // once.
    val horizontalAlignment = mq.a_2.Y
    val zero: Int = 0
    val modifier = androidx.compose.ui.Modifier
    when (kind) {
      7 -> {
        // The skip test masks changed with 0xb. For changed = 2 or 6 the result is 2, so the body
        // is skipped when the composer is skipping. For changed = 3 or 8 the result is 3 or 8, so
        // the body always runs. skipToGroupEnd keeps the previous output in place of a fresh one.
        if ((changed and 0xb) == 2) {
          val composerImpl = composer as androidx.compose.runtime.Composer
          if (composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
          }
        }
        (captured as androidx.compose.ui.platform.AbstractComposeView).a(composer, 8)
      }
      // Renders an ActivityListFragment by passing fragment.m() and the wrapped
      // ActivityListScreenContent to na.a_2.D.
      12 -> {
        if ((changed and 0xb) == 2) {
          val composerImpl = composer as androidx.compose.runtime.Composer
          if (composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
          }
        }
        val fragment = captured as ActivityListFragment
        // The argument shape false, null, null, 0L, null, a value from the host, content from
        // ya.a_2.B, composer, 1835008, 31 recurs in kinds 16, 22, 23, 25, 26, 27, 28 and else.
        // Only the host value, the integer key given to ya.a_2.B and the wrapped content differ
        // between them.
        na.a_2.D(
            false, null, null, 0L, null, fragment.m(),
            ya.a_2.B(
                composer, 1921606832,
                com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityListScreenContent(fragment)),
            composer, 1835008, 31)
      }
      13 -> {
        if ((changed and 0xb) == 2) {
          val composerImpl = composer as androidx.compose.runtime.Composer
          if (composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
          }
        }
        // The label comes from a string resource, so its text follows the device locale. The value
        // comes from the captured SplitSectionState.
        val label =
            sa.a_2.u0(R.string.DalletroHistoryListScreen_Label_SplitSectionLast, composer)
        // This style and valueStyle below are built from identical arguments except for the
        // c2.c0_2 member: f here, j for the value. Kind 14 pairs the same two members for its
        // count and summary.
        val labelStyle =
            androidx.compose.ui.text.g0_2.b(
                16777211, 0L, 0L, 0L, 0L, null, cq.a_2.r0(composer).f(), null, c2.c0_2.f, null,
                null)
        val lastSplit = (captured as SplitSectionState).lastSplit
        val valueStyle =
            androidx.compose.ui.text.g0_2.b(
                16777211, 0L, 0L, 0L, 0L, null, cq.a_2.r0(composer).f(), null, c2.c0_2.j, null,
                null)
        // Passes the label first and lastSplit second, each with its own style, and passes
        // ee.EmptyClickActions.n in the slot where the other calls of do_.p_2.n pass null.
        do_.p_2.n(
            label, lastSplit, 0L, cq.a_2.k0(composer).H(), labelStyle, valueStyle, null, 0L, null,
            null, ee.EmptyClickActions.n, composer, 0, 6, 964)
      }
      // Lays out one ChronoLogItem. The node is emitted by hand: a measure policy is built, a node
      // is started, and then a title, a subtitle and a count/summary pair are emitted inside it.
      14 -> {
        if ((changed and 0xb) == 2) {
          val composerImpl = composer as androidx.compose.runtime.Composer
          if (composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
          }
        }
        val rowModifier =
            androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.d.c(modifier, 1.0f), 15f, 11)
        val verticalArrangement = b0.k_2.g
        val item = captured as ChronoLogItem
        val composerImpl = composer as androidx.compose.runtime.Composer
        // The policy is built from verticalArrangement and horizontalAlignment. The keys
        // -483455358 and -1323940314 given here are the same ones kind 18 opens with explicit
        // startReplaceableGroup calls.
        val measurePolicy =
            v.h_2.i(
                composerImpl, -483455358, verticalArrangement, horizontalAlignment, composerImpl,
                -1323940314)
        val compoundKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val nodeFactory = androidx.compose.ui.node.g.b
        val skippableUpdate = androidx.compose.ui.layout.r_2.o(rowModifier)
        if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
          jo.e0_2.L()
        }
        // Node lifecycle: startReusableNode, then createNode on first insertion or useNode to
        // reuse the existing node on recomposition. This must come before the q0 calls, which
        // write the measure policy and the local map into the current node.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
          composerImpl.createNode(nodeFactory)
        } else {
          composerImpl.useNode()
        }
        sa.a_2.q0(composerImpl, measurePolicy, androidx.compose.ui.node.g.f)
        sa.a_2.q0(composerImpl, localMap, androidx.compose.ui.node.g.e)
        val setCompositeKeyHash = androidx.compose.ui.node.g.i
        // The compound key hash is written on first insertion, or later when the remembered value
        // no longer equals it. A node first composed with hash 17 and later reached with hash 42
        // gets 42 written.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
          ee.o_2.q(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        // Hands skippableUpdate, built from rowModifier, together with the key 2058660585 to
        // v.h_2.C before any child is emitted.
        v.h_2.C(composerImpl, skippableUpdate, composerImpl, zero, 2058660585)
        val columnScope = b0.a0_2.a
        val titleStyle =
            cq.a_2
                .r0(composerImpl)
                .g()
                .e(
                    androidx.compose.ui.text.g0_2.create(
                        0L, 0L, c2.c0_2.g, null, 0L, null, null, 0L, 16777211))
        val titleColor = cq.a_2.k0(composerImpl).H()
        // A null log name gives an empty title. A name such as "run" becomes "RUN".
        val name = item.log.name
        val title: String
        if (name != null) {
          title = name.uppercase()
        } else {
          title = ""
        }
        // The title, the subtitle and the count pair get 0.3, 0.3 and 0.4 through columnScope.c,
        // fractions that add up to 1.0. Changing one without the others breaks that sum.
        z8_2.b(
            title, columnScope.c(modifier, 0.3f, true), titleColor, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65528)
        val subtitleStyle = cq.a_2.r0(composerImpl).g()
        val subtitleColor = cq.a_2.k0(composerImpl).I()
        z8_2.b(
            item.subtitle, columnScope.c(modifier, 0.3f, true), subtitleColor, 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 0, 0,
            65528)
        val log = item.log
        // The Splits or Laps resource is chosen by log.type. It is followed by a space and the
        // entry count, so a log with 12 entries yields that resource text plus " 12", and an empty
        // log ends in " 0".
        val countLabel =
            sa.a_2.u0(
                if (log.type == ChronoType.SPLITS) R.string.DalletroHistoryListScreen_Label_Splits
                else R.string.DalletroHistoryListScreen_Label_Laps,
                composerImpl) + " " + log.entries.size
        val countLabelStyle =
            androidx.compose.ui.text.g0_2.b(
                16777211, 0L, 0L, 0L, 0L, null, cq.a_2.r0(composerImpl).f(), null, c2.c0_2.f,
                null, null)
        val summary = item.summary
        val summaryStyle =
            androidx.compose.ui.text.g0_2.b(
                16777211, 0L, 0L, 0L, 0L, null, cq.a_2.r0(composerImpl).f(), null, c2.c0_2.j,
                null, null)
        do_.p_2.n(
            countLabel, summary, 0L, cq.a_2.k0(composerImpl).H(), countLabelStyle, summaryStyle,
            null, 0L, null, columnScope.c(modifier, 0.4f, true), null, composerImpl, 0, 6, 452)
        // Comes after every child of the node opened above and must stay last. Kind 18 ends its
        // column with the same call.
        ee.o_2.y(composerImpl, false, true, false, false)
      }
      15 -> {
        if ((changed and 0xb) == 2) {
          val composerImpl = composer as androidx.compose.runtime.Composer
          if (composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
          }
        }
        // The progress value is read through do_.p_2.v0 and cast to String, so a progress value of
        // any other type throws here. The label "Progress" is a fixed literal, not a resource.
        do_.p_2.n(
            "Progress",
            do_.p_2.v0((captured as AlleTroState).progress, composer).value as String,
            0L, 0L, null, null, null, 0L, null, null, null, composer, 6, 0, 2044)
      }
      16 -> {
        if ((changed and 0xb) == 2) {
          val composerImpl = composer as androidx.compose.runtime.Composer
          if (composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
          }
        }
        val fragment = captured as AlleTroDevFragment
        // The state is fetched from the view model on each run of this body and handed, with the
        // fragment, to g0_2(15, ...).
        val state = fragment.viewModel.state()
        na.a_2.D(
            false, null, null, 0L, null, fragment.m(),
            ya.a_2.B(composer, -215688579, g0_2(15, fragment, state)), composer, 1835008, 31)
      }
      // Delegates straight to CustomerServiceActivity.Content, passing 0 as its changed flags.
      17 -> {
        if ((changed and 0xb) == 2) {
          val composerImpl = composer as androidx.compose.runtime.Composer
          if (composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
          }
        }
        (captured as CustomerServiceActivity).Content(composer, 0)
      }
      // Lists a FakeNbaGameUiState as twelve label/value rows inside a column node, which is built
      // the same way as in kind 14 but with the two groups opened explicitly.
      18 -> {
        if ((changed and 0xb) == 2) {
          val composerImpl = composer as androidx.compose.runtime.Composer
          if (composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
          }
        }
        val columnModifier = androidx.compose.foundation.layout.d.g(modifier, 1.0f)
        val state = captured as FakeNbaGameUiState
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startReplaceableGroup(-483455358)
        // The measure policy is built from b0.k_2.c and the shared horizontalAlignment, inside the
        // group keyed -483455358.
        val measurePolicy = b0.y_2.a(b0.k_2.c, horizontalAlignment, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val compoundKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val nodeFactory = androidx.compose.ui.node.g.b
        val skippableUpdate = androidx.compose.ui.layout.r_2.o(columnModifier)
        if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
          jo.e0_2.L()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
          composerImpl.createNode(nodeFactory)
        } else {
          composerImpl.useNode()
        }
        sa.a_2.q0(composerImpl, measurePolicy, androidx.compose.ui.node.g.f)
        sa.a_2.q0(composerImpl, localMap, androidx.compose.ui.node.g.e)
        val setCompositeKeyHash = androidx.compose.ui.node.g.i
        if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
          ee.o_2.q(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        v.h_2.C(composerImpl, skippableUpdate, composerImpl, zero, 2058660585)
        val game = state.game
        // The same value goes into all twelve row modifiers through a_2.r(modifier, 0.0f,
        // rowPadding, 1). Changing it changes every row alike.
        val rowPadding = 12f
        val statusModifier = androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, rowPadding, 1)
        // Status reads state.game while the later rows read the local game. Both refer to the same
        // object, and the status text is the remoteValue of the game status.
        do_.p_2.n(
            "Status", state.game.status.remoteValue, 0L, 0L, null, null, null, 0L, null,
            statusModifier, null, composerImpl, 805306374, 0, 1532)
        // Each of the twelve rows is followed by one db.d.i call with the theme color p(), the
        // last row included. Adding a row means adding a matching call.
        db.d.i(null, cq.a_2.k0(composerImpl).p(), 0.0f, 0.0f, composerImpl, 0, 13)
        val quarterModifier =
            androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, rowPadding, 1)
        do_.p_2.n(
            "Quarter", game.quarter.toString(), 0L, 0L, null, null, null, 0L, null,
            quarterModifier, null, composerImpl, 805306374, 0, 1532)
        db.d.i(null, cq.a_2.k0(composerImpl).p(), 0.0f, 0.0f, composerImpl, 0, 13)
        val teamsModifier = androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, rowPadding, 1)
        val firstTeam = game.firstTeam
        val firstName = firstTeam.name
        val secondTeam = game.secondTeam
        // Team names are joined around " : " by b.a_2.j, while the numeric rows below build the
        // same shape with string templates.
        do_.p_2.n(
            "Teams", b.a_2.j(firstName, " : ", secondTeam.name), 0L, 0L, null, null, null, 0L,
            null, teamsModifier, null, composerImpl, 805306374, 0, 1532)
        db.d.i(null, cq.a_2.k0(composerImpl).p(), 0.0f, 0.0f, composerImpl, 0, 13)
        val scoreModifier = androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, rowPadding, 1)
        // Scores 98 and 101 give "98 : 101". The first team is always on the left in every row.
        do_.p_2.n(
            "Score", "${firstTeam.score} : ${secondTeam.score}", 0L, 0L, null, null, null, 0L,
            null, scoreModifier, null, composerImpl, 805306374, 0, 1532)
        db.d.i(null, cq.a_2.k0(composerImpl).p(), 0.0f, 0.0f, composerImpl, 0, 13)
        val foulsModifier = androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, rowPadding, 1)
        do_.p_2.n(
            "Fouls", "${firstTeam.fouls} : ${secondTeam.fouls}", 0L, 0L, null, null, null, 0L,
            null, foulsModifier, null, composerImpl, 805306374, 0, 1532)
        db.d.i(null, cq.a_2.k0(composerImpl).p(), 0.0f, 0.0f, composerImpl, 0, 13)
        val timeoutsModifier =
            androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, rowPadding, 1)
        do_.p_2.n(
            "Timeouts", "${firstTeam.timeouts} : ${secondTeam.timeouts}", 0L, 0L, null, null,
            null, 0L, null, timeoutsModifier, null, composerImpl, 805306374, 0, 1532)
        db.d.i(null, cq.a_2.k0(composerImpl).p(), 0.0f, 0.0f, composerImpl, 0, 13)
        val fieldGoalModifier =
            androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, rowPadding, 1)
        // The percent values are interpolated as their toString gives them. No rounding or percent
        // sign is added here.
        do_.p_2.n(
            "Field Goal %", "${firstTeam.fieldGoalPercent} : ${secondTeam.fieldGoalPercent}", 0L,
            0L, null, null, null, 0L, null, fieldGoalModifier, null, composerImpl, 805306374, 0,
            1532)
        db.d.i(null, cq.a_2.k0(composerImpl).p(), 0.0f, 0.0f, composerImpl, 0, 13)
        val assistsModifier =
            androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, rowPadding, 1)
        do_.p_2.n(
            "Assists", "${firstTeam.assists} : ${secondTeam.assists}", 0L, 0L, null, null, null,
            0L, null, assistsModifier, null, composerImpl, 805306374, 0, 1532)
        db.d.i(null, cq.a_2.k0(composerImpl).p(), 0.0f, 0.0f, composerImpl, 0, 13)
        val freeThrowsModifier =
            androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, rowPadding, 1)
        do_.p_2.n(
            "Free Throws %", "${firstTeam.freeThrowPercent} : ${secondTeam.freeThrowPercent}", 0L,
            0L, null, null, null, 0L, null, freeThrowsModifier, null, composerImpl, 805306374, 0,
            1532)
        db.d.i(null, cq.a_2.k0(composerImpl).p(), 0.0f, 0.0f, composerImpl, 0, 13)
        val threePointsModifier =
            androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, rowPadding, 1)
        do_.p_2.n(
            "Three Points %", "${firstTeam.threePointPercent} : ${secondTeam.threePointPercent}",
            0L, 0L, null, null, null, 0L, null, threePointsModifier, null, composerImpl, 805306374,
            0, 1532)
        db.d.i(null, cq.a_2.k0(composerImpl).p(), 0.0f, 0.0f, composerImpl, 0, 13)
        val reboundsModifier =
            androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, rowPadding, 1)
        do_.p_2.n(
            "Rebounds", "${firstTeam.rebounds} : ${secondTeam.rebounds}", 0L, 0L, null, null,
            null, 0L, null, reboundsModifier, null, composerImpl, 805306374, 0, 1532)
        db.d.i(null, cq.a_2.k0(composerImpl).p(), 0.0f, 0.0f, composerImpl, 0, 13)
        val turnoversModifier =
            androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, rowPadding, 1)
        do_.p_2.n(
            "Turnovers", "${firstTeam.turnovers} : ${secondTeam.turnovers}", 0L, 0L, null, null,
            null, 0L, null, turnoversModifier, null, composerImpl, 805306374, 0, 1532)
        db.d.i(null, cq.a_2.k0(composerImpl).p(), 0.0f, 0.0f, composerImpl, 0, 13)
        // Closes the column node opened above. This must follow the last db.d.i call so that every
        // row stays inside the column.
        ee.o_2.y(composerImpl, false, true, false, false)
      }
      19 -> {
        if ((changed and 0xb) == 2) {
          val composerImpl = composer as androidx.compose.runtime.Composer
          if (composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
          }
        }
        // Shows TitleState.title with text style d() and theme color H() from cq.a_2.
        val title = (captured as TitleState).title
        val style = cq.a_2.r0(composer).d()
        z8_2.b(
            title, null, cq.a_2.k0(composer).H(), 0L, null, null, null, 0L, null, null, 0L, 2,
            false, 1, 0, null, style, composer, 0, 3120, 55290)
      }
      20 -> {
        if ((changed and 0xb) == 2) {
          val composerImpl = composer as androidx.compose.runtime.Composer
          if (composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
          }
        }
        val activity = captured as MainActivity
        // The UI state is read through sa.b_2.v from the view model's uiState and cast to
        // MainUiState. A CloseAppAction built with the activity and 5 is passed alongside it.
        MainActivity.mainContent(
            activity, sa.b_2.v(activity.viewModel.uiState, composer).value as MainUiState,
            ie.CloseAppAction(activity, 5), composer, 512, 0)
        // This call runs on the first composition only (the slot then remembers the callback),
        // after mainContent, and passes the activity's onBackPressedCallback.
        if (composer.rememberedValue() == androidx.compose.runtime.Composer.Empty) {
          activity.a().a(activity, activity.onBackPressedCallback)
          composer.updateRememberedValue(activity.onBackPressedCallback)
        }
      }
      21 -> {
        if ((changed and 0xb) == 2) {
          val composerImpl = composer as androidx.compose.runtime.Composer
          if (composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
          }
        }
        val uiState = captured as WatchPasswordUiState
        // The status text depends only on uiState.enabled. The same flag picks the color below, so
        // text and color always agree.
        val status =
            sa.a_2.u0(
                if (uiState.enabled) R.string.Common_Label_WatchPasswordStatusEnabled
                else R.string.Common_Label_WatchPasswordStatusDisabled,
                composer)
        val composerImpl: androidx.compose.runtime.Composer
        val color: Long
        // Each branch opens a replaceable group with its own key, -423880688 for enabled and
        // -423880655 for disabled. A change of the flag is then treated as a different group.
        if (uiState.enabled) {
          composerImpl = composer as androidx.compose.runtime.Composer
          composerImpl.startReplaceableGroup(-423880688)
          color = cq.a_2.k0(composer).P()
        } else {
          composerImpl = composer as androidx.compose.runtime.Composer
          composerImpl.startReplaceableGroup(-423880655)
          color = cq.a_2.k0(composer).K()
        }
        // One end call serves both branches, because exactly one of them started a group.
        composerImpl.endReplaceableGroup()
        val label = sa.a_2.u0(R.string.WatchSettingWatchPasswordScreen_Label_Status, composer)
        // Uppercasing is applied to the localized status text, so the result follows the current
        // locale's resource.
        val value = status.uppercase()
        do_.p_2.n(
            label, value, 0L, color, null, null, null, 0L, null, null, ff.n0_2.g, composer, 0, 6,
            1012)
      }
      22 -> {
        if ((changed and 0xb) == 2) {
          val composerImpl = composer as androidx.compose.runtime.Composer
          if (composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
          }
        }
        val activity = captured as ReleaseNoteActivity
        val viewModel = activity.viewModel
        // The holder returned by sa.b_2.v is passed on without reading .value, so the content
        // built by g0_2(24, ...) reads the state itself.
        val state = sa.b_2.v(viewModel.uiState, composer)
        com.bumptech.glide.c.U(activity.window, true)
        na.a_2.D(
            false, null, null, 0L, null, activity.C(),
            ya.a_2.B(composer, 1803708040, g0_2(24, activity, state)), composer, 1835008, 31)
      }
      23 -> {
        if ((changed and 0xb) == 2) {
          val composerImpl = composer as androidx.compose.runtime.Composer
          if (composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
          }
        }
        val fragment = captured as AppearanceFragment
        // As with kind 22, the holder from do_.p_2.v0 is passed on rather than its current value.
        val state = do_.p_2.v0(fragment.viewModel.uiState, composer)
        na.a_2.D(
            false, null, null, 0L, null, fragment.m(),
            ya.a_2.B(composer, -58492732, g0_2(26, fragment, state)), composer, 1835008, 31)
      }
      24 -> {
        if ((changed and 0xb) == 2) {
          val composerImpl = composer as androidx.compose.runtime.Composer
          if (composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
          }
        }
        // The firmware version is read from the repository through do_.p_2.u0 with "null" as an
        // argument, cast to String and parsed. A parse giving major 2, minor 0 and patch 13 is
        // shown as "2.0.13".
        val version =
            FirmwareVersionParser.parse(
                do_.p_2
                    .u0(
                        (captured as DfuSettingsState).repository.value.firmwareVersion, "null",
                        null, composer, 2)
                    .value as String)
        do_.p_2.n(
            sa.a_2.u0(R.string.WatchSettingFirmwareScreen_Label_FirmwareVersion, composer),
            "${version.major}.${version.minor}.${version.patch}", 0L, 0L, null, null, null, 0L,
            null, androidx.compose.foundation.layout.d.g(modifier, 1.0f), null, composer,
            805306368, 0, 1532)
      }
      25 -> {
        if ((changed and 0xb) == 2) {
          val composerImpl = composer as androidx.compose.runtime.Composer
          if (composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
          }
        }
        val fragment = captured as DfuSettingsFragment
        val state = fragment.viewModel.state()
        na.a_2.D(
            false, null, null, 0L, null, fragment.m(),
            ya.a_2.B(composer, 491755178, g0_2(28, fragment, state)), composer, 1835008, 31)
      }
      26 -> {
        if ((changed and 0xb) == 2) {
          val composerImpl = composer as androidx.compose.runtime.Composer
          if (composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
          }
        }
        val fragment = captured as DfuDevModeFragment
        // Reads uiState.value directly instead of going through do_.p_2.v0 as kinds 23 and else
        // do. The value is taken at the moment this body runs.
        val uiState = fragment.viewModel.uiState.value
        na.a_2.D(
            false, null, null, 0L, null, fragment.m(),
            ya.a_2.B(composer, 464965355, gg.SettingsScreenContent(0, fragment, uiState)), composer, 1835008, 31)
      }
      27 -> {
        if ((changed and 0xb) == 2) {
          val composerImpl = composer as androidx.compose.runtime.Composer
          if (composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
          }
        }
        val fragment = captured as NotificationsFragment
        // The view model state is fetched on each run and passed with the fragment, and with 1, to
        // NotificationsScreenContent.
        val state = fragment.viewModel.state()
        na.a_2.D(
            false, null, null, 0L, null, fragment.m(),
            ya.a_2.B(composer, 1992849660, jg.NotificationsScreenContent(fragment, state, 1)), composer, 1835008, 31)
      }
      28 -> {
        if ((changed and 0xb) == 2) {
          val composerImpl = composer as androidx.compose.runtime.Composer
          if (composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
          }
        }
        val composerImpl = composer as androidx.compose.runtime.Composer
        // Remembered coroutine scope holder, created on first composition.
        val remembered = v.h_2.m(composerImpl, 773894976, -492369756)
        // The remembered value is compared with the sentinel m6.s_2.e_2. Only when it matches is a
        // new holder created from jo.e0_2.x(composerImpl), so later compositions reuse the same
        // holder and the same scope.
        val scopeHolder =
            if (remembered == m6.s_2.e_2) v.h_2.u(jo.e0_2.x(composerImpl), composerImpl)
            else remembered
        // This and the second endReplaceableGroup below pair with the two keys, 773894976 and
        // -492369756, passed to v.h_2.m. Removing either one unbalances the group stack.
        composerImpl.endReplaceableGroup()
        // The scope is read from field a of the holder and passed to SensorsSettingsScreenContent
        // with the fragment.
        val scope = (scopeHolder as q0.CompositionScopedCoroutineScopeCanceller).a
        composerImpl.endReplaceableGroup()
        val fragment = captured as SensorsSettingsFragment
        na.a_2.D(
            false, null, null, 0L, null, fragment.m(),
            ya.a_2.B(
                composerImpl, 572093872,
                com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings.SensorsSettingsScreenContent(
                    fragment, scope)),
            composerImpl, 1835008, 31)
      }
      else -> {
        if ((changed and 0xb) == 2) {
          val composerImpl = composer as androidx.compose.runtime.Composer
          if (composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
          }
        }
        // Every kind not matched above lands here, so an unexpected kind fails on this cast unless
        // captured is a UnitsFormatsFragment.
        val fragment = captured as UnitsFormatsFragment
        val state = do_.p_2.v0(fragment.viewModel.uiState, composer)
        na.a_2.D(
            false, null, null, 0L, null, fragment.m(),
            ya.a_2.B(composer, 1745120475, gg.SettingsScreenContent(5, fragment, state)), composer, 1835008, 31)
      }
    }
  }

  /**
   * Computes a packed offset from a packed IntSize for invoke kinds 1 to 3. For Alignment.Center
   * and a 100 by 40 size, kind 2 aligns a 0 by 0 box in that space and returns the packed offset
   * (50, 20). The else case takes the width from the upper 32 bits of size, so a width of 200
   * yields 200 before horizontal alignment is applied.
   */
  fun computeOffset(size: Long, direction: LayoutDirection): Long =
      when (kind) {
        1 -> {
          val alignment = captured as androidx.compose.ui.Alignment.Vertical
          // Only the vertical axis is aligned. The result of align(0, height) goes to jo.e0_2.d as
          // the second argument, with 0 as the first.
          val height = i2.i_2.b(size)
          jo.e0_2.d(0, alignment.align(0, height))
        }
        // Works on both axes at once and honors the layout direction. Kind 1 takes no direction at
        // all.
        2 -> (captured as androidx.compose.ui.Alignment).align(IntSize(0L), IntSize(size), direction).packedValue
        else ->
            jo.e0_2.d(
                (captured as androidx.compose.ui.Alignment.Horizontal).align(0, (size shr 32).toInt(), direction), 0)
      }

  /**
   * Entry point for every kind. Each branch casts p1 and p2 itself, so a caller must pass the
   * exact types that branch expects or a ClassCastException follows.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? =
      when (kind) {
        // Calls change.a() first and only then stores the float from p2 into the captured
        // FloatRef. The stored value is the last one received.
        0 -> {
          val change = p1 as androidx.compose.ui.input.pointer.PointerInputChange
          val value = (p2 as Number).toFloat()
          change.a()
          (captured as Ref.FloatRef).element = value
          Unit
        }
        // Kinds 1, 2 and 3 are identical here. They differ only inside computeOffset, and each
        // wraps its result in i2.g.
        1 -> {
          val offset = computeOffset((p1 as i2.i_2).a, p2 as LayoutDirection)
          i2.g(offset)
        }
        2 -> {
          val offset = computeOffset((p1 as i2.i_2).a, p2 as LayoutDirection)
          i2.g(offset)
        }
        3 -> {
          val offset = computeOffset((p1 as i2.i_2).a, p2 as LayoutDirection)
          i2.g(offset)
        }
        // Only p1 reaches AnimatedPosition. p2 is still cast to Number, so a non-numeric second
        // argument throws even though its value is discarded.
        4 -> {
          val value = (p1 as Number).toFloat()
          (p2 as Number).toFloat()
          (captured as n0.AnimatedPosition).e_2.d(value)
          Unit
        }
        5 -> {
          val applied = p1 as Set<*>
          val snapshot = p2 as androidx.compose.runtime.snapshots.Snapshot
          val observer = captured as androidx.compose.runtime.snapshots.SnapshotStateObserver
          // The snapshot apply observer of a SnapshotStateObserver: the observer merges the applied
          // set into its pending changes and, when it has drained them, sends its notifications.
          @Suppress("UNCHECKED_CAST")
          observer.notifyChanges(applied as Set<Any>, snapshot)
          Unit
        }
        6 -> {
          // Serves as a fold step over modifier elements: each call returns acc with one more
          // element appended, so the order of calls is the order of the elements in the result.
          val acc = p1 as androidx.compose.ui.Modifier
          var element: androidx.compose.ui.Modifier = p2 as androidx.compose.ui.Modifier.Element
          // A composed element is replaced before use: materialize runs its factory with
          // Modifier, the captured composer and 0, and materializes the result. Other elements
          // go to acc.then as they are. (ComposedModifier itself is private to Compose.)
          val composer = captured as androidx.compose.runtime.Composer
          element = composer.materialize(element)
          acc.then(element)
        }
        // Kind 7 has its own content branch, which calls the captured AbstractComposeView's a with
        // the composer and 8.
        7 -> {
          content(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
          Unit
        }
        8 -> {
          // The text-input adapter of the view: the view's own TextInputService, which runs on the
          // platform text input service Compose keeps for that view.
          val view = captured as AndroidComposeView
          view.textInputService
        }
        9 -> {
          val scope = p1 as androidx.compose.runtime.saveable.SaverScope
          val state = p2 as androidx.compose.runtime.MutableState<*>
          // Only SnapshotMutableState states can go through the captured saver; any other implementation throws
          // this IllegalArgumentException. The saved value is then paired with the policy returned
          // by state.b().
          if (state !is androidx.compose.runtime.snapshots.SnapshotMutableState<*>) {
            throw IllegalArgumentException(
                "If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
          }
          @Suppress("UNCHECKED_CAST") val saver = captured as androidx.compose.runtime.saveable.Saver<Any?, Any>
          // state.value is read once and saved through the captured saver with the scope. The
          // result of do_.p_2.m1, built from the saved value and the state's policy, is what this
          // branch returns.
          val saved = saver.a(scope, state.value)
          @Suppress("UNCHECKED_CAST") val policy = state.b() as SnapshotMutationPolicy<Any?>
          do_.p_2.m1(saved, policy)
        }
        // "trkpt" is the GPX track-point element. The waypoint and track are wrapped in n4.c(6,
        // ...) and written through the captured XmlSerializer.
        10 -> {
          val waypoint = p1 as Waypoint
          val track = p2 as TrackInfo
          oa.a_2.n0(captured as XmlSerializer, "trkpt", n4.c(6, waypoint, track))
          Unit
        }
        11 -> {
          // p2 is cast to Offset but not used. The value written to the captured MutableFloatState
          // is the x component of the Offset built from change.c_2.
          val change = p1 as androidx.compose.ui.input.pointer.PointerInputChange
          (p2 as Offset).packedValue
          val state = captured as MutableFloatState
          val dy = Offset(change.c_2).x
          state.d(dy)
          Unit
        }
        // Kinds 12 to 28 differ only in which branch of content they reach. p2 must be a Number
        // carrying the changed flags.
        12 -> {
          content(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
          Unit
        }
        13 -> {
          content(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
          Unit
        }
        14 -> {
          content(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
          Unit
        }
        15 -> {
          content(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
          Unit
        }
        16 -> {
          content(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
          Unit
        }
        17 -> {
          content(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
          Unit
        }
        18 -> {
          content(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
          Unit
        }
        19 -> {
          content(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
          Unit
        }
        20 -> {
          content(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
          Unit
        }
        21 -> {
          content(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
          Unit
        }
        22 -> {
          content(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
          Unit
        }
        23 -> {
          content(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
          Unit
        }
        24 -> {
          content(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
          Unit
        }
        25 -> {
          content(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
          Unit
        }
        26 -> {
          content(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
          Unit
        }
        27 -> {
          content(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
          Unit
        }
        28 -> {
          content(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
          Unit
        }
        else -> {
          // Any kind not listed, including negative ones, goes to content, which then falls
          // through to its own else branch for UnitsFormatsFragment.
          content(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
          Unit
        }
      }
}

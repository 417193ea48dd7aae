/*
 * Holds one composable body per kind value and draws it when invoked with a composer and change
 * bits. owner and extra are untyped and are cast inside each branch to the screen, state or scope
 * that branch needs, so each kind must come with matching arguments or the cast throws. Most
 * branches forward to a fragment, activity or function, passing changedBits with bit 0 set. Kinds
 * 16, 17 and 21 build their layout inline, with explicit group, node and remembered-value
 * handling. In kinds 16 and 21, changedBits acts as a tab index rather than a set of flags.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.blob.dev

import androidx.compose.material.m3_2
import app.login.LoginUiState as b0_2
import com.fenbetia.chronosnba.presentation.feature.developermode.blob.AlleTroDevFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.certificatemanager.CertificateManagerFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.compatibilitychecker.CompatibilityCheckerFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.meldalor.MeldaLorFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.miroren.MiroRenFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.logFiles.LogFilesFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.logger.LoggerFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.DeveloperMenuEntry
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.DeveloperMenuFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.nba.FakeNbaGameFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.nba.FakeNbaGameUiState as FakeNbaGameState
import com.fenbetia.chronosnba.presentation.feature.dfu.DfuFragment
import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity
import com.fenbetia.chronosnba.presentation.feature.login.webview.WebViewActivity
import com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorFragment
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.fonts.FontsFragment
import com.fenbetia.chronosnba.presentation.feature.mywatch.password.WatchPasswordFragment
import com.fenbetia.chronosnba.presentation.feature.nba.NbaTabs
import com.fenbetia.chronosnba.presentation.feature.nba.NbaViewModel
import com.fenbetia.chronosnba.presentation.feature.onboarding.UserOnboardingInformationsFragment
import com.tissotwatches.smartwatch.solar.R
import app.mywatch.MyWatchUiState
import h1.p0_2
import app.compose.text.w0_2
import app.jobs.e0_2
import app.nba.NbaUiState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableIntState as g1_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import app.compose.lambdas.s0_2
import app.nba.parcel.StandingLine

/** Composable content shared by several screens; [kind] selects which one is rendered. */
class ScreenContentLambda(
    @JvmField val owner: Any?,
    @JvmField val changedBits: Int,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * Takes extra before changedBits and delegates to the primary constructor, so both argument
     * orders produce the same instance.
     */
    constructor(
        owner: Any?,
        extra: Any?,
        changedBits: Int,
        kind: Int,
    ) : this(owner, changedBits, extra, kind)

    /**
     * Draws exactly one branch. A kind paired with the wrong owner or extra fails with
     * ClassCastException at the first cast. Only the inline kinds read the changed parameter; the
     * others ignore it and build their change argument from changedBits.
     */
    fun renderContent(composer: androidx.compose.runtime.Composer, changed: Int) {
        val modifier = androidx.compose.ui.Modifier
        // Kinds 0 to 28 each have a branch; any other value, including negatives, reaches the else
        // branch.
        when (kind) {
            // Forwarding pattern for this and the similar branches: changedBits is OR-ed with 1
            // before it goes through sa.a_2.B0, so for example 4 becomes 5 while 1 stays 1.
            0 -> AlleTroDevFragment.AlleTroSheet(
                owner as AlleTroDevFragment,
                extra as AlleTroDevUiState,
                composer,
                sa.a_2.B0(changedBits or 1),
            )

            1 -> CertificateManagerFragment.CertificateItem(
                owner as CertificateManagerFragment,
                extra as app.certificate.ui.CertificateUI,
                composer,
                sa.a_2.B0(changedBits or 1),
            )

            // This callee and the one for kind 15 take the change argument first and the composer
            // second, with the String last.
            2 -> (owner as CompatibilityCheckerFragment).showVersionText(
                sa.a_2.B0(changedBits or 1),
                composer,
                extra as String,
            )

            3 -> (owner as CompatibilityCheckerFragment).showScreen(
                extra as app.compatibility.CompatibilityCheckerUiState,
                composer,
                sa.a_2.B0(changedBits or 1),
            )

            4 -> (owner as MeldaLorFragment).renderContent(
                extra as app.meldalor.MeldaLorUiState,
                composer,
                sa.a_2.B0(changedBits or 1),
            )

            5 -> (owner as MiroRenFragment).renderContent(
                extra as app.miroren.MiroRenUiState,
                composer,
                sa.a_2.B0(changedBits or 1),
            )

            // Kinds 6, 7 and 8 cast extra only to List<*>, so element types are not checked here.
            6 -> (owner as LogFilesFragment).LogFilesContent(
                extra as List<*>,
                composer,
                sa.a_2.B0(changedBits or 1),
            )

            7 -> (owner as LoggerFragment).LoggerContent(
                extra as List<*>,
                composer,
                sa.a_2.B0(changedBits or 1),
            )

            8 -> DeveloperMenuFragment.DeveloperMenuListContent(
                owner as DeveloperMenuFragment,
                extra as List<*>,
                composer,
                sa.a_2.B0(changedBits or 1),
            )

            // Kind 9 draws a single DeveloperMenuEntry, while kind 8 draws the whole list with the
            // fragment passed as the first argument.
            9 -> (owner as DeveloperMenuFragment).DeveloperMenuEntryContent(
                extra as DeveloperMenuEntry,
                composer,
                sa.a_2.B0(changedBits or 1),
            )

            10 -> (owner as FakeNbaGameFragment).FakeNbaGameContent(
                extra as FakeNbaGameState,
                composer,
                sa.a_2.B0(changedBits or 1),
            )

            // Here extra is the view model itself rather than a UI state object.
            11 -> (owner as DfuFragment).DfuContent(
                extra as com.fenbetia.chronosnba.presentation.feature.dfu.DfuViewModel,
                composer,
                sa.a_2.B0(changedBits or 1),
            )

            12 -> LoginActivity.LoginContent(
                owner as LoginActivity,
                extra as b0_2,
                composer,
                sa.a_2.B0(changedBits or 1),
            )

            // Kinds 13, 26 and 27 pass extra on as a no-argument function, cast without checking
            // its return type.
            13 -> LoginActivity.StartScreen(
                owner as LoginActivity,
                extra as () -> Any?,
                composer,
                sa.a_2.B0(changedBits or 1),
            )

            14 -> (owner as WebViewActivity).showError(
                extra as webview.WebViewErrorState,
                composer,
                sa.a_2.B0(changedBits or 1),
            )

            15 -> (owner as WebViewActivity).showWebView(
                sa.a_2.B0(changedBits or 1),
                composer,
                extra as String,
            )

            16 -> {
                // Skip check shared by the inline kinds: only a masked value of 2 allows skipping,
                // and only while the composer is skipping. For example, changed 6 masks to 2 and
                // may skip, while changed 3 masks to 3 and always redraws.
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // owner is the main activity state and extra is the tab drawn here; changedBits is
                // this tab's position.
                val f0 = owner as app.main.MutableMainActivityUiState
                val g1 = extra as main.TabItem
                val y = composer as Composer
                // Group keys are fixed literals; the start calls here must be matched in the same
                // order on every recomposition or the composer's groups no longer line up.
                y.startReplaceableGroup(733328855)
                val measurePolicy = b0.s_2.c(mq.a_2.s, false, y)
                y.startReplaceableGroup(-1323940314)
                val compoundKey = y.compoundKeyHash
                val localMap = y.currentCompositionLocalMap
                val nodeFactory = androidx.compose.ui.node.g.b
                val skippableContent = androidx.compose.ui.layout.r_2.o(modifier)
                if (y.applier !is androidx.compose.runtime.Applier<*>) {
                    e0_2.L()
                    throw NullPointerException()
                }
                y.startReusableNode()
                // A new layout node is created on first insertion; on recomposition the existing
                // node is reused instead.
                if (y.inserting) {
                    y.createNode(nodeFactory)
                } else {
                    y.useNode()
                }
                sa.a_2.q0(y, measurePolicy, androidx.compose.ui.node.g.f)
                sa.a_2.q0(y, localMap, androidx.compose.ui.node.g.e)
                val setCompositeKeyHash = androidx.compose.ui.node.g.i
                // The compound key is written on insertion, and otherwise only when the remembered
                // value fails the check against compoundKey.
                if (y.inserting || !dl.b_2.e(y.rememberedValue(), compoundKey)) {
                    ee.o_2.q(compoundKey, y, compoundKey, setCompositeKeyHash)
                }
                v.h_2.C(y, skippableContent, y, 0, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // Shows the active icon when this tab's index equals selectedTabIndex, otherwise
                // the inactive one; for example, changedBits 2 with selectedTabIndex 2 shows
                // activeIcon. The two cases use different group keys, so their slots stay
                // separate.
                if (f0.selectedTabIndex == changedBits) {
                    y.startReplaceableGroup(1527331908)
                    androidx.compose.foundation.a_2.c(
                        com.bumptech.glide.c.L(g1.activeIcon, y),
                        "",
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        y,
                        56,
                        124,
                    )
                    y.endReplaceableGroup()
                } else {
                    y.startReplaceableGroup(1527332188)
                    androidx.compose.foundation.a_2.c(
                        com.bumptech.glide.c.L(g1.inactiveIcon, y),
                        "",
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        y,
                        56,
                        124,
                    )
                    y.endReplaceableGroup()
                }
                // This group is opened whether or not the badge shows, so the group structure is
                // the same in both states.
                y.startReplaceableGroup(1543873392)
                // badge.value is cast to Boolean; when true, the alert drawable is drawn as an
                // extra image, placed with a modifier built from the box scope.
                if (g1.badge.value as Boolean) {
                    androidx.compose.foundation.a_2.c(
                        com.bumptech.glide.c.L(R.drawable.ic_tabbar_alert, y),
                        "",
                        boxScope.a(modifier, mq.a_2.x),
                        null,
                        null,
                        0.0f,
                        null,
                        y,
                        56,
                        120,
                    )
                }
                ee.o_2.y(y, false, false, true, false)
                y.endReplaceableGroup()
                return
            }

            17 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // owner is the watch screen state and extra is the rename callback; the arrow
                // drawable is loaded before any group is opened.
                val c3 = com.bumptech.glide.c.L(R.drawable.ic_arrow_right, composer)
                val y = composer as Composer
                // The border choice sits in its own group, and both outcomes close it at the same
                // point.
                y.startReplaceableGroup(1449354692)
                val e1 = owner as MyWatchUiState
                // Border is drawn only when the flag is off
                val border: androidx.compose.ui.Modifier = if (!e1.b) {
                    androidx.compose.foundation.a_2.i(1f, modifier, p0_2(cq.a_2.k0(y).v()), i0.g.a(14f))
                } else {
                    modifier
                }
                y.endReplaceableGroup()
                // A full-width modifier with the chosen border chained after it; the 15f in f2 is
                // reused by several calls below.
                val fullWidth = androidx.compose.foundation.layout.d.g(modifier, 1.0f).o(border)
                val f2 = 15f
                // The same f2 value fills three of the numeric slots here, with 0 in the fourth.
                val padded = androidx.compose.foundation.layout.a_2.t(fullWidth, f2, f2, f2, 0.0f, 8)
                val c4 = extra as kotlin.jvm.functions.Function1<Any?, Any?>
                y.startReplaceableGroup(-483455358)
                val measurePolicy = b0.y_2.a(b0.k_2.c, mq.a_2.Y, y)
                y.startReplaceableGroup(-1323940314)
                val compoundKey = y.compoundKeyHash
                val localMap = y.currentCompositionLocalMap
                val nodeFactory = androidx.compose.ui.node.g.b
                val skippableContent = androidx.compose.ui.layout.r_2.o(padded)
                if (y.applier !is androidx.compose.runtime.Applier<*>) {
                    e0_2.L()
                    throw NullPointerException()
                }
                y.startReusableNode()
                if (y.inserting) {
                    y.createNode(nodeFactory)
                } else {
                    y.useNode()
                }
                sa.a_2.q0(y, measurePolicy, androidx.compose.ui.node.g.f)
                sa.a_2.q0(y, localMap, androidx.compose.ui.node.g.e)
                val setCompositeKeyHash = androidx.compose.ui.node.g.i
                if (y.inserting || !dl.b_2.e(y.rememberedValue(), compoundKey)) {
                    ee.o_2.q(compoundKey, y, compoundKey, setCompositeKeyHash)
                }
                v.h_2.C(y, skippableContent, y, 0, 2058660585)
                val watch = e1.a
                val value = do_.p_2.u0(watch.a, "", null, y, 2).value as String
                y.startReplaceableGroup(-492369756)
                // The editing state is stored only while the slot still holds the marker read into
                // empty. It is built from true, and the same object is returned on later passes.
                var remembered = y.rememberedValue()
                val empty = m6.s_2.e_2
                if (remembered === empty) {
                    remembered = do_.p_2.n1(true)
                    y.updateRememberedValue(remembered)
                }
                y.endReplaceableGroup()
                val editing = remembered as MutableState<Any?>
                val s = sa.a_2.u0(R.string.WatchSettingScreen_Label_WatchName, y)
                val w0 = w0_2(
                    0,
                    7,
                    7,
                )
                // The remembered state's Boolean is read on each pass and handed to the field
                // state.
                val booleanValue = editing.value as Boolean
                val field = xh.PopoverFieldState(s, value, 30, c3, w0, booleanValue, false, null, 192)
                val l: Long
                // The Long passed with the field comes from one of two getters, chosen by e1.b,
                // each under its own group key.
                if (e1.b) {
                    y.startReplaceableGroup(-1955071230)
                    l = cq.a_2.k0(y).I()
                    y.endReplaceableGroup()
                } else {
                    y.startReplaceableGroup(-1955071148)
                    l = cq.a_2.k0(y).K()
                    y.endReplaceableGroup()
                }
                y.startReplaceableGroup(1157296644)
                val callbackChanged = y.changed(c4)
                var onValueChange = y.rememberedValue()
                // Rebuilt when c4 changes or the slot is empty, so the wrapper never keeps an
                // outdated callback.
                if (callbackChanged || onValueChange === empty) {
                    onValueChange = s0_2(20, c4)
                    y.updateRememberedValue(onValueChange)
                }
                y.endReplaceableGroup()
                val c7 = onValueChange as kotlin.jvm.functions.Function1<Any?, Any?>
                y.startReplaceableGroup(511388516)
                // The non-short-circuit or makes both changed() calls run on every pass; the done
                // handler is rebuilt when either the editing state or the callback changes.
                val inputsChanged = y.changed(editing) or y.changed(c4)
                var onDone = y.rememberedValue()
                if (inputsChanged || onDone === empty) {
                    onDone = j0.WatchNameEditingCallback(editing, c4, 2)
                    y.updateRememberedValue(onDone)
                }
                y.endReplaceableGroup()
                do_.popoverTextField(
                    null,
                    field,
                    l,
                    null,
                    null,
                    c7,
                    onDone as kotlin.jvm.functions.Function1<Any?, Any?>,
                    y,
                    64,
                    25,
                )
                db.d.i(
                    androidx.compose.foundation.layout.a_2.t(modifier, 0.0f, f2, 0.0f, 0.0f, 13),
                    cq.a_2.k0(y).p(),
                    0.0f,
                    0.0f,
                    y,
                    6,
                    12,
                )
                ee.o_2.y(y, false, true, false, false)
                // Takes only watch.c, while the details call below takes the whole state e1.
                do_.watchConnectionLine(
                    watch.c,
                    y,
                    8,
                )
                db.d.i(
                    androidx.compose.foundation.layout.a_2.r(modifier, f2, 0.0f, 2),
                    cq.a_2.k0(y).p(),
                    0.0f,
                    0.0f,
                    y,
                    6,
                    12,
                )
                do_.watchDetails(
                    e1,
                    y,
                    8,
                )
                return
            }

            18 -> CaldaLorFragment.CaldaLorContent(
                owner as CaldaLorFragment,
                extra as app.caldalor.CaldaLorUiState,
                composer,
                sa.a_2.B0(changedBits or 1),
            )

            19 -> (owner as FontsFragment).FontsContent(
                extra as fontsettings.nav.FontsUiState,
                composer,
                sa.a_2.B0(changedBits or 1),
            )

            20 -> (owner as WatchPasswordFragment).WatchPasswordContent(
                extra as app.watch.password.WatchPasswordUiState,
                composer,
                sa.a_2.B0(changedBits or 1),
            )

            21 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // owner is the NBA tab being drawn and extra is the shared selected index; the
                // tab's icon is loaded first.
                val c3 = com.bumptech.glide.c.L((owner as NbaTabs).icon, composer)
                val size = androidx.compose.foundation.layout.d.q(
                    androidx.compose.foundation.layout.a_2.t(modifier, 0.0f, 0.0f, 0.0f, 20f, 7),
                    30f,
                )
                val g1 = extra as g1_2
                val l: Long
                // True when intValue equals changedBits, which is this tab's index; for example,
                // intValue 1 with changedBits 1 takes the first getter, and any other pair takes
                // the second.
                if ((g1 as MutableIntState).intValue == changedBits) {
                    val y = composer as Composer
                    y.startReplaceableGroup(1682099212)
                    l = cq.a_2.k0(y).E()
                    y.endReplaceableGroup()
                } else {
                    val y = composer as Composer
                    y.startReplaceableGroup(1682099305)
                    l = cq.a_2.k0(y).I()
                    y.endReplaceableGroup()
                }
                m3_2.a(
                    c3,
                    null,
                    size,
                    l,
                    composer,
                    440,
                    0,
                )
                return
            }

            // NbaUiState comes in as owner, with the view model as extra.
            22 -> gb.a_2.r(
                owner as NbaUiState,
                extra as NbaViewModel,
                composer,
                sa.a_2.B0(changedBits or 1),
            )

            // Kind 23 passes a String as owner and a StandingLine as extra.
            23 -> app.internal.j_2.o(
                owner as String,
                extra as StandingLine,
                composer,
                sa.a_2.B0(changedBits or 1),
            )

            // Kinds 24 and 25 use a column scope as owner, and kind 26 a box scope; the callees
            // receive it as their first argument.
            24 -> app.internal.j_2.h(
                owner as androidx.compose.foundation.layout.ColumnScope,
                extra as List<*>,
                composer,
                sa.a_2.B0(changedBits or 1),
            )

            25 -> com.bumptech.glide.d.t(
                owner as androidx.compose.foundation.layout.ColumnScope,
                extra as NbaUiState,
                composer,
                sa.a_2.B0(changedBits or 1),
            )

            26 -> do_.p_2.T(
                owner as androidx.compose.foundation.layout.BoxScope,
                extra as () -> Any?,
                composer,
                sa.a_2.B0(changedBits or 1),
            )

            27 -> (owner as UserOnboardingInformationsFragment).OnboardingInformationsContent(
                extra as () -> Any?,
                composer,
                sa.a_2.B0(changedBits or 1),
            )

            // owner is a list here, and extra is a mutable state passed on unchanged.
            28 -> eb.j_2.k(
                owner as List<*>,
                extra as MutableState<Any?>,
                composer,
                sa.a_2.B0(changedBits or 1),
            )

            else -> na.a_2.f0(
                owner as pf.d,
                extra as of.a_2,
                composer,
                sa.a_2.B0(changedBits or 1),
            )
        }
    }

    /**
     * Compose entry point: p1 is the composer and p2 the change bits, read through Number so any
     * boxed numeric type converts to Int; the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = kotlin.Unit
        renderContent(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
        return unit
    }
}

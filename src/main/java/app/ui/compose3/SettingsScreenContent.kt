/*
 * Acts as one two-argument lambda whose meaning depends on kind, and first and second hold
 * different types per kind. invoke sends kinds 0 and 1 to onDrag, which reads two numbers and
 * returns a Boolean. Every other kind goes to renderContent, which reads a composer and change
 * bits and returns Unit. The secondary constructors fix the argument order and the kind for two of
 * these uses, while kinds 0 and 2 rely on the primary constructor.
 */
package app.ui.compose3

import androidx.compose.material.z8_2
import app.mainsettings.ui.SettingsClickHandler
import app.model.WatchCardState
import app.ui2.DeviceLabelContent
import app.ui2.WatchStatusViews
import com.fenbetia.chronosnba.presentation.feature.settings.mainsettings.MainSettingsFragment
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp
import com.fenbetia.chronosnba.presentation.ui.common.ConnectionUiStatus
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.CoroutineScope

/**
 * Shared two-argument lambda: kinds 0 and 1 launch a scroll for the given offsets,
 * kind 2 renders the support rows of the settings screen and any other kind renders
 * the connected-watch card.
 */
class SettingsScreenContent(
    val first: Any?,
    val second: Any?,
    val flag: Boolean,
    val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * Sets kind 3, with the card state in first and the theme state in second; flag later
     * suppresses the star badge.
     */
    constructor(item: WatchCardState, theme: q0.n3_2<*>, flag: Boolean) : this(item, theme, flag, 3)

    /**
     * The arguments are reordered: the scope goes into first, the list state into second and
     * vertical into flag, with kind 1.
     */
    constructor(vertical: Boolean, scope: CoroutineScope, listState: e0.m0) : this(scope, listState, vertical, 1)

    /**
     * Returns true for every kind. The scroll work is not run here; it is handed as a coroutine
     * object, together with the scope, to uk.e.D.
     */
    fun onDrag(x: Float, y: Float): Boolean {
        val target = second
        val scope = first
        when (kind) {
            0 -> {
                // Kind 0 passes y before x to AnimateScrollCoroutine, and passes flag through
                // unchanged.
                uk.e.D(
                    scope as CoroutineScope,
                    null,
                    null,
                    AnimateScrollCoroutine(flag, target as ScrollPositionState, y, x, null),
                    3
                )
                return true
            }
            else -> {
                // flag picks the axis: with flag true, x = 3 and y = 12, the delta is 12; with
                // flag false it is 3.
                val delta: Float = if (flag) y else x
                uk.e.D(
                    scope as CoroutineScope,
                    null,
                    null,
                    e0.o0_2(target as e0.m0, delta, null),
                    3
                )
                return true
            }
        }
    }

    /**
     * Kind 2 needs first to be a Painter and second a MainSettingsFragment; every other kind needs
     * a WatchCardState and a theme state.
     */
    fun renderContent(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            2 -> {
                // Compose skipping check: with changed = 2 and a skipping composer the group is
                // skipped, while changed = 3 gives 3 and 0xb = 3, so the content is composed.
                if ((changed and 0xb) == 2) {
                    val skipCheck = composer as androidx.compose.runtime.Composer
                    if (skipCheck.skipping) {
                        skipCheck.skipToGroupEnd()
                        return
                    }
                }
                val label = sa.a_2.u0(R.string.SettingScreen_Label_CustomerCare, composer)
                val icon = first as androidx.compose.ui.graphics.painter.Painter
                val fragment = second as MainSettingsFragment
                // All three rows share one icon and one argument pattern, and differ only in label
                // and in the SettingsClickHandler code: 4 here, 5 for reporting an issue and 6 for
                // the last row.
                do_.p_2.n(
                    label, "", 0L, 0L, null, null, icon, 0L, null, null,
                    SettingsClickHandler(fragment, 4), composer, 2097200, 0, 956
                )
                db.d.i(null, cq.a_2.k0(composer).p(), 0.0f, 0.0f, composer, 0, 13)
                val composerImpl = composer as androidx.compose.runtime.Composer
                // The optional row sits inside its own replaceable group, so the slot layout stays
                // consistent whether flag is true or false.
                composerImpl.startReplaceableGroup(1805927614)
                // Only here does flag add the report-an-issue row and the call that follows it.
                if (flag) {
                    val reportIssueLabel = sa.a_2.u0(R.string.SettingScreen_Label_ReportAnIssue, composer)
                    do_.p_2.n(
                        reportIssueLabel, "", 0L, 0L, null, null, icon, 0L, null, null,
                        SettingsClickHandler(fragment, 5), composer, 2097200, 0, 956
                    )
                    db.d.i(null, cq.a_2.k0(composer).p(), 0.0f, 0.0f, composer, 0, 13)
                }
                composerImpl.endReplaceableGroup()
                val marketingLabel = sa.a_2.u0(R.string.SettingScreen_Label_DiscoverFenbetiaWatches, composer)
                do_.p_2.n(
                    marketingLabel, "", 0L, 0L, null, null, icon, 0L, null, null,
                    SettingsClickHandler(fragment, 6), composer, 2097200, 0, 956
                )
                return
            }
            else -> {
                // The same skip check applies to kind 3 and to any kind other than 0, 1 or 2.
                if ((changed and 0xb) == 2) {
                    val skipCheck = composer as androidx.compose.runtime.Composer
                    if (skipCheck.skipping) {
                        skipCheck.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.ui.Modifier
                val rowModifier: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d.e(modifier, 1.0f), 15f, 11
                )
                val verticalAlignment = mq.a_2.V
                // These casts hold only when the three-argument constructor was used.
                val item = first as WatchCardState
                val theme = second as q0.n3_2<*>
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Opens the row group; the matching groups are closed by the ee.o_2.y calls near
                // the end, so the groups opened here and the calls that close them must stay in
                // matching order.
                composerImpl.startReplaceableGroup(693286680)
                val rowPolicy = b0.e1_2.a(b0.k_2.a, verticalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val rowKey = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val nodeFactory = androidx.compose.ui.node.g.b
                val rowContent = androidx.compose.ui.layout.r_2.o(rowModifier)
                // Computed once and reused for every node below: the row, the column, the status
                // row and the badge box.
                val validApplier = composerImpl.applier is androidx.compose.runtime.Applier<*>
                if (!validApplier) {
                    // Always throws.
                    jo.e0_2.L()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // On the first composition a new layout node is created; on recomposition the
                // existing node is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = androidx.compose.ui.node.g.f
                sa.a_2.q0(composerImpl, rowPolicy, setPolicy)
                val setLocals = androidx.compose.ui.node.g.e
                sa.a_2.q0(composerImpl, rowLocals, setLocals)
                val setKey = androidx.compose.ui.node.g.i
                // rowKey is written through setKey when inserting, or when the remembered value
                // fails the dl.b_2.e check against it.
                if (composerImpl.inserting || !dl.b_2.e(composerImpl.rememberedValue(), rowKey)) {
                    ee.o_2.q(rowKey, composerImpl, rowKey, setKey)
                }
                v.h_2.C(composerImpl, rowContent, composerImpl, 0, 2058660585)
                val rowScope = b0.g1_2.a
                val surfaceShadow: androidx.compose.ui.Modifier
                // The shadow modifier, with elevation 4 and the theme color in both color slots,
                // is built only when androidx.compose.foundation.a_2.o returns true; otherwise the
                // plain modifier is used.
                if (androidx.compose.foundation.a_2.o(composerImpl)) {
                    val shape = i0.g.a
                    val preview = WatchStatusViews.previewState
                    surfaceShadow = androidx.compose.ui.draw.a_2.i(
                        modifier, 4f, shape, true,
                        (theme.value as h1.r_2).a,
                        (theme.value as h1.r_2).a
                    )
                } else {
                    surfaceShadow = modifier
                }
                // targetSize is 50 only while connecting and 0 otherwise. It feeds the animated
                // value labelled noPathSize, so moving from DISCONNECTED to CONNECTING animates
                // the second entry of the array from 0 toward 50.
                val targetSize: Float = when (item.connectionState) {
                    ConnectionStateApp.DISCONNECTED, ConnectionStateApp.CONNECTED -> 0.0f
                    ConnectionStateApp.CONNECTING -> 50.0f
                }
                val cutShape = cd.j_2.T(
                    0.0f,
                    floatArrayOf(
                        50.0f,
                        (w.h_2.b(targetSize, null, "noPathSize", composerImpl, 3072, 22).value as Number).toFloat()
                    )
                )
                val surfaceColor = cq.a_2.k0(composerImpl).y()
                val shape = i0.g.a
                val preview = WatchStatusViews.previewState
                val borderColor = (theme.value as h1.r_2).a
                // The card's height is fixed at 70 before the shadow modifier is chained on. Its
                // content is the remembered DeviceLabelContent for this item.
                gb.a_2.d(
                    androidx.compose.foundation.layout.d.q(modifier, 70f).o(surfaceShadow),
                    null,
                    surfaceColor,
                    shape,
                    borderColor,
                    cutShape,
                    ya.a_2.B(composerImpl, 1394937510, DeviceLabelContent(item, 1)),
                    composerImpl,
                    1835008,
                    2
                )
                // Collects fontTransferFlow with false as the starting value, so the first frame
                // treats fonts as not busy.
                val fontState = do_.p_2.u0(item.fontTransferFlow, false, null, composerImpl, 2)
                val fontBusy = fontState.value as Boolean
                val connection = item.connectionState
                // Branches are tested in order. Busy and CONNECTED gives FONT_PROGRESS, and busy
                // otherwise gives FONT_ON_HOLD. Not busy gives CONNECTED or CONNECTING to match
                // the connection, and not busy with DISCONNECTED gives NOT_CONNECTED.
                val state = when {
                    fontBusy && connection == ConnectionStateApp.CONNECTED -> ConnectionUiStatus.FONT_PROGRESS
                    (fontState.value as Boolean) && connection != ConnectionStateApp.CONNECTED -> ConnectionUiStatus.FONT_ON_HOLD
                    !(fontState.value as Boolean) && connection == ConnectionStateApp.CONNECTED -> ConnectionUiStatus.CONNECTED
                    !(fontState.value as Boolean) && connection == ConnectionStateApp.CONNECTING -> ConnectionUiStatus.CONNECTING
                    else -> ConnectionUiStatus.NOT_CONNECTED
                }
                val columnModifier: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.d.d(
                    androidx.compose.foundation.layout.a_2.r(rowScope.d(modifier, 1.0f, true), 12f, 0.0f, 2)
                )
                // NOT_CONNECTED and CONNECTING use b0.k_2.e; CONNECTED and both font states use
                // b0.k_2.f.
                val arrangement: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
                    if (state != ConnectionUiStatus.NOT_CONNECTED && state != ConnectionUiStatus.CONNECTING) b0.k_2.f
                    else b0.k_2.e
                // The column repeats the row's node sequence with its own policy, locals and key,
                // and it must keep the same start, node and set order.
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = b0.y_2.a(arrangement, mq.a_2.Y, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKey = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnContent = androidx.compose.ui.layout.r_2.o(columnModifier)
                if (!validApplier) {
                    jo.e0_2.L()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composerImpl, columnPolicy, setPolicy)
                sa.a_2.q0(composerImpl, columnLocals, setLocals)
                if (composerImpl.inserting || !dl.b_2.e(composerImpl.rememberedValue(), columnKey)) {
                    ee.o_2.q(columnKey, composerImpl, columnKey, setKey)
                }
                v.h_2.C(composerImpl, columnContent, composerImpl, 0, 2058660585)
                // The name is shown uppercased regardless of how it is stored in the card state.
                val label = item.name.uppercase()
                val textStyle = cq.a_2.r0(composerImpl).g()
                val textColor = cq.a_2.k0(composerImpl).H()
                z8_2.b(
                    label, androidx.compose.foundation.layout.d.g(modifier, 1.0f), textColor, 0L, null, null, null,
                    0L, null, null, 0L, 2, false, 2, 0, null, textStyle, composerImpl, 48, 3120, 55288
                )
                // Receives the same group keys the outer row used, so this helper opens the status
                // row's groups before its node is created.
                val statusRowPolicy = v.h_2.j(
                    composerImpl, 693286680, b0.k_2.g, verticalAlignment, composerImpl, -1323940314
                )
                val statusRowKey = composerImpl.compoundKeyHash
                val statusRowLocals = composerImpl.currentCompositionLocalMap
                val statusRowContent = androidx.compose.ui.layout.r_2.o(modifier)
                if (!validApplier) {
                    jo.e0_2.L()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composerImpl, statusRowPolicy, setPolicy)
                sa.a_2.q0(composerImpl, statusRowLocals, setLocals)
                if (composerImpl.inserting || !dl.b_2.e(composerImpl.rememberedValue(), statusRowKey)) {
                    ee.o_2.q(statusRowKey, composerImpl, statusRowKey, setKey)
                }
                v.h_2.C(composerImpl, statusRowContent, composerImpl, 0, 2058660585)
                // Each status gets its own replaceable group key, so switching status swaps the
                // content instead of reusing the previous slots. The empty else group keeps the
                // group structure balanced.
                when (state) {
                    ConnectionUiStatus.NOT_CONNECTED -> {
                        composerImpl.startReplaceableGroup(-1966778607)
                        WatchStatusViews.notConnectedStatus(null, null, composerImpl, 0, 3)
                        composerImpl.endReplaceableGroup()
                    }
                    ConnectionUiStatus.CONNECTING -> {
                        composerImpl.startReplaceableGroup(-1966778535)
                        WatchStatusViews.connectingStatus(null, null, composerImpl, 0, 3)
                        composerImpl.endReplaceableGroup()
                    }
                    ConnectionUiStatus.CONNECTED -> {
                        composerImpl.startReplaceableGroup(-1966778462)
                        // The battery level is collected from batteryLevelFlow with 0 as the
                        // starting value, and is passed with the theme color.
                        WatchStatusViews.connectedStatus(
                            (do_.p_2.u0(item.batteryLevelFlow, 0, null, composerImpl, 2).value as Number).toInt(),
                            (theme.value as h1.r_2).a,
                            composerImpl,
                            0
                        )
                        composerImpl.endReplaceableGroup()
                    }
                    ConnectionUiStatus.FONT_PROGRESS -> {
                        composerImpl.startReplaceableGroup(-1966778214)
                        WatchStatusViews.fontProgressStatus(composerImpl, 0)
                        composerImpl.endReplaceableGroup()
                    }
                    ConnectionUiStatus.FONT_ON_HOLD -> {
                        composerImpl.startReplaceableGroup(-1966778132)
                        WatchStatusViews.fontOnHoldStatus(composerImpl, 0)
                        composerImpl.endReplaceableGroup()
                    }
                    else -> {
                        composerImpl.startReplaceableGroup(-1966778090)
                        composerImpl.endReplaceableGroup()
                    }
                }
                ee.o_2.y(composerImpl, false, true, false, false)
                ee.o_2.y(composerImpl, false, true, false, false)
                val badgePadding = 8f
                // The badge box is sized 20 with padding of 8 on two sides, and mq.a_2.S aligns it
                // inside the row scope.
                val badgeModifier: androidx.compose.ui.Modifier = rowScope.b(
                    androidx.compose.foundation.layout.d.q(
                        androidx.compose.foundation.layout.a_2.t(modifier, 0.0f, badgePadding, badgePadding, 0.0f, 9),
                        20f
                    ),
                    mq.a_2.S
                )
                composerImpl.startReplaceableGroup(733328855)
                val boxPolicy = b0.s_2.c(mq.a_2.s, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val boxKey = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap
                val boxContent = androidx.compose.ui.layout.r_2.o(badgeModifier)
                if (!validApplier) {
                    jo.e0_2.L()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composerImpl, boxPolicy, setPolicy)
                sa.a_2.q0(composerImpl, boxLocals, setLocals)
                if (composerImpl.inserting || !dl.b_2.e(composerImpl.rememberedValue(), boxKey)) {
                    ee.o_2.q(boxKey, composerImpl, boxKey, setKey)
                }
                v.h_2.C(composerImpl, boxContent, composerImpl, 0, 2058660585)
                composerImpl.startReplaceableGroup(1852576842)
                // The star appears only for a starred item when flag is false, but its group is
                // opened either way.
                if (item.starred && !flag) {
                    androidx.compose.foundation.a_2.c(
                        com.bumptech.glide.c.L(R.drawable.star, composerImpl), "", null, null,
                        null, 0.0f, null, composerImpl, 56, 124
                    )
                }
                ee.o_2.y(composerImpl, false, false, true, false)
                ee.o_2.y(composerImpl, false, false, true, false)
                composerImpl.endReplaceableGroup()
                return
            }
        }
    }

    /**
     * Kinds 0 and 1 read both arguments as Numbers and return onDrag's Boolean; every other kind
     * reads a composer and an Int and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = kotlin.Unit
        return when (kind) {
            0 -> onDrag((p1 as Number).toFloat(), (p2 as Number).toFloat())
            1 -> onDrag((p1 as Number).toFloat(), (p2 as Number).toFloat())
            2 -> {
                renderContent(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                unit
            }
            else -> {
                renderContent(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                unit
            }
        }
    }
}

/*
 * Draws the watch list screens in Jetpack Compose. The central piece is a status tile for one
 * WatchItem: a dashed rounded outline in the state color, the device image, the uppercased name
 * and one status row. drawCheckItem and drawFavoriteItem place that tile, from drawWatchStatus,
 * inside a clickable box and add a check icon or a star. drawWatchStatus chooses the status row
 * from the transfer flag and the connection state; it calls one of drawTransferProgress,
 * drawTransferInterrupted, drawBatteryLevel, drawConnectingLabel or drawNotConnectedLabel. The
 * other methods draw a connection-state card, an indicator card and plain themed cards. The only
 * shared state is the static defaultWatch sample; everything else comes from the arguments, the
 * theme calls on cq.a_2 and values remembered in the composer.
 */
package app.ui2;

import android.graphics.CornerPathEffect;

import androidx.compose.animation.core.RepeatMode;
import androidx.compose.material.w4_2;
import androidx.compose.material.z8_2;

import com.fenbetia.chronosnba.domain.model.WatchType;
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp;
import com.tissotwatches.smartwatch.solar.R;

import java.util.Locale;

import watchui.WatchItem;

/**
 * Compose drawing functions for watch cards, status outlines and status labels. Each public method
 * casts the composer to androidx.compose.runtime.Composer, builds flag bits from changed (and from defaults where present),
 * and ends by attaching an object built from its own arguments to the scope from composer2.y(),
 * when that scope is non-null.
 */
public abstract class WatchStatusViews {
    /**
     * Sample item built once, when the class is initialized, and shared by every reader of the
     * field. Its connection state is DISCONNECTED, so drawWatchStatus on it falls through to
     * drawNotConnectedLabel, or to drawTransferInterrupted while its transferInProgress value
     * reads true. The battery branch is not reached for it while that state stays DISCONNECTED,
     * because that branch needs CONNECTED.
     */
    public static final WatchItem defaultWatch = new WatchItem(fo.p_2.F0(10, "Sample Device"), "",
            ConnectionStateApp.DISCONNECTED, j0.f1_2.X(Boolean.FALSE), j0.f1_2.X(Integer.valueOf(50)), true, 4032);

    /**
     * Fills a card with the color from the theme's C value, shape RoundedShape(14, 5) and
     * WatchCardSurfaceContent.background as its content; with no data arguments, only changed
     * drives skipping.
     */
    public static final void drawBackground(androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        composer2.startRestartGroup(1410590589);
        // With no parameters to compare, the body is skipped only when the caller passed changed
        // == 0 and the composer allows skipping; any nonzero changed forces the body to run.
        if (changed == 0 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The long field a of the h1.r_2 value is taken as the color; the same unwrapping
            // reads T in drawSelectableCard and i in drawWatchIndicator.
            long color = ((h1.r_2) cq.a_2.k0(composer2).C.getValue()).a;
            db.d.f(null, new zh.RoundedShape(14, 5), color, null, 4, WatchCardSurfaceContent.background, composer2, 1769472, 25);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The second argument (8 here, 9 in drawTransferInterrupted, 10 in
            // drawTransferProgress) is what tells apart the restart objects of these three
            // argument-free methods.
            scope.updateScope(new he.WatchStatusRestartLambda(changed, 8));
        }
    }

    /**
     * Draws the ic_battery icon, then passes the fraction batteryLevel / 100 and the given color
     * to w4_2.c. drawWatchStatus calls it only when no transfer is running and the watch is
     * CONNECTED, and it passes the current animated state color.
     */
    public static final void drawBatteryLevel(int batteryLevel, long color, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        composer2.startRestartGroup(77407122);

        int flags = changed;
        // Bits 0xE describe batteryLevel. When the caller left them at 0 (unknown), the composer
        // compares the value with the one stored last time: 4 means it differs, 2 means it
        // matches.
        if ((changed & 0xE) == 0) {
            flags = (composer2.changed(batteryLevel) ? 4 : 2) | changed;
        }
        // Bits 0x70 do the same for color, with 32 for differs and 16 for matches; color is a
        // long, so the value itself is compared.
        if ((changed & 0x70) == 0) {
            flags = flags | (composer2.changed(color) ? 32 : 16);
        }

        // 0x5B keeps bit 0 plus the low two bits of each parameter slot, and equals 18 (2 | 16)
        // only when both values are known unchanged and bit 0 is clear. Example: changed 0 with
        // both values equal to last time gives flags 0x12 and may skip; a new batteryLevel gives
        // 0x14, which masks to 0x10, so the body redraws.
        if ((flags & 0x5B) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            androidx.compose.ui.graphics.painter.Painter battery = com.bumptech.glide.c.L(R.drawable.ic_battery, composer2);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.foundation.a_2.c(battery, "",
                    androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.layout.d.x(modifierCompanion, null, 3), 2),
                    null, null, 0.0F, null, composer2, 440, 120);

            // No clamping here: 50 gives 0.5 and 0 gives 0.0, while a level above 100 or below 0
            // gives a value outside 0..1 that is passed on as it is.
            float progress = batteryLevel / 100.0F;

            // flags << 3 & 0x380 moves the color bits from slot 0x70 into slot 0x380 of the
            // callee's flags, and 0x30 is then added. Example: flags 0x12 gives 0x90 & 0x380 =
            // 0x80, so 0xB0 goes out.
            w4_2.c(progress, 0, flags << 3 & 0x380 | 0x30, 16, color, cq.a_2.k0(composer2).z(), composer2,
                    androidx.compose.foundation.layout.d.h(
                            androidx.compose.foundation.layout.a_2.r(modifierCompanion, 4, 0.0F, 2)));
        }

        androidx.compose.runtime.ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The stored object gets the original changed, not the computed flags, so a restart
            // redoes the comparisons from the start.
            scope.updateScope(new BatteryLevelRestart(batteryLevel, changed, color));
        }
    }

    /**
     * Rounded card, 93 high, with a 1-wide border. defaults bit 1 replaces selected with false and
     * bit 2 replaces onClick with SelectableCardDefaultClick.c.
     */
    public static final void drawSelectableCard(boolean selected, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed,
                                                int defaults) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        composer2.startRestartGroup(-544466272);

        int flags;
        // A defaulted selected sets 6; under the 0x5B mask only the 2 survives, so a defaulted
        // argument counts as unchanged and does not block skipping by itself.
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 0xE) == 0) {
            flags = changed | (composer2.changed(selected) ? 4 : 2);
        } else {
            flags = changed;
        }

        // 0x30 marks a defaulted onClick and masks to 16, the unchanged value. changedInstance
        // compares the function object by identity, so a new lambda instance counts as a change
        // even if it behaves the same.
        if ((defaults & 2) != 0) {
            flags |= 0x30;
        } else if ((changed & 0x70) == 0) {
            flags |= composer2.changedInstance(onClick) ? 32 : 16;
        }

        // Example: defaults 3 with changed 0 gives flags 0x36, which masks to 0x12, so a fully
        // defaulted call may skip.
        if ((flags & 0x5B) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Defaults are substituted only after the skip decision, so a skipped pass leaves the
            // parameters as passed; when the body runs, the restart object below receives the
            // substituted values.
            if ((defaults & 1) != 0) {
                selected = false;
            }
            if ((defaults & 2) != 0) {
                onClick = SelectableCardDefaultClick.c;
            }

            // Both branches below hand this 93 to d.i, the same 93 that drawConnectionState uses
            // for its card.
            float height = 93;
            long surfaceColor = cq.a_2.k0(composer2).y();
            androidx.compose.foundation.shape.RoundedCornerShape shape = i0.g.a(14);
            androidx.compose.foundation.BorderStroke border = androidx.compose.foundation.a_2.a(((h1.r_2) cq.a_2.k0(composer2).T.getValue()).a, 1);
            float zeroElevation = 0;
            Object emptyToken = m6.s_2.e_2;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;

            androidx.compose.ui.Modifier clickModifier;
            // Selected and unselected cards build different base modifiers (layout.a_2.r with 10
            // versus d.t with 320). Each sits in a replaceable group with its own key, so flipping
            // selected swaps the group instead of reusing the slots of the other branch.
            if (selected) {
                composer2.startReplaceableGroup(1719246933);
                androidx.compose.ui.Modifier base = androidx.compose.foundation.layout.d.i(
                        androidx.compose.foundation.layout.a_2.r(modifierCompanion, 10, 0.0F, 2), height);
                composer2.startReplaceableGroup(1157296644);
                boolean stateChanged = composer2.changed(onClick);
                Object cachedHandler = composer2.rememberedValue();
                // The handler wrapper is rebuilt only when onClick changed or nothing is stored
                // yet (the remembered value equals the emptyToken sentinel). Otherwise the same
                // instance is reused, which keeps the click modifier's argument stable across
                // recompositions.
                if (stateChanged || cachedHandler == emptyToken) {
                    // The int given to a2_2 differs per call site, from 10 to 15 in this file.
                    cachedHandler = new a2_2(onClick, 10);
                    composer2.updateRememberedValue(cachedHandler);
                }
                composer2.endReplaceableGroup();
                clickModifier = androidx.compose.foundation.a_2.m(base, false, (kotlin.jvm.functions.Function0) cachedHandler, 7);
                composer2.endReplaceableGroup();
            } else {
                composer2.startReplaceableGroup(1719247136);
                androidx.compose.ui.Modifier base = androidx.compose.foundation.layout.d.i(
                        androidx.compose.foundation.layout.d.t(modifierCompanion, 320), height);
                composer2.startReplaceableGroup(1157296644);
                boolean stateChanged = composer2.changed(onClick);
                Object cachedHandler = composer2.rememberedValue();
                if (stateChanged || cachedHandler == emptyToken) {
                    cachedHandler = new a2_2(onClick, 11);
                    composer2.updateRememberedValue(cachedHandler);
                }
                composer2.endReplaceableGroup();
                clickModifier = androidx.compose.foundation.a_2.m(base, false, (kotlin.jvm.functions.Function0) cachedHandler, 7);
                composer2.endReplaceableGroup();
            }

            // Corner value 14 from i0.g.a, a border of width 1 in the theme's T color, the y()
            // surface color and elevation 0 go to db.d.f together with
            // WatchCardSurfaceContent.selectableCard.
            db.d.f(clickModifier, shape, surfaceColor, border, zeroElevation, WatchCardSurfaceContent.selectableCard, composer2, 1769472, 8);
        }

        androidx.compose.runtime.ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new i.SelectableCardRestartLambda(selected, onClick, changed, defaults, 1));
        }
    }

    /**
     * Clickable card inside a box. The box gets d.r with 160 and 200, and the card gets d.g 0.865
     * then d.d; drawWatchStatus uses the same sizes for its box and outline. Unlike the other
     * methods, changed and defaults come first and onClick comes last.
     */
    public static final void drawWatchCard(int changed, int defaults, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onClick) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        composer2.startRestartGroup(-438013350);

        int flags;
        // onClick is the only parameter and sits in slot 0xE; defaulting it sets 6, which reads as
        // unchanged.
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 0xE) == 0) {
            flags = (composer2.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }

        // Mask 0xB covers bit 0 and the low two bits of slot 0xE; it equals 2 only when onClick is
        // known unchanged or defaulted and bit 0 is clear.
        if ((flags & 0xB) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if ((defaults & 1) != 0) {
                onClick = WatchCardDefaultClick.c;
            }

            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.d.r(modifierCompanion, 160, 200);

            // Opens a box layout node. The measure policy comes from b0.s_2.c with alignment
            // mq.a_2.s, then the compound key hash and current composition locals are captured,
            // and then a node is created or reused. drawWatchStatus and the item wrappers repeat
            // these steps for their containers.
            composer2.startReplaceableGroup(733328855);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = b0.s_2.c(mq.a_2.s, false, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int compoundHash = composer2.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            app.presentation.lambdas.g0_2 nodeFactory = androidx.compose.ui.node.g.b;
            androidx.compose.runtime.internal.ComposableLambda boxContent = androidx.compose.ui.layout.r_2.o(boxModifier);
            // The applier check comes before any node is started; if jo.e0_2.L returns, throw null
            // raises a NullPointerException, so the method cannot go on with a wrong applier.
            if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                jo.e0_2.L();
                throw null;
            }
            composer2.startReusableNode();
            // getInserting is true while this part of the tree is composed for the first time;
            // only then is a new node built from nodeFactory, otherwise the existing node is
            // reused.
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            // Policy and locals go to sa.a_2.q0 with the g.f and g.e setters on every pass, while
            // the hash below is written only when needed.
            sa.a_2.q0(composer2, boxPolicy, androidx.compose.ui.node.g.f);
            sa.a_2.q0(composer2, localMap, androidx.compose.ui.node.g.e);
            kotlin.jvm.functions.Function2 setCompoundHash = androidx.compose.ui.node.g.i;
            // The compound key hash is written only on insertion or when the remembered value
            // differs from the current hash (compared by dl.b_2.e), which avoids a redundant write
            // on each recomposition.
            if (composer2.getInserting() || !dl.b_2.e(composer2.rememberedValue(), compoundHash)) {
                ee.o_2.q(compoundHash, composer2, compoundHash, setCompoundHash);
            }
            boxContent.invoke(q0.SkippableUpdaters.r2_2(composer2), composer2, Integer.valueOf(0));
            composer2.startReplaceableGroup(2058660585);

            long cardColor = cq.a_2.k0(composer2).r();
            androidx.compose.foundation.shape.RoundedCornerShape shape = i0.g.a(14);
            // Border width 2 in the theme's f() color; the card color comes from r(), the same
            // call that drawWatchIndicator makes.
            androidx.compose.foundation.BorderStroke border = androidx.compose.foundation.a_2.a(cq.a_2.k0(composer2).f(), 2);
            androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.d.d(
                    androidx.compose.foundation.layout.d.g(modifierCompanion, 0.865F));

            composer2.startReplaceableGroup(1157296644);
            boolean stateChanged = composer2.changed(onClick);
            Object cachedHandler = composer2.rememberedValue();
            // Same remember pattern as in drawSelectableCard, with 12 passed to a2_2.
            if (stateChanged || cachedHandler == m6.s_2.e_2) {
                cachedHandler = new a2_2(onClick, 12);
                composer2.updateRememberedValue(cachedHandler);
            }
            composer2.endReplaceableGroup();

            db.d.f(androidx.compose.foundation.a_2.m(cardModifier, false, (kotlin.jvm.functions.Function0) cachedHandler, 7), shape,
                    cardColor, border, 0.0F, WatchCardSurfaceContent.watchCard, composer2, 1572864, 40);
            ee.o_2.y(composer2, false, true, false, false);
        }

        androidx.compose.runtime.ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // When the body ran with defaults bit 1 set, ActionComposableRestart gets the
            // substituted WatchCardDefaultClick.c handler rather than the original argument.
            scope.updateScope(new ee.ActionComposableRestart(onClick, changed, defaults, 2));
        }
    }

    /**
     * Builds the status tile for one watch. It picks a state color and animates toward it, draws a
     * dashed rounded outline, then lays out a column with the device image and an info column that
     * holds the uppercased name and one status row. There is no skip branch, and changed only goes
     * to the restart object, so the body runs on every call.
     */
    public static final void drawWatchStatus(WatchItem watch, androidx.compose.runtime.Composer composer, int changed) {
        dl.b_2.m(watch, "watch");
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        composer2.startRestartGroup(449133854);

        // The state's ordinal indexes a switch map, so connectionState must be non-null, because
        // ordinal() on null throws a NullPointerException. The same lookup is done twice: once for
        // the color and once for the gap.
        int[] stateMapping = ConnectionStateMapping.$SwitchMap$com$fenbetia$chronosnba$presentation$model$ConnectionStateApp;
        ConnectionStateApp connectionState = watch.connectionState;
        int colorBranch = stateMapping[connectionState.ordinal()];
        Integer zero = 0;

        long stateColor;
        // Branch 1 reads x(), branch 2 reads w() and branch 3 reads F(), the three calls that
        // drawConnectionState makes for DISCONNECTED, CONNECTED and CONNECTING. Each branch has
        // its own replaceable group, so a state change swaps groups.
        switch (colorBranch) {
            case 1:
                composer2.startReplaceableGroup(-2117991272);
                stateColor = cq.a_2.k0(composer2).x();
                composer2.endReplaceableGroup();
                break;
            case 2:
                composer2.startReplaceableGroup(-2117991190);
                stateColor = cq.a_2.k0(composer2).w();
                composer2.endReplaceableGroup();
                break;
            case 3:
                composer2.startReplaceableGroup(-2117991110);
                stateColor = cq.a_2.k0(composer2).F();
                composer2.endReplaceableGroup();
                break;
            default:
                // Any map value other than 1 to 3 ends in a throw of what v.h_2.l returns, so
                // every state needs an entry both here and in the gap switch below.
                throw v.h_2.l(composer2, -2118006403, false);
        }

        // The State object goes into WatchOutline unread, while the battery branch reads its
        // current value, so both follow the same color transition.
        androidx.compose.runtime.State animatedColor = v.ColorAnimation.animateColor(stateColor, null, "color", composer2, 384, 10);

        // Dashed outline with a running dash offset; gaps only open up while connecting
        androidx.compose.runtime.State dashOffset = cq.a_2.P(cq.a_2.D0(0, composer2, "infiniteTransition"), 200.0F, 0.0F,
                cq.a_2.u0(cq.a_2.I0(1500, 0, androidx.compose.animation.core.EasingKt.getLinearEasing(), 2), RepeatMode.Restart, 4), "", composer2, 29112, 0);

        float gapValue;
        // Branches 1 and 2 give gap 0 and branch 3 gives gap 10; any other value throws
        // NoWhenBranchMatchedException.
        switch (stateMapping[connectionState.ordinal()]) {
            case 1:
            case 2:
                gapValue = 0.0F;
                break;
            case 3:
                gapValue = 10.0F;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        // intervals holds 20 and the gap value, so the gap alone decides whether there are spaces:
        // 0 gives {20, 0} and 10 gives {20, 10}. The gap is read through w.h_2.b, labelled
        // noPathSize, before it goes into the array.
        float[] intervals = {20.0F,
                ((Number) w.h_2.b(gapValue, null, "noPathSize", composer2, 3072, 22).getValue()).floatValue()};
        // The dashed part, built from the current dashOffset value and intervals, is combined
        // through cd.j_2.S with a CornerPathEffect of radius 50, which rounds the path's corners.
        androidx.compose.ui.graphics.PathEffect pathEffect = cd.j_2.S(cd.j_2.T(((Number) dashOffset.getValue()).floatValue(), intervals),
                androidx.compose.ui.graphics.AndroidPathEffect_androidKt.toComposePathEffect(new CornerPathEffect(50.0F)));

        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier sizedBox = androidx.compose.foundation.layout.d.r(modifierCompanion, 160, 200);

        // Outer box, sized with d.r 160 and 200 like the box in drawWatchCard; the outline, the
        // main column and their children all go inside it.
        composer2.startReplaceableGroup(733328855);
        androidx.compose.ui.Alignment boxAlignment = mq.a_2.s;
        androidx.compose.ui.layout.MeasurePolicy boxPolicy = b0.s_2.c(boxAlignment, false, composer2);
        composer2.startReplaceableGroup(-1323940314);
        int boxHash = composer2.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap boxLocals = composer2.getCurrentCompositionLocalMap();
        app.presentation.lambdas.g0_2 nodeFactory = androidx.compose.ui.node.g.b;
        androidx.compose.runtime.internal.ComposableLambda boxContent = androidx.compose.ui.layout.r_2.o(sizedBox);
        boolean validApplier = composer2.getApplier() instanceof androidx.compose.runtime.Applier;
        if (!validApplier) {
            jo.e0_2.L();
            throw null;
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(nodeFactory);
        } else {
            composer2.useNode();
        }
        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.g.f;
        sa.a_2.q0(composer2, boxPolicy, setMeasurePolicy);
        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.g.e;
        sa.a_2.q0(composer2, boxLocals, setLocals);
        kotlin.jvm.functions.Function2 setCompoundHash = androidx.compose.ui.node.g.i;
        if (composer2.getInserting() || !dl.b_2.e(composer2.rememberedValue(), boxHash)) {
            ee.o_2.q(boxHash, composer2, boxHash, setCompoundHash);
        }
        v.h_2.C(composer2, boxContent, composer2, zero, 2058660585);

        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        // The outline is aligned with boxAlignment and given the same 0.865 fraction and d.d as
        // the card in drawWatchCard; WatchOutline receives 10, the path effect and the color
        // State.
        androidx.compose.foundation.a_2.b(
                boxScope.a(androidx.compose.foundation.layout.d.d(
                        androidx.compose.foundation.layout.d.g(modifierCompanion, 0.865F)), boxAlignment),
                new x.WatchOutline(10.0F, pathEffect, animatedColor, 6), composer2, 0);

        androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F);
        // mainArrangement (b0.k_2.g) is used again by the status row further down, and
        // horizontalAlignment is used again by the info column.
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical mainArrangement = b0.k_2.g;
        composer2.startReplaceableGroup(-483455358);
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = mq.a_2.Y;
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = b0.y_2.a(mainArrangement, horizontalAlignment, composer2);
        composer2.startReplaceableGroup(-1323940314);
        int columnHash = composer2.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
        androidx.compose.runtime.internal.ComposableLambda columnContent = androidx.compose.ui.layout.r_2.o(columnModifier);
        if (!validApplier) {
            jo.e0_2.L();
            throw null;
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(nodeFactory);
        } else {
            composer2.useNode();
        }
        sa.a_2.q0(composer2, columnPolicy, setMeasurePolicy);
        sa.a_2.q0(composer2, columnLocals, setLocals);
        if (composer2.getInserting() || !dl.b_2.e(composer2.rememberedValue(), columnHash)) {
            ee.o_2.q(columnHash, composer2, columnHash, setCompoundHash);
        }
        v.h_2.C(composer2, columnContent, composer2, zero, 2058660585);

        b0.a0_2 columnScope = b0.a0_2.a;
        // The image box gets d.g 1.0 and is aligned through columnScope.b with mq.a_2.T1; v.h_2.k
        // receives the same group keys 733328855 and -1323940314 that the hand-opened boxes use.
        androidx.compose.ui.Modifier imageBoxModifier = columnScope.b(androidx.compose.foundation.layout.d.g(modifierCompanion, 1.0F),
                mq.a_2.T1);
        androidx.compose.ui.layout.MeasurePolicy imageBoxPolicy = v.h_2.k(composer2, 733328855, boxAlignment, false,
                composer2, -1323940314);
        int imageBoxHash = composer2.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap imageBoxLocals = composer2.getCurrentCompositionLocalMap();
        androidx.compose.runtime.internal.ComposableLambda imageBoxContent = androidx.compose.ui.layout.r_2.o(imageBoxModifier);
        if (!validApplier) {
            jo.e0_2.L();
            throw null;
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(nodeFactory);
        } else {
            composer2.useNode();
        }
        sa.a_2.q0(composer2, imageBoxPolicy, setMeasurePolicy);
        sa.a_2.q0(composer2, imageBoxLocals, setLocals);
        if (composer2.getInserting() || !dl.b_2.e(composer2.rememberedValue(), imageBoxHash)) {
            ee.o_2.q(imageBoxHash, composer2, imageBoxHash, setCompoundHash);
        }
        v.h_2.C(composer2, imageBoxContent, composer2, zero, 2058660585);

        WatchType touchConnect = WatchType.FenbetiaTTouchConnect;
        // Only FenbetiaTTouchConnect uses e32_image. Every other watchType, null included, gets
        // e33_image.
        androidx.compose.ui.graphics.painter.Painter watchImage = com.bumptech.glide.c.L(
                watch.watchType == touchConnect ? R.drawable.e32_image : R.drawable.e33_image, composer2);
        androidx.compose.ui.layout.ContentScale contentScale = mq.a_2.c;
        androidx.compose.foundation.a_2.c(watchImage, "",
                androidx.compose.foundation.layout.d.r(boxScope.a(modifierCompanion, mq.a_2.x), 100, 120),
                null, contentScale, 0.0F, null, composer2, 24632, 104);
        ee.o_2.y(composer2, false, true, false, false);

        // The info column uses the same 0.865 fraction as the outline, with 16 as the fifth
        // argument to layout.a_2.t.
        androidx.compose.ui.Modifier infoModifier = androidx.compose.foundation.layout.a_2.t(
                androidx.compose.foundation.layout.d.g(modifierCompanion, 0.865F), 0.0F, 0.0F, 0.0F, 16, 7);
        composer2.startReplaceableGroup(-483455358);
        // This column takes b0.k_2.c where the main column took b0.k_2.g.
        androidx.compose.ui.layout.MeasurePolicy infoPolicy = b0.y_2.a(b0.k_2.c, horizontalAlignment, composer2);
        composer2.startReplaceableGroup(-1323940314);
        int infoHash = composer2.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap infoLocals = composer2.getCurrentCompositionLocalMap();
        androidx.compose.runtime.internal.ComposableLambda infoContent = androidx.compose.ui.layout.r_2.o(infoModifier);
        if (!validApplier) {
            jo.e0_2.L();
            throw null;
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(nodeFactory);
        } else {
            composer2.useNode();
        }
        sa.a_2.q0(composer2, infoPolicy, setMeasurePolicy);
        sa.a_2.q0(composer2, infoLocals, setLocals);
        if (composer2.getInserting() || !dl.b_2.e(composer2.rememberedValue(), infoHash)) {
            ee.o_2.q(infoHash, composer2, infoHash, setCompoundHash);
        }
        v.h_2.C(composer2, infoContent, composer2, zero, 2058660585);

        // The same 10 goes to the name box, the status row and the modifiers handed to both text
        // labels.
        float horizontalPadding = 10;
        androidx.compose.ui.Modifier nameBoxModifier = columnScope.c(
                androidx.compose.foundation.layout.a_2.q(modifierCompanion, horizontalPadding, 4), 1.0F, true);
        composer2.startReplaceableGroup(733328855);
        androidx.compose.ui.layout.MeasurePolicy nameBoxPolicy = b0.s_2.c(boxAlignment, false, composer2);
        composer2.startReplaceableGroup(-1323940314);
        int nameBoxHash = composer2.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap nameBoxLocals = composer2.getCurrentCompositionLocalMap();
        androidx.compose.runtime.internal.ComposableLambda nameBoxContent = androidx.compose.ui.layout.r_2.o(nameBoxModifier);
        if (!validApplier) {
            jo.e0_2.L();
            throw null;
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(nodeFactory);
        } else {
            composer2.useNode();
        }
        sa.a_2.q0(composer2, nameBoxPolicy, setMeasurePolicy);
        sa.a_2.q0(composer2, nameBoxLocals, setLocals);
        if (composer2.getInserting() || !dl.b_2.e(composer2.rememberedValue(), nameBoxHash)) {
            ee.o_2.q(nameBoxHash, composer2, nameBoxHash, setCompoundHash);
        }
        v.h_2.C(composer2, nameBoxContent, composer2, zero, 2058660585);

        // Locale.ROOT keeps the result the same whatever the device language is; under a Turkish
        // default locale, for instance, a lowercase i would otherwise turn into a dotted capital.
        Locale locale = Locale.ROOT;
        // watch.name must be non-null; toUpperCase on null throws a NullPointerException.
        String upperName = watch.name.toUpperCase(locale);
        long nameColor = v.h_2.e(upperName, "this as java.lang.String).toUpperCase(Locale.ROOT)", composer2);
        androidx.compose.ui.text.TextStyle nameStyle = cq.a_2.r0(composer2).g();
        z8_2.b(upperName, boxScope.a(modifierCompanion, mq.a_2.y), nameColor, 0L, null, null, null, 0L, null, null,
                0L, 2, false, 2, 0, null, nameStyle, composer2, 0, 3120, 55288);
        ee.o_2.y(composer2, false, true, false, false);

        // Status row: v.h_2.j receives the row group key 693286680, mainArrangement and the
        // vertical alignment mq.a_2.V.
        androidx.compose.ui.Alignment.Vertical verticalAlignment = mq.a_2.V;
        androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.a_2.r(modifierCompanion, horizontalPadding, 0.0F, 2);
        androidx.compose.ui.layout.MeasurePolicy rowPolicy = v.h_2.j(composer2, 693286680, mainArrangement,
                verticalAlignment, composer2, -1323940314);
        int rowHash = composer2.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
        androidx.compose.runtime.internal.ComposableLambda rowContent = androidx.compose.ui.layout.r_2.o(rowModifier);
        if (!validApplier) {
            jo.e0_2.L();
            throw null;
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(nodeFactory);
        } else {
            composer2.useNode();
        }
        sa.a_2.q0(composer2, rowPolicy, setMeasurePolicy);
        sa.a_2.q0(composer2, rowLocals, setLocals);
        if (composer2.getInserting() || !dl.b_2.e(composer2.rememberedValue(), rowHash)) {
            ee.o_2.q(rowHash, composer2, rowHash, setCompoundHash);
        }
        v.h_2.C(composer2, rowContent, composer2, zero, 2058660585);

        // The transfer flag is read as a State through do_.p_2.u0, with FALSE passed alongside it,
        // and is then tested up to four times in the chain below.
        androidx.compose.runtime.State transferring = do_.p_2.u0(watch.transferInProgress, Boolean.FALSE, null, composer2, 2);
        // The five cases are checked in order. Transferring and CONNECTED shows progress, and
        // transferring in any other state shows the interrupted label. Not transferring and
        // CONNECTED shows the battery. Not transferring and CONNECTING shows the connecting label.
        // Anything else, such as DISCONNECTED, shows the not-connected label. Each case has its
        // own group key, so switching cases replaces the row content.
        if ((Boolean) transferring.getValue() && connectionState == ConnectionStateApp.CONNECTED) {
            composer2.startReplaceableGroup(-128979001);
            drawTransferProgress(composer2, 0);
            composer2.endReplaceableGroup();
        } else if ((Boolean) transferring.getValue() && connectionState != ConnectionStateApp.CONNECTED) {
            composer2.startReplaceableGroup(-128978874);
            drawTransferInterrupted(composer2, 0);
            composer2.endReplaceableGroup();
        } else if (!(Boolean) transferring.getValue() && connectionState == ConnectionStateApp.CONNECTED) {
            composer2.startReplaceableGroup(-128978748);
            // The battery level is read the same way with 0 passed alongside it; drawBatteryLevel
            // gets the animated color's current value rather than stateColor, so it follows the
            // transition.
            drawBatteryLevel(((Number) do_.p_2.u0(watch.batteryLevel, zero, null, composer2, 2).getValue()).intValue(),
                    ((h1.r_2) animatedColor.getValue()).a, composer2, 0);
            composer2.endReplaceableGroup();
        } else if (!(Boolean) transferring.getValue() && connectionState == ConnectionStateApp.CONNECTING) {
            composer2.startReplaceableGroup(-128978454);
            // Both label calls pass changed 6 and defaults 0, so the padded modifier and the
            // theme's d() style are used instead of either default.
            drawConnectingLabel(androidx.compose.foundation.layout.a_2.r(modifierCompanion, horizontalPadding, 0.0F, 2),
                    cq.a_2.r0(composer2).d(), composer2, 6, 0);
            composer2.endReplaceableGroup();
        } else {
            composer2.startReplaceableGroup(-128978191);
            drawNotConnectedLabel(androidx.compose.foundation.layout.a_2.r(modifierCompanion, horizontalPadding, 0.0F,
                    2), cq.a_2.r0(composer2).d(), composer2, 6, 0);
            composer2.endReplaceableGroup();
        }
        // After the status row, four containers opened above are still open: the row, the info
        // column, the main column and the outer box.
        ee.o_2.y(composer2, false, true, false, false);
        ee.o_2.y(composer2, false, true, false, false);
        ee.o_2.y(composer2, false, true, false, false);

        androidx.compose.runtime.ScopeUpdateScope scope = ag.sportradar.mobile.widgets.us.data.model.a_2.x(composer2, false, true, false, false);
        if (scope != null) {
            scope.updateScope(new xf.WatchStatusRestart(watch, changed, 25));
        }
    }

    /**
     * Watch status with a check icon chosen by isSelected. There is no skip branch, so the body
     * runs on every call. Only defaults bit 4 is read; it swaps onToggleArg for CheckItemDefaultClick.c.
     */
    public static final void drawCheckItem(WatchItem watch, boolean isSelected, kotlin.jvm.functions.Function0 onToggleArg,
                                           androidx.compose.runtime.Composer composer, int changed, int defaults) {
        dl.b_2.m(watch, "watch");
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        composer2.startRestartGroup(17714611);

        kotlin.jvm.functions.Function0 onToggle;
        if ((defaults & 4) != 0) {
            onToggle = CheckItemDefaultClick.c;
        } else {
            onToggle = onToggleArg;
        }

        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;

        // remember click handler
        composer2.startReplaceableGroup(1157296644);
        boolean stateChanged = composer2.changed(onToggle);
        Object cachedHandler = composer2.rememberedValue();
        // Rebuilt when onToggle differs from the remembered key or nothing is stored yet; 13 goes
        // to a2_2.
        if (stateChanged || cachedHandler == m6.s_2.e_2) {
            cachedHandler = new a2_2(onToggle, 13);
            composer2.updateRememberedValue(cachedHandler);
        }
        composer2.endReplaceableGroup();

        // clickModifier goes on the outer box below, so the whole tile is clickable, not only the
        // check icon.
        androidx.compose.ui.Modifier clickModifier = androidx.compose.foundation.a_2.m(modifierCompanion, false, (kotlin.jvm.functions.Function0) cachedHandler, 7);

        // outer box
        composer2.startReplaceableGroup(733328855);
        androidx.compose.ui.Alignment boxAlignment = mq.a_2.s;
        androidx.compose.ui.layout.MeasurePolicy outerPolicy = b0.s_2.c(boxAlignment, false, composer2);
        composer2.startReplaceableGroup(-1323940314);
        int outerHash = composer2.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap outerLocals = composer2.getCurrentCompositionLocalMap();
        app.presentation.lambdas.g0_2 nodeFactory = androidx.compose.ui.node.g.b;
        androidx.compose.runtime.internal.ComposableLambda outerContent = androidx.compose.ui.layout.r_2.o(clickModifier);
        // validApplier is computed once and checked again before the second box.
        boolean validApplier = composer2.getApplier() instanceof androidx.compose.runtime.Applier;
        if (!validApplier) {
            jo.e0_2.L();
            throw null;
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(nodeFactory);
        } else {
            composer2.useNode();
        }
        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.g.f;
        sa.a_2.q0(composer2, outerPolicy, setMeasurePolicy);
        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.g.e;
        sa.a_2.q0(composer2, outerLocals, setLocals);
        kotlin.jvm.functions.Function2 setCompoundHash = androidx.compose.ui.node.g.i;
        if (composer2.getInserting() || !dl.b_2.e(composer2.rememberedValue(), outerHash)) {
            ee.o_2.q(outerHash, composer2, outerHash, setCompoundHash);
        }
        ee.o_2.r(0, outerContent, q0.SkippableUpdaters.r2_2(composer2), composer2, 2058660585);

        // changed 8 only reaches drawWatchStatus's restart object, because that method has no skip
        // branch.
        drawWatchStatus(watch, composer2, 8);

        // second nested box
        composer2.startReplaceableGroup(733328855);
        androidx.compose.ui.layout.MeasurePolicy innerPolicy = b0.s_2.c(boxAlignment, false, composer2);
        composer2.startReplaceableGroup(-1323940314);
        int innerHash = composer2.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap innerLocals = composer2.getCurrentCompositionLocalMap();
        androidx.compose.runtime.internal.ComposableLambda innerContent = androidx.compose.ui.layout.r_2.o(modifierCompanion);
        if (!validApplier) {
            jo.e0_2.L();
            throw null;
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(nodeFactory);
        } else {
            composer2.useNode();
        }
        sa.a_2.q0(composer2, innerPolicy, setMeasurePolicy);
        sa.a_2.q0(composer2, innerLocals, setLocals);
        if (composer2.getInserting() || !dl.b_2.e(composer2.rememberedValue(), innerHash)) {
            ee.o_2.q(innerHash, composer2, innerHash, setCompoundHash);
        }
        ee.o_2.r(0, innerContent, q0.SkippableUpdaters.r2_2(composer2), composer2, 2058660585);

        // icon selection
        androidx.compose.ui.graphics.painter.Painter checkIcon = com.bumptech.glide.c.L(
                isSelected ? R.drawable.ic_check_checked : R.drawable.ic_check_unchecked, composer2);
        float iconPadding = 16;
        androidx.compose.foundation.a_2.c(checkIcon, "",
                androidx.compose.foundation.layout.d.q(androidx.compose.foundation.layout.a_2.t(modifierCompanion,
                        iconPadding, iconPadding, 0.0F, 0.0F, 12), 22),
                null, null, 0.0F, null, composer2, 440, 120);

        ee.o_2.y(composer2, false, true, false, false);

        androidx.compose.runtime.ScopeUpdateScope scope = ag.sportradar.mobile.widgets.us.data.model.a_2.x(composer2, false, true, false, false);
        if (scope != null) {
            // The last argument of ComposableLambdaVariant is 0 here, 1 in drawFavoriteItem and 2
            // in drawConnectionState; onToggle is stored after the bit-4 substitution.
            scope.updateScope(new ComposableLambdaVariant(watch, isSelected, onToggle, changed, defaults, 0));
        }
    }

    /**
     * Watch status with an optional star. There is no skip branch. defaults bit 2 forces
     * showFavorite to false and bit 4 swaps onClickArg for FavoriteItemDefaultClick.c before anything is drawn, so the
     * stored object at the end captures the replaced values.
     */
    public static final void drawFavoriteItem(WatchItem watch, boolean showFavorite, kotlin.jvm.functions.Function0 onClickArg,
                                              androidx.compose.runtime.Composer composer, int changed, int defaults) {
        dl.b_2.m(watch, "watch");
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        composer2.startRestartGroup(197429177);

        if ((defaults & 2) != 0) {
            showFavorite = false;
        }

        kotlin.jvm.functions.Function0 onClick;
        if ((defaults & 4) != 0) {
            onClick = FavoriteItemDefaultClick.c;
        } else {
            onClick = onClickArg;
        }

        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;

        composer2.startReplaceableGroup(1157296644);
        boolean stateChanged = composer2.changed(onClick);
        Object cachedHandler = composer2.rememberedValue();
        if (stateChanged || cachedHandler == m6.s_2.e_2) {
            // 14 goes to a2_2; the remembered wrapper is keyed on the onClick left after
            // substitution, so setting bit 4 wraps FavoriteItemDefaultClick.c.
            cachedHandler = new a2_2(onClick, 14);
            composer2.updateRememberedValue(cachedHandler);
        }
        composer2.endReplaceableGroup();

        androidx.compose.ui.Modifier clickModifier = androidx.compose.foundation.a_2.m(modifierCompanion, false, (kotlin.jvm.functions.Function0) cachedHandler, 7);

        composer2.startReplaceableGroup(733328855);
        androidx.compose.ui.Alignment boxAlignment = mq.a_2.s;
        androidx.compose.ui.layout.MeasurePolicy boxPolicy = b0.s_2.c(boxAlignment, false, composer2);
        composer2.startReplaceableGroup(-1323940314);
        int boxHash = composer2.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap boxLocals = composer2.getCurrentCompositionLocalMap();
        app.presentation.lambdas.g0_2 nodeFactory = androidx.compose.ui.node.g.b;
        androidx.compose.runtime.internal.ComposableLambda boxContent = androidx.compose.ui.layout.r_2.o(clickModifier);
        if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            jo.e0_2.L();
            throw null;
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(nodeFactory);
        } else {
            composer2.useNode();
        }
        sa.a_2.q0(composer2, boxPolicy, androidx.compose.ui.node.g.f);
        sa.a_2.q0(composer2, boxLocals, androidx.compose.ui.node.g.e);
        kotlin.jvm.functions.Function2 setCompoundHash = androidx.compose.ui.node.g.i;
        if (composer2.getInserting() || !dl.b_2.e(composer2.rememberedValue(), boxHash)) {
            ee.o_2.q(boxHash, composer2, boxHash, setCompoundHash);
        }
        ee.o_2.r(0, boxContent, q0.SkippableUpdaters.r2_2(composer2), composer2, 2058660585);

        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;

        // The status tile is the first child of the clickable box; the star, when it is drawn,
        // follows it in the same box, aligned with boxAlignment.
        drawWatchStatus(watch, composer2, 8);

        // The replaceable group around the star keeps slot positions the same whether or not the
        // icon is emitted.
        composer2.startReplaceableGroup(-315968542);
        // Both must hold: a favorite watch shows no star when showFavorite is false, including
        // when defaults bit 2 forces it, and showFavorite alone does nothing for a watch that is
        // not a favorite.
        if (watch.isFavorite && showFavorite) {
            androidx.compose.ui.graphics.painter.Painter starIcon = com.bumptech.glide.c.L(R.drawable.star, composer2);
            androidx.compose.ui.Modifier alignedModifier = boxScope.a(modifierCompanion, boxAlignment);
            float iconPadding = 16;
            androidx.compose.foundation.a_2.c(starIcon, "",
                    androidx.compose.foundation.layout.d.q(androidx.compose.foundation.layout.a_2.t(alignedModifier,
                            iconPadding, iconPadding, 0.0F, 0.0F, 12), 22),
                    null, null, 0.0F, null, composer2, 56, 120);
        }

        ee.o_2.y(composer2, false, false, true, false);
        composer2.endReplaceableGroup();

        androidx.compose.runtime.ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambdaVariant(watch, showFavorite, onClick, changed, defaults, 1));
        }
    }

    /**
     * Uppercased Common_Label_WatchConnecting text in the theme's F() color. Bit 1 of defaults
     * replaces the modifier with Modifier.Companion, and bit 2 replaces the text style with the
     * theme's g() style; drawWatchStatus passes both explicitly.
     */
    public static final void drawConnectingLabel(androidx.compose.ui.Modifier modifierArg, androidx.compose.ui.text.TextStyle textStyleArg,
                                                 androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        composer2.startRestartGroup(634743724);

        androidx.compose.ui.Modifier modifier = modifierArg;
        androidx.compose.ui.text.TextStyle textStyle = textStyleArg;

        int dirty;
        // A defaulted modifier sets 6, as in the card methods; otherwise the modifier is compared
        // with its last value.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xE) == 0) {
            dirty = changed | (composer2.changed(modifierArg) ? 4 : 2);
        } else {
            dirty = changed;
        }

        // When textStyle is defaulted, its slot reads 16 (unchanged) without comparing the
        // argument.
        if ((changed & 0x70) == 0) {
            int flag = (defaults & 2) != 0
                    ? 16
                    : (composer2.changed(textStyleArg) ? 32 : 16);
            dirty = dirty | flag;
        }

        // Same skip test as in drawBatteryLevel: both slots unchanged and bit 0 clear.
        if ((dirty & 0x5B) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startDefaults();

            // Defaults are computed when bit 0 of changed is clear or the composer reports its
            // defaults as invalid; otherwise the defaults group is skipped and the argument values
            // stand. Using the theme style clears slot 0x70, so that value is not reported as a
            // change made by the caller.
            if ((changed & 1) == 0 || composer2.getDefaultsInvalid()) {
                if ((defaults & 1) != 0) {
                    modifier = androidx.compose.ui.Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    textStyle = cq.a_2.r0(composer2).g();
                    dirty = dirty & ~0x70;
                }
            } else {
                // Even when the defaults group is skipped, the textStyle bits are cleared if bit 2
                // is set, so dirty ends up the same on both paths.
                composer2.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty = dirty & ~0x70;
                }
            }

            composer2.endDefaults();

            // The string must be non-null for toUpperCase to succeed; dl.b_2.l then receives the
            // result along with a message string.
            String text = sa.a_2.u0(R.string.Common_Label_WatchConnecting, composer2).toUpperCase(Locale.ROOT);
            dl.b_2.l(text, "this as java.lang.String).toUpperCase(Locale.ROOT)");

            // dirty << 3 & 0x70 moves the modifier bits into the callee's second slot, and dirty
            // << 15 & 0x380000 moves the textStyle bits higher. With dirty 0x12 these give 0x10
            // and 0x80000, and 0xC30 is ORed onto the second.
            z8_2.b(text, modifier, cq.a_2.k0(composer2).F(), 0L, null, null, null, 0L, null, null, 0L, 2, false, 2,
                    0, null, textStyle, composer2, dirty << 3 & 0x70, dirty << 15 & 0x380000 | 0xC30, 55288);
        }

        androidx.compose.runtime.ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // TextComposableLambda gets the resolved modifier and textStyle, with 0 as the last
            // argument here and 1 in drawNotConnectedLabel.
            scope.updateScope(new TextComposableLambda(modifier, textStyle, changed, defaults, 0));
        }
    }

    /**
     * Draws the ic_attention_note icon tinted with the theme's v(), followed by the
     * Common_Label_FontTransferInterrupted text in the K() color; drawWatchStatus uses it while a
     * transfer is flagged but the watch is not CONNECTED.
     */
    public static final void drawTransferInterrupted(androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        composer2.startRestartGroup(-1573921750);

        if (changed == 0 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            androidx.compose.ui.graphics.painter.Painter icon = com.bumptech.glide.c.L(R.drawable.ic_attention_note, composer2);
            long iconTint = cq.a_2.k0(composer2).v();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;

            // The icon gets d.q 14, and 4 as the fourth argument of layout.a_2.t;
            // drawTransferProgress uses 16 and the same 4 for its animation.
            androidx.compose.material.m3_2.a(icon, "",
                    androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.d.q(modifierCompanion,
                            14), 0.0F, 0.0F, 4, 0.0F, 11),
                    iconTint, composer2, 440, 0);

            String text = sa.a_2.u0(R.string.Common_Label_FontTransferInterrupted, composer2);
            androidx.compose.ui.Modifier textModifier = androidx.compose.foundation.layout.d.g(modifierCompanion, 1.0F);
            long textColor = cq.a_2.k0(composer2).K();
            androidx.compose.ui.text.TextStyle bodyStyle = cq.a_2.r0(composer2).h();
            long lineHeight = com.bumptech.glide.d.s0(14);

            // The style is built from the theme's h() style with the s0(13) and s0(14) values.
            // drawTransferProgress builds the same style, so the two labels differ only in icon,
            // string and color.
            z8_2.b(text, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    androidx.compose.ui.text.g0_2.b(16646141, 0L, com.bumptech.glide.d.s0(13), 0L, lineHeight, null,
                            bodyStyle, null, null, null, null),
                    composer2, 48, 3120, 55288);
        }

        androidx.compose.runtime.ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new he.WatchStatusRestartLambda(changed, 9));
        }
    }

    /**
     * Shows the transfer_loader raw animation next to the Common_Label_FontTransferInProgress text
     * in the F() color, the color that drawWatchStatus picks in branch 3.
     */
    public static final void drawTransferProgress(androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        composer2.startRestartGroup(-1147901797);

        if (changed == 0 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The composition state comes from ta.a_2.a0 with RawResSpec(R.raw.transfer_loader);
            // its value is cast to LottieComposition when handed on.
            w5.CompositionResult lottieState = ta.a_2.a0(new w5.RawResSpec(R.raw.transfer_loader), composer2, 6, 62);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;

            androidx.compose.ui.Modifier layoutModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.d.q(modifierCompanion, 16), 0.0F, 0.0F, 4, 0.0F, 11);

            // loops until the composable leaves the screen
            sa.b_2.a((com.airbnb.lottie.LottieComposition) lottieState.getValue(), layoutModifier, false, false, 0.0F,
                    Integer.MAX_VALUE, false, false, false, null, false, null, null, false, composer2, 1572920, 0,
                    65468);

            String text = sa.a_2.u0(R.string.Common_Label_FontTransferInProgress, composer2);
            androidx.compose.ui.Modifier textModifier = androidx.compose.foundation.layout.d.g(modifierCompanion, 1.0F);
            long color = cq.a_2.k0(composer2).F();
            androidx.compose.ui.text.TextStyle bodyStyle = cq.a_2.r0(composer2).h();
            long lineHeight = com.bumptech.glide.d.s0(14);

            z8_2.b(text, textModifier, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    androidx.compose.ui.text.g0_2.b(16646141, 0L, com.bumptech.glide.d.s0(13), 0L, lineHeight, null,
                            bodyStyle, null, null, null, null),
                    composer2, 48, 3120, 55288);
        }

        androidx.compose.runtime.ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new he.WatchStatusRestartLambda(changed, 10));
        }
    }

    /**
     * Card with corner value 17 and the r() color whose content is WatchIndicatorContent for the
     * watch; selected only decides whether a 1.5-wide border in the theme's i color is drawn.
     * There is no skip branch and there are no defaults.
     */
    public static final void drawWatchIndicator(WatchItem watch, boolean selected, androidx.compose.runtime.Composer composer, int changed) {
        dl.b_2.m(watch, "watch");
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        composer2.startRestartGroup(-233585258);

        long cardColor = cq.a_2.k0(composer2).r();
        androidx.compose.foundation.shape.RoundedCornerShape shape = i0.g.a(17);
        float zeroElevation = 0;

        composer2.startReplaceableGroup(-495649476);
        // The conditional border has its own replaceable group; when not selected, null goes in as
        // the border.
        androidx.compose.foundation.BorderStroke border = selected
                ? androidx.compose.foundation.a_2.a(((h1.r_2) cq.a_2.k0(composer2).i.getValue()).a, (float) 1.5)
                : null;
        composer2.endReplaceableGroup();

        // The card uses d.t 320 and d.i 48, against the 93 that drawConnectionState and
        // drawSelectableCard use.
        db.d.f(androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.t(androidx.compose.ui.Modifier.Companion, 320), 48),
                shape, cardColor, border, zeroElevation, ya.a_2.B(composer2, -1327364781, new WatchIndicatorContent(watch, 0)),
                composer2, 1769478, 8);

        androidx.compose.runtime.ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new j0.WatchIndicatorRestartLambda(watch, selected, changed, 7));
        }
    }

    /**
     * Clickable card whose content, ConnectionStateCardContent, receives the watch, the animated
     * state color and selected. Defaults bit 2 forces selected to false and bit 4 swaps in
     * ConnectionStateDefaultClick.c; bit 1 is not read.
     */
    public static final void drawConnectionState(WatchItem watch, boolean selected, kotlin.jvm.functions.Function0 onClickArg,
                                                 androidx.compose.runtime.Composer composer, int changed, int defaults) {
        dl.b_2.m(watch, "watch");
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        composer2.startRestartGroup(1694064741);

        if ((defaults & 2) != 0) {
            selected = false;
        }

        kotlin.jvm.functions.Function0 onClick;
        if ((defaults & 4) != 0) {
            onClick = ConnectionStateDefaultClick.c;
        } else {
            onClick = onClickArg;
        }

        long stateColor;
        // Switches on the enum directly, so a null connectionState throws a NullPointerException
        // here. The three colors match branches 1, 2 and 3 of drawWatchStatus.
        switch (watch.connectionState) {
            case DISCONNECTED:
                composer2.startReplaceableGroup(1482429670);
                stateColor = cq.a_2.k0(composer2).x();
                composer2.endReplaceableGroup();
                break;
            case CONNECTED:
                composer2.startReplaceableGroup(1482429752);
                stateColor = cq.a_2.k0(composer2).w();
                composer2.endReplaceableGroup();
                break;
            case CONNECTING:
                composer2.startReplaceableGroup(1482429832);
                stateColor = cq.a_2.k0(composer2).F();
                composer2.endReplaceableGroup();
                break;
            default:
                // Any other state ends in a throw of what v.h_2.l returns.
                throw v.h_2.l(composer2, 1482425812, false);
        }

        // Animates toward stateColor under the label color; only the State reaches the card
        // content.
        androidx.compose.runtime.State animatedColor = v.ColorAnimation.animateColor(stateColor, null, "color", composer2, 384, 10);

        // y() gives the same card color that drawSelectableCard uses; no border is passed to this
        // card.
        long cardColor = cq.a_2.k0(composer2).y();
        androidx.compose.foundation.shape.RoundedCornerShape shape = i0.g.a(17);
        float zeroElevation = 0;
        androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.d.i(
                androidx.compose.foundation.layout.d.t(androidx.compose.ui.Modifier.Companion, 320), 93);

        composer2.startReplaceableGroup(1157296644);
        boolean stateChanged = composer2.changed(onClick);
        Object cachedHandler = composer2.rememberedValue();
        if (stateChanged || cachedHandler == m6.s_2.e_2) {
            // 15 goes to a2_2.
            cachedHandler = new a2_2(onClick, 15);
            composer2.updateRememberedValue(cachedHandler);
        }
        composer2.endReplaceableGroup();

        db.d.f(androidx.compose.foundation.a_2.m(cardModifier, false, (kotlin.jvm.functions.Function0) cachedHandler, 7), shape, cardColor,
                null, zeroElevation, ya.a_2.B(composer2, 2037043554, new x.ConnectionStateCardContent(watch, animatedColor, selected)),
                composer2, 1769472, 24);

        androidx.compose.runtime.ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambdaVariant(watch, selected, onClick, changed, defaults, 2));
        }
    }

    /**
     * Built the same way as drawConnectingLabel, but with the SettingScreen_Label_NotConnected
     * string and the theme's I() color.
     */
    public static final void drawNotConnectedLabel(androidx.compose.ui.Modifier modifierArg, androidx.compose.ui.text.TextStyle textStyleArg,
                                                   androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        composer2.startRestartGroup(-700909669);

        androidx.compose.ui.Modifier modifier = modifierArg;
        androidx.compose.ui.text.TextStyle textStyle = textStyleArg;

        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xE) == 0) {
            dirty = changed | (composer2.changed(modifierArg) ? 4 : 2);
        } else {
            dirty = changed;
        }

        // The textStyle slot is computed as in drawConnectingLabel, with an if in place of a
        // conditional expression.
        if ((changed & 0x70) == 0) {
            int bit = 16;
            if ((defaults & 2) == 0) {
                bit = composer2.changed(textStyleArg) ? 32 : 16;
            }
            dirty = dirty | bit;
        }

        if ((dirty & 0x5B) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startDefaults();

            // This test is the negation of the one in drawConnectingLabel with the branches
            // swapped, so both methods apply defaults under the same conditions.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty = dirty & ~0x70;
                }
            } else {
                if ((defaults & 1) != 0) {
                    modifier = androidx.compose.ui.Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    textStyle = cq.a_2.r0(composer2).g();
                    dirty = dirty & ~0x70;
                }
            }

            composer2.endDefaults();

            String uppercased = sa.a_2.u0(R.string.SettingScreen_Label_NotConnected, composer2)
                    .toUpperCase(Locale.ROOT);
            dl.b_2.l(uppercased, "this as java.lang.String).toUpperCase(Locale.ROOT)");

            // Same flag shifts as in drawConnectingLabel: the modifier bits go to 0x70 and the
            // textStyle bits to 0x380000, with 0xC30 added.
            z8_2.b(uppercased, modifier, cq.a_2.k0(composer2).I(), 0L, null, null, null, 0L, null, null, 0L, 2,
                    false, 2, 0, null, textStyle, composer2, dirty << 3 & 0x70, dirty << 15 & 0x380000 | 0xC30,
                    55288);
        }

        androidx.compose.runtime.ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextComposableLambda(modifier, textStyle, changed, defaults, 1));
        }
    }
}

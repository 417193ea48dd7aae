/*
 * Implements one three-argument Compose function object whose kind field picks which of many
 * bodies runs and whose captured field supplies the object that body works on. invoke casts its
 * three loosely typed arguments to the types that kind expects and routes to a helper: layout
 * measuring, modifier building, time handling, list items, click wrappers or node-building
 * content. Kind 3 links to kind 2: its modifier wraps a new instance of kind 2 around a remembered
 * size holder, and that instance reads the holder whenever it measures. The caller must pass
 * arguments matching kind, or a cast throws ClassCastException.
 */
package v

import androidx.compose.material.z8_2
import androidx.compose.ui.unit.LayoutDirection
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ZoneType
import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmFragment
import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmViewModel
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardFragment
import com.fenbetia.chronosnba.presentation.feature.login.webview.WebViewActivity
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchFragment
import com.fenbetia.chronosnba.presentation.feature.mywatch.RingingState
import com.fenbetia.chronosnba.presentation.feature.nba.NbaSelectionFragment
import com.fenbetia.chronosnba.presentation.feature.permission.bluetooth.BluetoothPermissionActivity
import com.fenbetia.chronosnba.presentation.feature.settings.mainsettings.MainSettingsFragment
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserNameFieldStatus
import com.tissotwatches.smartwatch.solar.R
import androidx.compose.foundation.text.TextFieldSize as b2_2
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.State as n3_2
import app.compose.r2_2
import kotlinx.coroutines.flow.asStateFlow

/**
 * Several three-argument lambda bodies in one class; [kind] selects the body and
 * [captured] is the value that body works on.
 */
class ComposeLambda(val kind: Int, val captured: Any) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * Builds a modifier inside composition. Kind 3 reads a TextStyle from captured and returns a
     * layout modifier sized from font metrics. Every other kind treats captured as an l0.y_2 and
     * chains a remembered value onto the incoming modifier. Each branch opens one replaceable
     * group at its start and closes it just before returning, so an early return added between the
     * two would leave the composer's groups unbalanced.
     */
    fun createModifier(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer): androidx.compose.ui.Modifier {
        // A remembered slot holding this exact object (compared by identity) means nothing has
        // been stored there yet, so each remember block below computes its value on the first
        // pass.
        val empty = m6.s_2.e_2
        return when (kind) {
            3 -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(1582736677)
                // Density, font resolver and layout direction come from composition locals, so a
                // change in any of them reaches the cached values below through the changed()
                // checks and the field comparison.
                val density = composerImpl.consume(androidx.compose.ui.platform.h1_2.e) as androidx.compose.ui.unit.Density
                val fontFamilyResolver = composerImpl.consume(androidx.compose.ui.platform.h1_2.h) as c2.q_2
                val layoutDirection = composerImpl.consume(androidx.compose.ui.platform.h1_2.k) as LayoutDirection
                val style = captured as androidx.compose.ui.text.TextStyle
                composerImpl.startReplaceableGroup(511388516)
                // Kotlin's Boolean `or` does not short-circuit, so both changed() calls run on
                // every pass and the composer records both inputs each time; with `||`, the second
                // check would be skipped whenever the first was true.
                val styleChanged = composerImpl.changed(style) or composerImpl.changed(layoutDirection)
                var rememberedStyle = composerImpl.rememberedValue()
                // The style is rebuilt through sa.a_2.o0 only when the style or the layout
                // direction changed, or on the first pass, when the slot still holds the empty
                // marker.
                if (styleChanged || rememberedStyle === empty) {
                    rememberedStyle = sa.a_2.o0(style, layoutDirection)
                    composerImpl.updateRememberedValue(rememberedStyle)
                }
                composerImpl.endReplaceableGroup()
                val resolvedStyle = rememberedStyle as androidx.compose.ui.text.TextStyle
                composerImpl.startReplaceableGroup(511388516)
                // The typeface is keyed on the resolver and on the style already rebuilt above,
                // not on the raw captured style.
                val fontChanged = composerImpl.changed(fontFamilyResolver) or composerImpl.changed(resolvedStyle)
                var rememberedTypeface = composerImpl.rememberedValue()
                if (fontChanged || rememberedTypeface === empty) {
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    // When the span style leaves weight, style or synthesis unset (null), the
                    // fixed fallbacks on these lines are used, so the resolver always gets four
                    // non-null arguments.
                    val fontWeight = spanStyle.c ?: c2.c0_2.g
                    val fontStyle = spanStyle.d?.a ?: 0
                    val fontSynthesis = spanStyle.e?.a ?: 1
                    rememberedTypeface = (fontFamilyResolver as c2.s_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                    composerImpl.updateRememberedValue(rememberedTypeface)
                }
                composerImpl.endReplaceableGroup()
                // The remembered typeface is a Compose State, and its current value is read below
                // both when the size holder is created and when its fields are compared.
                val typefaceState = rememberedTypeface as n3_2<*>
                // This remember has no changed() keys, so the b2_2 holder is created once per slot
                // and kept. Later passes update its fields in place, which keeps the same object
                // identity for the kind-2 lambda built at the end.
                composerImpl.startReplaceableGroup(-492369756)
                var rememberedSize = composerImpl.rememberedValue()
                if (rememberedSize === empty) {
                    rememberedSize = b2_2(layoutDirection, density, fontFamilyResolver, style, typefaceState.value)
                    composerImpl.updateRememberedValue(rememberedSize)
                }
                composerImpl.endReplaceableGroup()
                val textFieldSize = rememberedSize as b2_2
                val typeface = typefaceState.value
                // The minimum size is only recomputed when one of its inputs changed
                if (layoutDirection != textFieldSize.a || density != textFieldSize.b || fontFamilyResolver != textFieldSize.c
                        || resolvedStyle != textFieldSize.d || typeface != textFieldSize.e) {
                    // All five inputs are stored before f is recomputed, so the next pass compares
                    // against the inputs that produced the current f.
                    textFieldSize.a = layoutDirection
                    textFieldSize.b = density
                    textFieldSize.c = fontFamilyResolver
                    textFieldSize.d = resolvedStyle
                    textFieldSize.e = typeface
                    // f holds a packed size that the kind-2 branch of measureLayout reads. Its
                    // upper 32 bits are used there as the width.
                    textFieldSize.f = j0.m1_2.a(resolvedStyle, density, fontFamilyResolver, j0.m1_2.a, 1)
                }
                // The returned modifier starts from the plain Modifier companion and wraps a
                // kind-2 lambda holding the same size holder. Because the holder is updated in
                // place, each later measure sees the newest f without a new modifier being built.
                val result = androidx.compose.ui.layout.r_2.l(androidx.compose.ui.Modifier, ComposeLambda(2, textFieldSize))
                composerImpl.endReplaceableGroup()
                result
            }
            else -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(1980580247)
                val density = composerImpl.consume(androidx.compose.ui.platform.h1_2.e) as androidx.compose.ui.unit.Density
                // Like the kind-3 size holder, this MutableState is created once from i2.i_2(0L)
                // and then kept for later passes.
                composerImpl.startReplaceableGroup(-492369756)
                var rememberedSize = composerImpl.rememberedValue()
                if (rememberedSize === empty) {
                    rememberedSize = do_.p_2.n1(i2.i_2(0L))
                    composerImpl.updateRememberedValue(rememberedSize)
                }
                composerImpl.endReplaceableGroup()
                val magnifierSize = rememberedSize as androidx.compose.runtime.MutableState<Any?>
                // The value built here from captured and the remembered state becomes the first
                // argument of x.o1_2 below.
                val center = x.y0_2(7, captured as l0.y_2, magnifierSize)
                composerImpl.startReplaceableGroup(511388516)
                // The non-short-circuit `or` again makes both changed() checks run on every pass.
                val changed = composerImpl.changed(magnifierSize) or composerImpl.changed(density)
                var rememberedFactory = composerImpl.rememberedValue()
                if (changed || rememberedFactory === empty) {
                    // The function object is rebuilt only when the remembered state object or the
                    // density changed, or on the first pass.
                    rememberedFactory = l0.c0_2(density, magnifierSize, 1)
                    composerImpl.updateRememberedValue(rememberedFactory)
                }
                composerImpl.endReplaceableGroup()
                val platformMagnifier = rememberedFactory as Function1<Any?, Any?>
                l0.p_2.a
                val magnifier = x.o1_2(2, center, platformMagnifier)
                // Unlike kind 3, this result is built on the incoming modifier, so whatever the
                // caller already chained is kept in front.
                val result = jo.e0_2.t(modifier, androidx.compose.ui.platform.NoInspectorInfo, magnifier)
                composerImpl.endReplaceableGroup()
                result
            }
        }
    }

    /**
     * Receives a picked time as three ints. Kind 8 turns them into a Calendar for the captured
     * alarm fragment's view model. Kind 27 wraps the same three ints in qg.l_2 and passes them to
     * the captured one-argument function.
     */
    fun handleTimeSelected(hour: Int, minute: Int, amPm: Int) {
        when (kind) {
            8 -> {
                val model: AlarmViewModel = (captured as AlarmFragment).viewModel
                // The format is read from the view model's current UI state at the moment of the
                // call, so a format switch takes effect on the next pick.
                val isTwelveHour = (model.uiState.value as je.r_2).c == TimeFormat.H12
                // In 12-hour mode the picker gives an index 0..11 for the hours 1..12 plus an AM/PM index
                val convertedHour = if (isTwelveHour) {
                    // Worked cases in 12-hour mode. Index 11 with amPm 0 gives 0, midnight. Index
                    // 2 with amPm 1 gives 2 + 13 = 15. Index 11 with amPm 1 gives 12, noon. Index
                    // 0 with amPm 0 gives 1.
                    if (amPm == 0 && hour == 11) {
                        0
                    } else if (amPm == 1 && hour != 11) {
                        hour + 13
                    } else {
                        hour + 1
                    }
                } else {
                    hour + 1
                }
                // In 24-hour mode the picker's hour value is used unchanged as the hour of day.
                val hourOfDay = if (isTwelveHour) convertedHour else hour
                // Calendar.getInstance starts from the current date and time in the default time
                // zone. Hour, minute and second are replaced, and every other field, such as the
                // date, keeps its current value.
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                calendar.set(Calendar.MINUTE, minute)
                calendar.set(Calendar.SECOND, 0)
                // The view model and the filled-in calendar are handed to je.k0_2, and that value
                // goes to uk.e.D together with sa.a_2.Q(model) and a trailing 3.
                uk.e.D(sa.a_2.Q(model), null, null, je.k0_2(model, calendar, null), 3)
            }
            else -> (captured as Function1<Any?, Any?>).invoke(qg.l_2(hour, minute, amPm))
        }
    }

    /**
     * Draws one list entry for kinds 9, 22, 23 and 25 (25 arrives through the else branch). Every
     * branch starts with the same skip test on flags before it draws anything.
     */
    fun renderListItem(scope: androidx.compose.foundation.lazy.a_2, composer: androidx.compose.runtime.Composer, flags: Int) {
        when (kind) {
            9 -> {
                // Masking with 0x51 keeps bits 0, 4 and 6. Flags 16 gives 16, so if the composer
                // reports skipping, the rest of the group is skipped and nothing is drawn. Flags
                // 17 gives 17, so the item is always drawn.
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 9 passes false and a value built by se.e from the captured dashboard
                // fragment with 9 to sh.n3_2.c.
                sh.n3_2.c(false, se.e(captured as DashboardFragment, 9), composer, 0, 1)
            }
            22 -> {
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // For kind 22, captured's b is a Pair: first is a string resource id resolved to a
                // label, and second is a Boolean that picks the text color.
                val summary = captured as wd.w_2
                val label = sa.a_2.u0((summary.b.first as Number).toInt(), composer)
                val composerImpl = composer as androidx.compose.runtime.Composer
                val color: Long
                // Each color branch opens a group under its own key, and the shared
                // endReplaceableGroup after the if closes whichever one was opened, so the
                // composer can tell on a later pass which branch ran before.
                if (summary.b.second as Boolean) {
                    composerImpl.startReplaceableGroup(716896356)
                    color = cq.a_2.k0(composer).v()
                } else {
                    composerImpl.startReplaceableGroup(716896398)
                    color = cq.a_2.k0(composer).s()
                }
                composerImpl.endReplaceableGroup()
                app.internal.j_2.n(0, color, composer, label)
            }
            23 -> {
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val summary = captured as wd.y_2
                // For kind 23, four calls receive the same captured summary in this fixed order,
                // each with flags 0.
                com.bumptech.glide.d.E(summary, composer, 0)
                com.bumptech.glide.d.D(summary, composer, 0)
                com.bumptech.glide.d.G(summary, composer, 0)
                com.bumptech.glide.d.F(summary, composer, 0)
            }
            else -> {
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Any other kind reaches here and needs captured to be a MainSettingsFragment,
                // passed through ig.d with 10.
                sh.n3_2.d(0, 0, composer, ig.d(captured as MainSettingsFragment, 10))
            }
        }
    }

    /**
     * Builds Compose layout nodes for the content kinds, choosing the layout from kind and the
     * data from captured. Each branch starts a reusable node, creates it on first insertion or
     * reuses it later, sets its measure policy, locals and key hash, then emits children. Each
     * layout node opened in a branch is matched by one ee.o_2.y call, made after its children in
     * reverse order of opening.
     */
    fun renderAnimatedContent(visibility: g0_2, composer: androidx.compose.runtime.Composer) {
        val centeredHorizontally = mq.a_2.Z
        val centeredVertically = mq.a_2.V
        val alignedStart = mq.a_2.Y
        // Zero is passed on as the flags argument to every h_2.C call below.
        val zero = 0
        val baseModifier = androidx.compose.ui.Modifier
        when (kind) {
            5 -> {
                // Kind 5 uses captured as PaddingValues, applied after a d.e call on the base
                // modifier with 1.0f.
                val contentModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.d.e(baseModifier, 1.0f), captured as androidx.compose.foundation.layout.PaddingValues)
                val arrangement = b0.k_2.e
                val composerImpl = composer as androidx.compose.runtime.Composer
                // The column's measure policy comes from h_2.i, given the two group keys, the
                // arrangement and the horizontal alignment.
                val measurePolicy = h_2.i(composerImpl, -483455358, arrangement, centeredHorizontally, composerImpl, -1323940314)
                val compoundKey = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val constructor = androidx.compose.ui.node.g.b
                val content = androidx.compose.ui.layout.r_2.o(contentModifier)
                // If the composer's applier is not an Applier, jo.e0_2.L() is called and a
                // NullPointerException is thrown before any node is started.
                if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                    jo.e0_2.L()
                    throw NullPointerException()
                }
                // createNode runs only while the composer is inserting new content. On later
                // passes useNode takes the node already in place, so node state survives
                // recomposition.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                // The measure policy and the composition-local map go onto the node through the
                // node setter functions g.f and g.e, passed to sa.a_2.q0.
                sa.a_2.q0(composerImpl, measurePolicy, androidx.compose.ui.node.g.f)
                sa.a_2.q0(composerImpl, localMap, androidx.compose.ui.node.g.e)
                val setCompositeKeyHash = androidx.compose.ui.node.g.i
                // The compound key hash is written only when the node is new or when the value
                // remembered for it differs, so an unchanged pass does not write it again.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
                    ee.o_2.q(compoundKey, composerImpl, compoundKey, setCompositeKeyHash)
                }
                // Children are emitted through h_2.C with the content built from the modifier, the
                // zero flags and the group key given here.
                h_2.C(composerImpl, content, composerImpl, zero, 2058660585)
                eb.j_2.d(composerImpl, 0)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d.i(baseModifier, 16f), composerImpl, 6)
                // Uppercasing with Locale.ROOT makes the result independent of the device locale;
                // for example, under a Turkish locale a lowercase i would otherwise turn into a
                // dotted capital.
                val label = sa.a_2.u0(R.string.ActivitySummaryScreen_Label_Loading, composerImpl).uppercase(Locale.ROOT)
                val textStyle = cq.a_2.r0(composerImpl).g()
                z8_2.b(label, null, cq.a_2.k0(composerImpl).I(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, textStyle, composerImpl, 0, 0, 65530)
                // Matches the one column node this branch opened.
                ee.o_2.y(composerImpl, false, true, false, false)
            }
            6 -> {
                // Kind 6 fills the width and passes 19f through a_2.r and again as the fourth
                // value of a_2.t, and a_2.t's result becomes the column modifier.
                val fillWidth = androidx.compose.foundation.layout.d.g(baseModifier, 1.0f)
                val padding = 19f
                val contentModifier = androidx.compose.foundation.layout.a_2.t(
                        androidx.compose.foundation.layout.a_2.r(fillWidth, padding, 0.0f, 2), 0.0f, 0.0f, 0.0f, padding, 7)
                // The column's children are spaced by the 16f given to b0.k_2.g and are aligned to
                // the start.
                val arrangement = b0.k_2.g(16f)
                // captured is a ZoneType, whose title and description resource ids become the two
                // text lines.
                val zoneType = captured as ZoneType
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = b0.y_2.a(arrangement, alignedStart, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compoundKey = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val constructor = androidx.compose.ui.node.g.b
                val content = androidx.compose.ui.layout.r_2.o(contentModifier)
                if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                    jo.e0_2.L()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composerImpl, measurePolicy, androidx.compose.ui.node.g.f)
                sa.a_2.q0(composerImpl, localMap, androidx.compose.ui.node.g.e)
                val setCompositeKeyHash = androidx.compose.ui.node.g.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
                    ee.o_2.q(compoundKey, composerImpl, compoundKey, setCompositeKeyHash)
                }
                h_2.C(composerImpl, content, composerImpl, zero, 2058660585)
                // A full-width line comes first, colored from the theme's H0 state value, above
                // the title and description.
                db.d.i(androidx.compose.foundation.layout.d.g(baseModifier, 1.0f),
                        (cq.a_2.k0(composerImpl).H0.value as h1.r_2).a, 0.0f, 0.0f, composerImpl, 6, 12)
                val title = sa.a_2.u0(zoneType.title, composerImpl).uppercase(Locale.ROOT)
                // h_2.e receives the uppercased title and a fixed string, and its result is used
                // as the title color.
                val titleColor = h_2.e(title, "this as java.lang.String).toUpperCase(Locale.ROOT)", composerImpl)
                z8_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        cq.a_2.r0(composerImpl).h(), composerImpl, 0, 0, 65530)
                z8_2.b(sa.a_2.u0(zoneType.description, composerImpl), null, cq.a_2.k0(composerImpl).H(), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, cq.a_2.r0(composerImpl).g(), composerImpl, 0, 0, 65530)
                ee.o_2.y(composerImpl, false, true, false, false)
            }
            7 -> {
                // Kind 7 treats captured as a BoxScope and applies its a() to the base modifier
                // with mq.a_2.z before d.f.
                val contentModifier = androidx.compose.foundation.layout.d.f((captured as androidx.compose.foundation.layout.BoxScope).a(baseModifier, mq.a_2.z))
                val arrangement = b0.k_2.e
                val composerImpl = composer as androidx.compose.runtime.Composer
                val measurePolicy = h_2.i(composerImpl, -483455358, arrangement, centeredHorizontally, composerImpl, -1323940314)
                val compoundKey = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val constructor = androidx.compose.ui.node.g.b
                val content = androidx.compose.ui.layout.r_2.o(contentModifier)
                if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                    jo.e0_2.L()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composerImpl, measurePolicy, androidx.compose.ui.node.g.f)
                sa.a_2.q0(composerImpl, localMap, androidx.compose.ui.node.g.e)
                val setCompositeKeyHash = androidx.compose.ui.node.g.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
                    ee.o_2.q(compoundKey, composerImpl, compoundKey, setCompositeKeyHash)
                }
                h_2.C(composerImpl, content, composerImpl, zero, 2058660585)
                eb.j_2.d(composerImpl, 0)
                // Unlike kind 5, the label here gets its own modifier, built by a_2.r from 32f.
                val labelModifier = androidx.compose.foundation.layout.a_2.r(baseModifier, 32f, 0.0f, 2)
                val label = sa.a_2.u0(R.string.ActivitySummaryScreen_Label_Loading, composerImpl).uppercase(Locale.ROOT)
                val textStyle = cq.a_2.r0(composerImpl).g()
                z8_2.b(label, labelModifier, cq.a_2.k0(composerImpl).I(), 0L, null, null, null, 0L, null, h2.k_2(3), 0L, 0,
                        false, 0, 0, null, textStyle, composerImpl, 48, 0, 65016)
                ee.o_2.y(composerImpl, false, true, false, false)
            }
            // Kind 18 delegates all drawing to the captured activity's showWebView with flags 8.
            18 -> WebViewActivity.showWebView(captured as WebViewActivity, composer, 8)
            26 -> {
                // Kind 26 builds a row modifier from a d.e call with 1.0f, then a_2.p with 20f,
                // with a background from the theme's D color and a shape made from 25f.
                val contentModifier = androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.d.e(baseModifier, 1.0f), 20f),
                        (cq.a_2.k0(composer).D.value as h1.r_2).a, i0.g.a(25f))
                val arrangement = b0.k_2.e
                val fieldState = captured as og.a_2
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(693286680)
                // This measure policy comes from b0.e1_2.a with a vertical alignment, so the
                // children here are laid out in a row, not a column.
                val measurePolicy = b0.e1_2.a(arrangement, centeredVertically, composer)
                composerImpl.startReplaceableGroup(-1323940314)
                val compoundKey = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val constructor = androidx.compose.ui.node.g.b
                val content = androidx.compose.ui.layout.r_2.o(contentModifier)
                if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                    jo.e0_2.L()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composer, measurePolicy, androidx.compose.ui.node.g.f)
                sa.a_2.q0(composer, localMap, androidx.compose.ui.node.g.e)
                val setCompositeKeyHash = androidx.compose.ui.node.g.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
                    ee.o_2.q(compoundKey, composerImpl, compoundKey, setCompositeKeyHash)
                }
                // Here the content is invoked directly with an r2_2 scope, and group 2058660585 is
                // then opened by hand instead of through h_2.C.
                content.invoke(r2_2(composer), composer, zero)
                composerImpl.startReplaceableGroup(2058660585)
                composerImpl.startReplaceableGroup(635402269)
                // Only one message is shown, chosen in this order: empty first name, then empty
                // last name, then an invalid character in either name, else nothing.
                val emptyStatus = UserNameFieldStatus.EMPTY
                val firstNameStatus = fieldState.e
                val message: String
                if (firstNameStatus == emptyStatus) {
                    message = h_2.o(composerImpl, 2115306761, R.string.SettingProfileScreen_ToastTitle_FirstNameEmpty,
                            composerImpl, false)
                } else {
                    val lastNameStatus = fieldState.f
                    if (lastNameStatus == emptyStatus) {
                        message = h_2.o(composerImpl, 2115306893, R.string.SettingProfileScreen_ToastTitle_LastNameEmpty,
                                composerImpl, false)
                    } else {
                        val invalidStatus = UserNameFieldStatus.CONTAINS_INVALID_CHARACTER
                        // Example: first name valid and last name CONTAINS_INVALID_CHARACTER
                        // selects the invalid-character message. Both fields fine gives the empty
                        // string.
                        if (firstNameStatus != invalidStatus && lastNameStatus != invalidStatus) {
                            // The empty-message branch still opens and closes a group, so every
                            // branch leaves a group at this point in the composition.
                            composerImpl.startReplaceableGroup(1150014907)
                            composerImpl.endReplaceableGroup()
                            message = ""
                        } else {
                            message = h_2.o(composerImpl, 2115307142,
                                    R.string.SettingProfileScreen_ToastTitle_InvalidCharacter, composerImpl, false)
                        }
                    }
                }
                composerImpl.endReplaceableGroup()
                // The text is drawn even when the message is empty, so the row keeps the same node
                // structure whichever status the fields have.
                z8_2.b(message, androidx.compose.foundation.layout.a_2.p(baseModifier, 15f), cq.a_2.k0(composer).K(), 0L,
                        null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 48, 3120, 120824)
                ee.o_2.y(composerImpl, false, true, false, false)
            }
            // Kind 28 nests three nodes: a column holding a row, which holds a smaller label row.
            // It shows an alarm widget title, a checked or unchecked image picked by captured's b,
            // and a divider.
            28 -> {
                val item = captured as dh.j_2
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = b0.y_2.a(b0.k_2.c, alignedStart, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKey = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val constructor = androidx.compose.ui.node.g.b
                val columnContent = androidx.compose.ui.layout.r_2.o(baseModifier)
                // The applier check is done once and reused for all three nodes, because the
                // applier does not change within one call.
                val validApplier = composerImpl.applier is androidx.compose.runtime.Applier<*>
                if (!validApplier) {
                    jo.e0_2.L()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.g.f
                sa.a_2.q0(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.g.e
                sa.a_2.q0(composerImpl, columnLocals, setLocalMap)
                val setCompositeKeyHash = androidx.compose.ui.node.g.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
                    ee.o_2.q(columnKey, composerImpl, columnKey, setCompositeKeyHash)
                }
                h_2.C(composerImpl, columnContent, composerImpl, zero, 2058660585)
                // The row's modifier passes the base modifier through a_2.r with 10f, then a
                // second a_2.r with 8f, then d.h.
                val rowModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.layout.a_2.r(baseModifier, 10f, 0.0f, 2), 0.0f, 8f, 1))
                val rowPolicy = h_2.j(composerImpl, 693286680, b0.k_2.g, centeredVertically, composerImpl, -1323940314)
                val rowKey = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowContent = androidx.compose.ui.layout.r_2.o(rowModifier)
                if (!validApplier) {
                    jo.e0_2.L()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composerImpl, rowPolicy, setMeasurePolicy)
                sa.a_2.q0(composerImpl, rowLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                    ee.o_2.q(rowKey, composerImpl, rowKey, setCompositeKeyHash)
                }
                h_2.C(composerImpl, rowContent, composerImpl, zero, 2058660585)
                // The inner label row comes from h_2.g with 4f and the same vertical alignment.
                val labelPolicy = h_2.g(4f, composerImpl, 693286680, centeredVertically, composerImpl, -1323940314)
                val labelKey = composerImpl.compoundKeyHash
                val labelLocals = composerImpl.currentCompositionLocalMap
                val labelContent = androidx.compose.ui.layout.r_2.o(baseModifier)
                if (!validApplier) {
                    jo.e0_2.L()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composerImpl, labelPolicy, setMeasurePolicy)
                sa.a_2.q0(composerImpl, labelLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != labelKey) {
                    ee.o_2.q(labelKey, composerImpl, labelKey, setCompositeKeyHash)
                }
                h_2.C(composerImpl, labelContent, composerImpl, zero, 2058660585)
                // The icon is drawn with an empty content description.
                androidx.compose.foundation.a_2.c(com.bumptech.glide.c.L(R.drawable.ic_up_down, composerImpl), "", null, null,
                        null, 0.0f, null, composerImpl, 56, 124)
                val title = sa.a_2.u0(R.string.DashboardScreen_WidgetAlarm_Label, composerImpl).uppercase(Locale.ROOT)
                val titleColor = h_2.e(title, "this as java.lang.String).toUpperCase(Locale.ROOT)", composerImpl)
                // The title style is built by g0_2.b from the theme's h() style together with
                // c2.c0_2.f.
                z8_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        androidx.compose.ui.text.g0_2.b(16777211, 0L, 0L, 0L, 0L, null, cq.a_2.r0(composerImpl).h(), null,
                                c2.c0_2.f, null, null), composerImpl, 0, 0, 65530)
                // First of the three ee.o_2.y calls in this branch, made after the label row's
                // children.
                ee.o_2.y(composerImpl, false, true, false, false)
                // captured's b picks the checked or the unchecked drawable, each loaded under its
                // own group key so the composer can tell which branch ran.
                androidx.compose.foundation.a_2.c(if (item.b)
                    h_2.r(composerImpl, 1908152598, R.drawable.checked_button, composerImpl, false)
                else
                    h_2.r(composerImpl, 1908152666, R.drawable.unchecked_button, composerImpl, false), "", null, null, null,
                        0.0f, null, composerImpl, 56, 124)
                // Second ee.o_2.y call, made after the outer row's last child.
                ee.o_2.y(composerImpl, false, true, false, false)
                val dividerColor = cq.a_2.k0(composerImpl).A()
                // A full-width 1f divider in the theme's A() color ends the column.
                db.d.i(androidx.compose.foundation.layout.d.g(baseModifier, 1.0f), dividerColor, 1f, 0.0f, composerImpl, 390, 8)
                // Third ee.o_2.y call, after the column's last child, the divider.
                ee.o_2.y(composerImpl, false, true, false, false)
            }
            else -> {
                // Default branch: the same three-node layout as kind 28, but with the light-level
                // title and captured read as gh.b_2.
                val item = captured as gh.b_2
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = b0.y_2.a(b0.k_2.c, alignedStart, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKey = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val constructor = androidx.compose.ui.node.g.b
                val columnContent = androidx.compose.ui.layout.r_2.o(baseModifier)
                val validApplier = composerImpl.applier is androidx.compose.runtime.Applier<*>
                if (!validApplier) {
                    jo.e0_2.L()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.g.f
                sa.a_2.q0(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.g.e
                sa.a_2.q0(composerImpl, columnLocals, setLocalMap)
                val setCompositeKeyHash = androidx.compose.ui.node.g.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
                    ee.o_2.q(columnKey, composerImpl, columnKey, setCompositeKeyHash)
                }
                h_2.C(composerImpl, columnContent, composerImpl, zero, 2058660585)
                val rowModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.layout.a_2.r(baseModifier, 10f, 0.0f, 2), 0.0f, 8f, 1))
                val rowPolicy = h_2.j(composerImpl, 693286680, b0.k_2.g, centeredVertically, composerImpl, -1323940314)
                val rowKey = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowContent = androidx.compose.ui.layout.r_2.o(rowModifier)
                if (!validApplier) {
                    jo.e0_2.L()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composerImpl, rowPolicy, setMeasurePolicy)
                sa.a_2.q0(composerImpl, rowLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                    ee.o_2.q(rowKey, composerImpl, rowKey, setCompositeKeyHash)
                }
                h_2.C(composerImpl, rowContent, composerImpl, zero, 2058660585)
                val labelPolicy = h_2.g(4f, composerImpl, 693286680, centeredVertically, composerImpl, -1323940314)
                val labelKey = composerImpl.compoundKeyHash
                val labelLocals = composerImpl.currentCompositionLocalMap
                val labelContent = androidx.compose.ui.layout.r_2.o(baseModifier)
                if (!validApplier) {
                    jo.e0_2.L()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composerImpl, labelPolicy, setMeasurePolicy)
                sa.a_2.q0(composerImpl, labelLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != labelKey) {
                    ee.o_2.q(labelKey, composerImpl, labelKey, setCompositeKeyHash)
                }
                h_2.C(composerImpl, labelContent, composerImpl, zero, 2058660585)
                androidx.compose.foundation.a_2.c(com.bumptech.glide.c.L(R.drawable.ic_up_down, composerImpl), "", null, null,
                        null, 0.0f, null, composerImpl, 56, 124)
                // Only this title resource, the group keys and the item type differ from the
                // kind-28 branch above.
                val title = sa.a_2.u0(R.string.DashboardScreen_WidgetLightLevel_Title, composerImpl).uppercase(Locale.ROOT)
                val titleColor = h_2.e(title, "this as java.lang.String).toUpperCase(Locale.ROOT)", composerImpl)
                z8_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        androidx.compose.ui.text.g0_2.b(16777211, 0L, 0L, 0L, 0L, null, cq.a_2.r0(composerImpl).h(), null,
                                c2.c0_2.f, null, null), composerImpl, 0, 0, 65530)
                ee.o_2.y(composerImpl, false, true, false, false)
                androidx.compose.foundation.a_2.c(if (item.b)
                    h_2.r(composerImpl, 579468156, R.drawable.checked_button, composerImpl, false)
                else
                    h_2.r(composerImpl, 579468224, R.drawable.unchecked_button, composerImpl, false), "", null, null, null,
                        0.0f, null, composerImpl, 56, 124)
                ee.o_2.y(composerImpl, false, true, false, false)
                val dividerColor = cq.a_2.k0(composerImpl).A()
                db.d.i(androidx.compose.foundation.layout.d.g(baseModifier, 1.0f), dividerColor, 1f, 0.0f, composerImpl, 390, 8)
                ee.o_2.y(composerImpl, false, true, false, false)
            }
        }
    }

    /**
     * Wraps an onClick callback for kinds 10 to 17 (17 arrives through the else branch). Every
     * branch updates the same dirty flags, runs the same skip test, then passes a state taken from
     * its captured view model, that model's h, onClick and one or two built callbacks to its
     * screen function.
     */
    fun renderClickAction(onClick: () -> Unit, composer: androidx.compose.runtime.Composer, flags: Int) {
        var dirty = flags
        when (kind) {
            10 -> {
                // When the low three bits of dirty (0xe) are still clear, they are filled from the
                // composer: 4 if onClick changed since the last pass, 2 if it did not. Flags 0
                // with an unchanged callback gives dirty 2.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (!(composer as androidx.compose.runtime.Composer).changedInstance(onClick)) 2 else 4
                }
                // Example: flags 16 with an unchanged callback gives dirty 18, and 18 and 0x5b is
                // 18, so a skipping composer skips the call. Flags 0 gives dirty 2, and 2 and 0x5b
                // is 2, so the content is always drawn.
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val viewModel = captured as dh.x_2
                // The flags sent on are (dirty shl 6) and 0x380, with 8 or-ed in. For example,
                // dirty 4 gives 256, or 264 with the 8, and dirty 2 gives 128, or 136.
                do_.p_2.k(viewModel.e(), viewModel.h, onClick, se.m0(viewModel, 0), se.m0(viewModel, 1), composer,
                        ((dirty shl 6) and 0x380) or 8, 0)
            }
            11 -> {
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (!(composer as androidx.compose.runtime.Composer).changedInstance(onClick)) 2 else 4
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val viewModel = captured as eh.h_2
                // Kind 11 reads the current value of the model's k state as eh.e, and adds a
                // callback built by je.f0_2 with 9.
                do_.p_2.m(viewModel.k.value as eh.e, viewModel.h, onClick, je.f0_2(viewModel, 9), composer,
                        ((dirty shl 6) and 0x380) or 8, 0)
            }
            12 -> {
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (!(composer as androidx.compose.runtime.Composer).changedInstance(onClick)) 2 else 4
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val viewModel = captured as gh.j_2
                // Kind 12 observes k through asStateFlow and gb.a_2.C, so later emissions from
                // that flow are read on recomposition. No 8 is or-ed into these flags.
                eb.j_2.e(gb.a_2.C(viewModel.k.asStateFlow(), composer).value as gh.b_2, viewModel.h, onClick,
                        je.f0_2(viewModel, 10), composer, (dirty shl 6) and 0x380, 0)
            }
            13 -> {
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (!(composer as androidx.compose.runtime.Composer).changedInstance(onClick)) 2 else 4
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val viewModel = captured as hh.r_2
                // Kind 13 passes two built callbacks, from se.l_2 and je.f0_2, and sends the
                // shifted dirty bits without the 8.
                na.a_2.p0(viewModel.q.value as hh.j_2, viewModel.h, onClick, se.l_2(viewModel, 1), je.f0_2(viewModel, 11),
                        composer, (dirty shl 6) and 0x380)
            }
            14 -> {
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (!(composer as androidx.compose.runtime.Composer).changedInstance(onClick)) 2 else 4
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val viewModel = captured as ih.d
                // Kind 14 reads the model's i state value directly, again without the extra 8.
                na.a_2.n0(viewModel.i.value as ih.b_2, viewModel.h, onClick, je.f0_2(viewModel, 12), composer,
                        (dirty shl 6) and 0x380)
            }
            15 -> {
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (!(composer as androidx.compose.runtime.Composer).changedInstance(onClick)) 2 else 4
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val viewModel = captured as lh.m_2
                // Kind 15 takes its state from the model's e() call instead of a state field.
                na.a_2.z0(viewModel.e(), viewModel.h, onClick, je.f0_2(viewModel, 14), composer,
                        ((dirty shl 6) and 0x380) or 8)
            }
            16 -> {
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (!(composer as androidx.compose.runtime.Composer).changedInstance(onClick)) 2 else 4
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val viewModel = captured as mh.f_2
                val state = viewModel.k
                // Kind 16 observes its k flow the same way as kind 12, but does or 8 into the
                // flags.
                gb.a_2.m(gb.a_2.C(state.asStateFlow(), composer).value as mh.c, viewModel.h, onClick, je.f0_2(viewModel, 15),
                        composer, ((dirty shl 6) and 0x380) or 8)
            }
            else -> {
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (!(composer as androidx.compose.runtime.Composer).changedInstance(onClick)) 2 else 4
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val viewModel = captured as nh.q_2
                // Default branch: captured must be nh.q_2, and its l state value is passed as
                // nh.c.
                nh.i_2.c(viewModel.l.value as nh.c, viewModel.h, onClick, je.f0_2(viewModel, 16), composer,
                        ((dirty shl 6) and 0x380) or 8)
            }
        }
    }

    /**
     * Measures one child for the two layout kinds. Kind 0 passes the incoming constraints through
     * unchanged. Kind 2 narrows the constraints using the packed size that createModifier stored
     * in the captured b2_2 holder. Both report the measured child's own size and no alignment
     * lines.
     */
    fun measureLayout(scope: androidx.compose.ui.layout.l0_2, measurable: androidx.compose.ui.layout.h0_2,
            constraints: Long): androidx.compose.ui.layout.MeasureResult {
        return when (kind) {
            0 -> {
                // The layout's size is the placeable's a and b, and placement is done by v_2 with
                // the placeable and the captured j0_2.
                val placeable = measurable.w(constraints)
                scope.d0(placeable.a, placeable.b, emptyMap(), v_2(1, placeable, captured as j0_2))
            }
            else -> {
                androidx.compose.foundation.layout.d.b(androidx.compose.ui.Modifier, 0.0f, 0.0f, 3)
                // Packed size: width in the high 32 bits
                val minSize = (captured as b2_2).f
                // i2.a_2.a gets new bounds computed by na.a_2.X0: the width part from (minSize shr
                // 32), read alongside the constraints' j and h values, and the height part from
                // i2.i_2.b(minSize), read alongside i and g.
                val placeable = measurable.w(i2.a_2.a(constraints,
                        na.a_2.X0((minSize shr 32).toInt(), i2.a_2.j(constraints), i2.a_2.h(constraints)), 0,
                        na.a_2.X0(i2.i_2.b(minSize), i2.a_2.i(constraints), i2.a_2.g(constraints)), 0, 10))
                // The reported size is the measured placeable's, and k1_2 with 6 places it.
                scope.d0(placeable.a, placeable.b, emptyMap(), k1_2(6, placeable))
            }
        }
    }

    /**
     * Dispatches on kind. 0 and 2 measure, 1 returns the captured animation spec, and 3 and 4 build
     * modifiers. 8 and 27 take a picked time, 9, 22, 23 and 25 draw list items, and 10 to 17 wrap
     * a click action. 19, 20, 21 and 24 are handled inline, and 5, 6, 7, 18, 26, 28 and any other
     * value render content. Every value from 0 to 28 is listed, so an unlisted one such as 29
     * reaches the default branch of renderAnimatedContent and needs captured to be gh.b_2.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (kind) {
            // i2.a_2 wraps the constraints, and its a field carries them as a raw Long.
            0 -> measureLayout(p1 as androidx.compose.ui.layout.l0_2, p2 as androidx.compose.ui.layout.h0_2, (p3 as i2.a_2).a)
            1 -> {
                (p3 as Number).toInt()
                val composerImpl = p2 as androidx.compose.runtime.Composer
                // The captured animation spec is returned unchanged, and the empty group only
                // records this call in the composition.
                composerImpl.startReplaceableGroup(438406499)
                val spec = captured as androidx.compose.animation.core.FiniteAnimationSpec<*>
                composerImpl.endReplaceableGroup()
                spec
            }
            // Kind 2 is the measure lambda created by kind 3's modifier, with captured being the
            // shared b2_2 holder.
            2 -> measureLayout(p1 as androidx.compose.ui.layout.l0_2, p2 as androidx.compose.ui.layout.h0_2, (p3 as i2.a_2).a)
            3, 4 -> {
                (p3 as Number).toInt()
                createModifier(p1 as androidx.compose.ui.Modifier, p2 as androidx.compose.runtime.Composer)
            }
            5, 6, 7, 18, 26, 28 -> {
                (p3 as Number).toInt()
                // p1 is cast to g0_2 and passed on, though the content drawn depends only on kind
                // and captured.
                renderAnimatedContent(p1 as g0_2, p2 as androidx.compose.runtime.Composer)
                Unit
            }
            8, 27 -> {
                // All three arguments must be Numbers here: hour index, minute and AM/PM index, in
                // that order.
                handleTimeSelected((p1 as Number).toInt(), (p2 as Number).toInt(), (p3 as Number).toInt())
                Unit
            }
            9, 22, 23, 25 -> {
                // p1 is the lazy list item scope, p2 the composer and p3 the flags used for the
                // skip test.
                renderListItem(p1 as androidx.compose.foundation.lazy.a_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                Unit
            }
            10, 11, 12, 13, 14, 15, 16, 17 -> {
                // p1 must be a no-argument function, because it is forwarded as the click
                // callback.
                renderClickAction(p1 as () -> Unit, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                Unit
            }
            19 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = (p3 as Number).toInt()
                // Same skip test as in renderListItem: a masked value of 16 together with a
                // skipping composer returns Unit at once.
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val fragment = captured as MyWatchFragment
                // The current ringing state value is read during composition, so a change to it
                // shows on a later pass that reads it again.
                fragment.RingingContent(fragment.viewModel.ringingState.value as RingingState, null, composer, 512, 2)
                Unit
            }
            20 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val fragment = captured as NbaSelectionFragment
                // The captured fragment draws its own selection header with flags 8.
                fragment.SelectionHeader(composer, 8)
                Unit
            }
            21 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // captured must be an lf.i0_2, passed to gb.a_2.q with flags 8.
                gb.a_2.q(captured as lf.i0_2, composer, 8)
                Unit
            }
            24 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Kind 24 fills the size via d.e with 1.0f, passes 16f through a_2.p, then applies
                // a_2.l.
                val layoutModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.d.e(androidx.compose.ui.Modifier, 1.0f), 16f))
                val activity = captured as BluetoothPermissionActivity
                val composerImpl = composer as androidx.compose.runtime.Composer
                // The measurer, the layout scope and a false-initialized MutableState are each
                // created only when their slot still holds the empty marker, so all three keep
                // their identity across passes.
                var rememberedMeasurer = h_2.m(composerImpl, -270267587, -3687241)
                val empty = m6.s_2.e_2
                if (rememberedMeasurer === empty) {
                    rememberedMeasurer = l2.y_2()
                    composerImpl.updateRememberedValue(rememberedMeasurer)
                }
                composerImpl.endReplaceableGroup()
                val measurer = rememberedMeasurer as l2.y_2
                composerImpl.startReplaceableGroup(-3687241)
                var rememberedScope = composerImpl.rememberedValue()
                if (rememberedScope === empty) {
                    rememberedScope = l2.q_2()
                    composerImpl.updateRememberedValue(rememberedScope)
                }
                composerImpl.endReplaceableGroup()
                val layoutScope = rememberedScope as l2.q_2
                composerImpl.startReplaceableGroup(-3687241)
                var rememberedRemeasure = composerImpl.rememberedValue()
                if (rememberedRemeasure === empty) {
                    rememberedRemeasure = do_.p_2.n1(false)
                    composerImpl.updateRememberedValue(rememberedRemeasure)
                }
                composerImpl.endReplaceableGroup()
                // j_2.U returns a Pair whose first part is the measure policy and whose second
                // part is a callback, which is handed to the content together with the layout
                // scope and the captured activity.
                val measurePolicyPair = app.internal.j_2.U(layoutScope, rememberedRemeasure as androidx.compose.runtime.MutableState<Any?>, measurer, composerImpl)
                val measurePolicy = measurePolicyPair.first as androidx.compose.ui.layout.MeasurePolicy
                val onHelpersChanged = measurePolicyPair.second as () -> Unit
                // The modifier passed to the layout gets x1.l_2.a with false and a value from
                // mf.a0_2 built around the same measurer used for the policy, so both act on one
                // measurer.
                androidx.compose.ui.layout.r_2.a(x1.l_2.a(layoutModifier, false, mf.a0_2(measurer, 1)),
                        ya.a_2.B(composerImpl, -819894182, e0.l0_2(layoutScope, onHelpersChanged, activity)), measurePolicy,
                        composerImpl, 48, 0)
                // This closes the group still open since h_2.m returned the first remembered
                // value; each of the three remembered objects above is read inside a group.
                composerImpl.endReplaceableGroup()
                Unit
            }
            else -> {
                (p3 as Number).toInt()
                // Kinds not listed elsewhere land here, and renderAnimatedContent then needs
                // captured to be gh.b_2.
                renderAnimatedContent(p1 as g0_2, p2 as androidx.compose.runtime.Composer)
                Unit
            }
        }
    }
}

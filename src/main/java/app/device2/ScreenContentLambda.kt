/*
 * Chooses one of several behaviours from caseIndex and runs it on two untyped captured values.
 * invoke sends indexes 0..13 to renderContent as a composable body, and sends every other index to
 * a location callback. The captured fields hold different types in each case and are cast only
 * when that case runs, so a wrong pairing fails with ClassCastException at that point and not at
 * construction. Cases 4, 12 and the final branch emit a row node directly through the Composer,
 * while the other cases delegate to fragment or widget composables.
 */
package app.device2

import app.appearance.SettingsActionRunner
import app.track.points.ActivitySummary
import android.graphics.Bitmap
import androidx.compose.ui.platform.ComposeView as f1_2
import kotlin.NoWhenBranchMatchedException
import b0.e1_2
import androidx.compose.foundation.layout.PaddingValues
import garvotix.ChronosWidgetUiState
import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.dfudevmode.DfuDevModeFragment
import com.fenbetia.chronosnba.presentation.feature.settings.mainsettings.MainSettingsFragment
import com.fenbetia.chronosnba.presentation.feature.settings.notifications.NotificationsFragment
import com.fenbetia.chronosnba.presentation.feature.settings.unitsformats.UnitsFormatsFragment
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListFragment
import com.fenbetia.chronosnba.presentation.feature.lordaLor.configuration.ConfigurationLordaLorFragment
import com.fenbetia.chronosnba.presentation.feature.lordaLor.configuration.ConfigurationWatchViewModel
import com.fenbetia.chronosnba.services.locationprovider.LocationProviderForegroundService
import com.tissotwatches.smartwatch.solar.R
import app.alarm.ui.WidgetComposables
import app.lordalor.ComposeLambda
import app.device.DeviceSession
import dfuversion.CurrentVersion
import dfuversion.NewVersion
import dfuversion.NoVersion
import dfuversion.UnknownVersion
import elevation.WidgetState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.watch.LocationData
import app.location.FinePositionSendJob
import app.notifications.NotificationToggleLambda
import app.notifications.NotificationUiData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State as n3_2
import app.mainsettings.ui.SettingsClickHandler
import steps.widget.StepsWidgetUIState
import theme.AppTheme
import dallelia.DalleLiaUiState
import dallelia.DispatchUtils
import timezones.TimezoneType
import app.settings.units.UnitsFormatUiState
import app.lordalor.ChangeViewToDfu
import app.lordalor.ChangeViewToFailed
import app.lordalor.ChangeViewToReady
import lordalor.ConfigurationContentLambda
import app.lordalor.ConfigurationWatchUiState
import app.lordalor.DefaultChangeView
import app.lordalor.LordaLorAction
import app.compose.ComposeUtils

// Content lambdas of several settings and widget screens, picked by caseIndex.
// Indexes 0..13 draw composable content; any higher index forwards a watch's location update.
class ScreenContentLambda(
    @JvmField val caseIndex: Int,
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Builds case 11 with the shared flag stored first and the DfuDevModeUiState second, which is
     * the order case 11 casts them back in; swapping them would throw ClassCastException on the
     * first render.
     */
    constructor(uiState: DfuDevModeUiState, versionAvailable: Ref.BooleanRef) : this(11, versionAvailable, uiState)

    /**
     * Draws the content for caseIndex and returns early in every branch. Index 13 is not listed,
     * so it falls to the final branch, the elevation row. No branch returns a value; drawing is
     * the only effect, plus the flag write in case 11.
     */
    fun renderContent(composer: Composer, flags: Int) {
        // These three values are read before the dispatch. Only case 12 and the final branch use
        // Alignment_TopStart and zero, and cases 4, 12 and the final branch use the bare Modifier.
        val Alignment_TopStart = mq.a_2.V
        val zero = 0
        val modifier = androidx.compose.ui.Modifier
        when (caseIndex) {
            0 -> {
                // Each branch opens with this test. For example, flags 2 gives 2 and 0xb = 2, so a
                // composer that reports skipping jumps to its group end and draws nothing. Flags 0
                // or 3 fail the test, and the content is drawn.
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val fragment = capturedFirst as DfuDevModeFragment
                val composeState = capturedSecond as DfuDevModeUiState
                // Three references bind the fragment with indexes 0, 1 and 2, and a fourth binds
                // the fragment's view model with index 3. All four are passed to renderScreen
                // together with the captured state.
                val ref0 = DfuDevModeFunctionRef(fragment, 0)
                val ref1 = DfuDevModeFunctionRef(fragment, 1)
                val ref2 = DfuDevModeFunctionRef(fragment, 2)
                val viewModel = fragment.viewModel()
                DfuDevModeFragment.renderScreen(fragment, composeState, ref0, ref1, ref2, DfuDevModeFunctionRef(viewModel, 3), composer, 0x40008, 0)
                return
            }
            1 -> {
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val label0 = sa.a_2.u0(R.string.SettingScreen_Label_PrivacyNotice, composer)
                // Despite its name, this value is a Painter. The same painter is shared by all
                // three rows below, and the fragment is taken from capturedSecond.
                val fragment = capturedFirst as androidx.compose.ui.graphics.painter.Painter
                val settingsClickHandler7 = capturedSecond as MainSettingsFragment
                // Indexes 7, 8 and 9 on one MainSettingsFragment tell the three row handlers
                // apart. Reordering the rows without moving the indexes would wire a row to the
                // wrong click.
                val clickHandler7 = SettingsClickHandler(settingsClickHandler7, 7)
                WidgetComposables.SettingsItem(label0, fragment, null, null, clickHandler7, composer, 0x40, 0xc)
                // This call with the theme's divider colour sits between the rows. The list has
                // dividers after the first two rows only, not after the Licenses row.
                db.d.i(null, AppTheme.colors(composer).divider(), 0f, 0f, composer, 0, 0xd)
                val label1 = sa.a_2.u0(R.string.SettingScreen_Label_TermsOfUse, composer)
                val clickHandler8 = SettingsClickHandler(settingsClickHandler7, 8)
                WidgetComposables.SettingsItem(label1, fragment, null, null, clickHandler8, composer, 0x40, 0xc)
                db.d.i(null, AppTheme.colors(composer).divider(), 0f, 0f, composer, 0, 0xd)
                val label2 = sa.a_2.u0(R.string.SettingScreen_Label_Licenses, composer)
                val clickHandler9 = SettingsClickHandler(settingsClickHandler7, 9)
                // The last row uses SettingsDetailItem with an empty second text instead of
                // SettingsItem. The painter and the index-9 handler are passed the same way as in
                // the rows above.
                WidgetComposables.SettingsDetailItem(label2, "", 0L, 0L, null, null, fragment, 0L, null, null, clickHandler9, composer, 0x200030, 0, 0x3bc)
                return
            }
            2 -> {
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val ten = 10f
                val shape = b0.k_2.g(ten)
                val spaceLarge = 20f
                // PaddingValues takes start, top, end, bottom, so the section gets 10dp on both
                // sides and 20dp above and below. The 10f is also the value passed to b0.k_2.g
                // above.
                val padding = PaddingValues(androidx.compose.ui.unit.Dp(ten), androidx.compose.ui.unit.Dp(spaceLarge), androidx.compose.ui.unit.Dp(ten), androidx.compose.ui.unit.Dp(spaceLarge))
                val section = capturedFirst as List<*>
                val fragment = capturedSecond as MainSettingsFragment
                // The list cast is unchecked for its elements, so a list holding the wrong item
                // type fails only inside ComposeLambda 8. That lambda receives the list first and
                // the fragment second.
                val lambda8 = ComposeLambda(8, section, fragment)
                sa.a_2.n(null, null, padding, false, shape, null, null, false, lambda8, composer, 0x6180, 0xeb)
                return
            }
            3 -> {
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val label = sa.a_2.u0(R.string.SettingNotificationsScreen_Label_AllowNotifications, composer)
                val checked = capturedFirst as n3_2<*>
                // Reading the State's value here makes the switch follow it. A null or non-Boolean
                // value throws on this cast.
                val isChecked = checked.value as Boolean
                val fragment = capturedSecond as NotificationsFragment
                // Index 0 selects which behaviour of NotificationToggleLambda handles the switch
                // change for this fragment.
                val onCheckedChange = NotificationToggleLambda(fragment, 0)
                WidgetComposables.SettingsSwitchItem(label, isChecked, null, null, false, onCheckedChange, composer, 0, 0x1c)
                return
            }
            4 -> {
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val fifteen = 15f
                val shape = b0.k_2.g(fifteen)
                val alignCenter = mq.a_2.Z
                // 15dp padding is applied on all four sides of the bare Modifier. The same 15f
                // goes to b0.k_2.g for the layout argument.
                val padded = androidx.compose.foundation.layout.a_2.o(modifier, PaddingValues(androidx.compose.ui.unit.Dp(fifteen), androidx.compose.ui.unit.Dp(fifteen), androidx.compose.ui.unit.Dp(fifteen), androidx.compose.ui.unit.Dp(fifteen)))
                val entry = capturedFirst as NotificationUiData
                val fragment = capturedSecond as NotificationsFragment
                val composerImpl = composer as Composer
                // Two replaceable groups are opened here with fixed keys. The node steps that
                // follow must stay in this order, because the composer matches groups and nodes by
                // position.
                composerImpl.startReplaceableGroup(-483455358)
                val rowPolicy = b0.y_2.a(shape, alignCenter, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val density = composerImpl.compoundKeyHash
                val compositionLocalMap = composerImpl.currentCompositionLocalMap
                val node = androidx.compose.ui.node.g.b
                val colComposable = androidx.compose.ui.layout.r_2.o(padded)
                // This branch runs when the composer's applier is not an Applier, and it ends by
                // throwing NullPointerException.
                if (!(composerImpl.applier is androidx.compose.runtime.Applier<*>)) {
                    jo.e0_2.L()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // On first composition a new node is created. On later passes the existing node is
                // reused, so the property writes below apply to whichever node is current.
                if (composerImpl.inserting) {
                    composerImpl.createNode(node)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composerImpl, rowPolicy, androidx.compose.ui.node.g.f)
                sa.a_2.q0(composerImpl, compositionLocalMap, androidx.compose.ui.node.g.e)
                val setHash = androidx.compose.ui.node.g.i
                // The hash is passed to ee.o_2.q only when inserting or when the remembered value
                // differs from compoundKeyHash. Otherwise the call is left out on recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != density) {
                    ee.o_2.q(density, composerImpl, density, setHash)
                }
                v.h_2.C(composerImpl, colComposable, composerImpl, zero, 2058660585)
                val icon = entry.icon
                // Apps without their own icon fall back to the default notification icon
                val bitmap: Bitmap? = if (icon != null) icon else {
                    val res = fragment.getResources()
                    val fragmentTheme = fragment.requireContext().getTheme()
                    // The fallback uses the fragment's resources and theme. requireContext throws
                    // IllegalStateException if the fragment is not attached when an entry without
                    // an icon is drawn.
                    val drawable = x2.h_2.a(res, R.drawable.ic_app_notification_default, fragmentTheme)
                    // If the default drawable cannot be loaded, bitmap stays null and
                    // NotificationAppItem receives null.
                    if (drawable != null) {
                        com.bumptech.glide.d.Y0(drawable)
                    } else null
                }
                val appName = entry.appName
                val state = entry.enabled
                // The entry's own enabled State is read and cast to Boolean, so each app row
                // follows its own flag and not the master switch of case 3.
                val boolean = state.value as Boolean
                val composeModifier = androidx.compose.foundation.layout.a_2.r(modifier, 0f, 6, 1)
                // ComposeLambda 9 gets the fragment first and the entry second, which is the
                // reverse of case 2's list-then-fragment order.
                val clickHandler = ComposeLambda(9, fragment, entry)
                WidgetComposables.NotificationAppItem(bitmap, appName, boolean, null, composeModifier, false, clickHandler, composerImpl, 0x6008, 0x28)
                ee.o_2.y(composerImpl, false, true, false, false)
                return
            }
            5 -> {
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val fragment = capturedFirst as UnitsFormatsFragment
                val state = capturedSecond as n3_2<*>
                // The State's current value is cast to UnitsFormatUiState on each render. Any
                // other value type throws.
                val uiState = state.value as UnitsFormatUiState
                fragment.renderScreen(uiState, composer, 0x40)
                return
            }
            6 -> {
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val fragment = capturedFirst as TimezonesListFragment
                val zone = capturedSecond as TimezoneType
                // Each captured TimezoneType gets its own lambda, so one instance draws exactly
                // one card.
                fragment.renderTimezoneCard(zone, composer, 0x48)
                return
            }
            7 -> {
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val fragment = capturedFirst as ConfigurationLordaLorFragment
                // The view model and its uiState are read once per pass. The scaffold and the
                // changeView switch below both use this single snapshot.
                val viewModel = (fragment.viewModel.value as ConfigurationWatchViewModel)
                val uiState = viewModel.uiState.value as ConfigurationWatchUiState
                val content = ya.a_2.B(composer, 1327319296, ConfigurationContentLambda(fragment, 0))
                // The scaffold with its top bar and content is emitted before changeView is
                // checked, so the branch actions below are composed after it.
                ComposeUtils.ScreenScaffold(false, null, null, 0L, null, fragment.topBar(), content, composer, 0x1c0000, 0x1f)
                val state = uiState.changeView
                val composerImpl = composer as Composer
                // The singleton states are compared with ==, while ChangeViewToDfu and
                // ChangeViewToReady are matched by type because they carry data that is handed to
                // LordaLorAction.
                if (state == DefaultChangeView.INSTANCE) {
                    composerImpl.startReplaceableGroup(1290677417)
                    composerImpl.endReplaceableGroup()
                } else if (state is ChangeViewToDfu) {
                    composerImpl.startReplaceableGroup(1290677502)
                    // capturedSecond is cast to ComposeView only inside the three action branches.
                    // Under DefaultChangeView or an unlisted state its type is never checked.
                    val activity = capturedSecond as f1_2
                    // The Dfu branch passes the state before the fragment. The Ready branch below
                    // uses the other LordaLorAction constructor, with the fragment first.
                    jo.e0_2.k(LordaLorAction(state, fragment, activity), composer)
                    composerImpl.endReplaceableGroup()
                } else if (state == ChangeViewToFailed.INSTANCE) {
                    composerImpl.startReplaceableGroup(1290678049)
                    val activity = capturedSecond as f1_2
                    // The failed state uses SettingsActionRunner with case 0xd, bound to this
                    // fragment and the view.
                    jo.e0_2.k(SettingsActionRunner(0xd, fragment, activity), composer)
                    composerImpl.endReplaceableGroup()
                } else if (state is ChangeViewToReady) {
                    composerImpl.startReplaceableGroup(1290678591)
                    val activity = capturedSecond as f1_2
                    jo.e0_2.k(LordaLorAction(fragment, state, activity), composer)
                    composerImpl.endReplaceableGroup()
                } else {
                    // Unlisted states still open and close an empty group under their own key, so
                    // the group structure stays balanced whatever state arrives.
                    composerImpl.startReplaceableGroup(1290679120)
                    composerImpl.endReplaceableGroup()
                }
                return
            }
            8 -> {
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val alarmState = capturedFirst as ChronosWidgetUiState
                val modifier = capturedSecond as androidx.compose.ui.Modifier
                // Cases 8, 9 and 10 shadow the bare Modifier with the caller's captured modifier
                // and pass it on unchanged.
                WidgetComposables.ChronosWidget(alarmState, modifier, composer, 8)
                return
            }
            9 -> {
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val state = capturedFirst as StepsWidgetUIState
                val modifier = capturedSecond as androidx.compose.ui.Modifier
                ComposeUtils.StepsWidget(state, modifier, composer, 8)
                return
            }
            10 -> {
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val timerState = capturedFirst as DalleLiaUiState
                val modifier = capturedSecond as androidx.compose.ui.Modifier
                DispatchUtils.DalleLia(timerState, modifier, composer, 8)
                return
            }
            11 -> {
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The UI state comes from capturedSecond and the flag from capturedFirst, which is
                // the order the secondary constructor stores them in.
                val uiState = capturedSecond as DfuDevModeUiState
                val state = uiState.firmware.versionState
                val noVersion = NoVersion.INSTANCE
                val unknownVersion = UnknownVersion.INSTANCE
                // NoVersion and UnknownVersion give "No Version Available". CurrentVersion and
                // NewVersion give "Version Available" and set the shared flag. Any other state
                // throws NoWhenBranchMatchedException before anything is drawn.
                val label = if (state == noVersion || state == unknownVersion) {
                    "No Version Available"
                } else {
                    if (!(state is CurrentVersion || state is NewVersion)) {
                        throw NoWhenBranchMatchedException()
                    }
                    (capturedFirst as Ref.BooleanRef).element = true
                    "Version Available"
                }
                // The subtext comes from a second read of versionState. NoVersion and
                // UnknownVersion give an empty subtext, and CurrentVersion or NewVersion give
                // their own version string.
                val subtextState = uiState.firmware.versionState
                val subtext = if (subtextState == noVersion || subtextState == unknownVersion) {
                    ""
                } else if (subtextState is CurrentVersion) {
                    subtextState.version
                } else if (subtextState is NewVersion) {
                    subtextState.version
                } else {
                    throw NoWhenBranchMatchedException()
                }
                // This case only ever sets the shared flag to true, on a CurrentVersion or
                // NewVersion. Nothing here resets it to false when the state later drops back to
                // NoVersion.
                WidgetComposables.SettingsDetailItem(label, subtext, 0L, 0L, null, null, null, 0L, null, null, null, composer, 0, 0, 0x7fc)
                return
            }
            12 -> {
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val four = 4f
                val shape = b0.k_2.g(four)
                val summary = capturedFirst as ActivitySummary
                val textStyle = capturedSecond as Function1<*, *>
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(693286680)
                // The row setup matches case 4, but e1_2.a receives the 4f argument and
                // Alignment_TopStart, and the node uses the bare Modifier with no padding.
                val rowPolicy = e1_2.a(shape, Alignment_TopStart, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val density = composerImpl.compoundKeyHash
                val compositionLocalMap = composerImpl.currentCompositionLocalMap
                val node = androidx.compose.ui.node.g.b
                val colComposable = androidx.compose.ui.layout.r_2.o(modifier)
                if (!(composerImpl.applier is androidx.compose.runtime.Applier<*>)) {
                    jo.e0_2.L()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(node)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composerImpl, rowPolicy, androidx.compose.ui.node.g.f)
                sa.a_2.q0(composerImpl, compositionLocalMap, androidx.compose.ui.node.g.e)
                val setHash = androidx.compose.ui.node.g.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != density) {
                    ee.o_2.q(density, composerImpl, density, setHash)
                }
                v.h_2.C(composerImpl, colComposable, composerImpl, zero, 2058660585)
                // The activities icon is drawn with an empty content description.
                val iconResult = com.bumptech.glide.c.L(R.drawable.ic_activities_shape, composerImpl)
                androidx.compose.foundation.a_2.c(iconResult, "", null, null, null, 0f, null, composerImpl, 0x38, 0x7c)
                // toInt drops any fraction, so 245.9 calories shows as 245.
                val calories = summary.calories.toInt()
                val yelpRes = sa.a_2.u0(R.string.Common_Label_KiloCaloriesShort, composerImpl)
                // The number and the text for R.string.Common_Label_KiloCaloriesShort are joined
                // with one space, for example "245 " followed by that text. format uses the
                // default locale.
                val formatted = "%d %s".format(calories, yelpRes)
                // The text style is built from the theme's body typography plus the c2.c0_2.g
                // argument. The text colour comes from the theme's textPrimary.
                val style = androidx.compose.ui.text.g0_2.b(16777211, 0L, 0L, 0L, 0L, null, AppTheme.typography(composerImpl).body(), null, c2.c0_2.g, null, null)
                val textColor = AppTheme.colors(composerImpl).textPrimary()
                // The captured Function1 from capturedSecond is handed to the text call together
                // with the style and colour.
                androidx.compose.material.z8_2.b(formatted, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, style, composerImpl, 0, 0, 0x7ffa)
                ee.o_2.y(composerImpl, false, true, false, false)
                return
            }
            else -> {
                // Only index 13 reaches this branch through invoke, because higher indexes never
                // call renderContent.
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val four = 4f
                val shape = b0.k_2.g(four)
                val widget = capturedFirst as WidgetState
                val textStyle = capturedSecond as Function1<*, *>
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(693286680)
                val rowPolicy = e1_2.a(shape, Alignment_TopStart, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val density = composerImpl.compoundKeyHash
                val compositionLocalMap = composerImpl.currentCompositionLocalMap
                val node = androidx.compose.ui.node.g.b
                val colComposable = androidx.compose.ui.layout.r_2.o(modifier)
                if (!(composerImpl.applier is androidx.compose.runtime.Applier<*>)) {
                    jo.e0_2.L()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(node)
                } else {
                    composerImpl.useNode()
                }
                sa.a_2.q0(composerImpl, rowPolicy, androidx.compose.ui.node.g.f)
                sa.a_2.q0(composerImpl, compositionLocalMap, androidx.compose.ui.node.g.e)
                val setHash = androidx.compose.ui.node.g.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != density) {
                    ee.o_2.q(density, composerImpl, density, setHash)
                }
                v.h_2.C(composerImpl, colComposable, composerImpl, zero, 2058660585)
                androidx.compose.material.m3_2.a(com.bumptech.glide.c.L(R.drawable.ic_activities_elevation_up, composerImpl), "", null, AppTheme.colors(composerImpl).iconTint(), composerImpl, 0x38, 4)
                // The unit's getShortRes id is passed to sa.a_2.u0 to get the text that follows
                // the number.
                val pointsText = widget.unit
                val stringRes = sa.a_2.u0(pointsText.getShortRes(), composerImpl)
                // The number part is the literal "+0", so the row reads "+0 " followed by the unit
                // text, whatever the widget's other values are.
                val formatted = "+0 %s".format(stringRes)
                val style = androidx.compose.ui.text.g0_2.b(16777211, 0L, 0L, 0L, 0L, null, AppTheme.typography(composerImpl).body(), null, c2.c0_2.g, null, null)
                val textColor = AppTheme.colors(composerImpl).textPrimary()
                androidx.compose.material.z8_2.b(formatted, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, style, composerImpl, 0, 0, 0x7ffa)
                // This closes the row the same way as cases 4 and 12, after the icon and text have
                // been emitted inside it.
                ee.o_2.y(composerImpl, false, true, false, false)
                return
            }
        }
    }

    /**
     * Both branches return Unit. Only the range test on caseIndex decides whether the arguments
     * are read as a Composer and flags or as a MAC string and location.
     */
    override fun invoke(p1: Any?, p2: Any?): Any = when (caseIndex) {
        in 0..13 -> {
            val composer = p1 as Composer
            // Any boxed number is accepted and narrowed with toInt, and a non-number throws
            // ClassCastException.
            val flags = (p2 as Number).toInt()
            renderContent(composer, flags)
            Unit
        }
        else -> {
            val macAddress = p1 as String
            val locationData = p2 as LocationData
            val devices = capturedFirst as List<*>
            // The first session whose macAddress equals the string wins, so duplicates after it
            // are ignored. An empty list gives null, and an element that is not a DeviceSession
            // throws on the cast.
            val deviceSession = devices.find { (it as DeviceSession).macAddress() == macAddress } as DeviceSession?
            // Only devices known to this service receive the location update
            if (deviceSession != null) {
                val service = capturedSecond as LocationProviderForegroundService
                // The location is placed in a Ref.ObjectRef, which is handed to
                // FinePositionSendJob instead of the bare value.
                val locationRef = Ref.ObjectRef<LocationData>()
                locationRef.element = locationData
                val scope = com.bumptech.glide.c.D(service)
                val dispatch = null
                val parent = null
                val launch = FinePositionSendJob(deviceSession, locationRef, service, null)
                // The job, the scope taken from the service and the literal 3 are passed to
                // uk.e.D. The null dispatch and parent values fill its second and third arguments.
                uk.e.D(scope, dispatch, parent, launch, 3)
            }
            // Unit is returned whether or not a matching device was found, so callers cannot tell
            // from the result if an update was sent.
            Unit
        }
    }
}

/*
 * Emits one of many pieces of Compose UI, chosen by the integer type given at construction. Each
 * instance holds three untyped arguments and a flags value. When invoke is called with a Composer,
 * those arguments are cast to the types the chosen branch expects and passed to a composable
 * function or fragment method. A mismatched argument fails at the cast with a ClassCastException.
 * Two secondary constructors fix the type for the settings list and the Bluetooth permission
 * screen. Those two branches, and the case 10 branch, lay out their content inline instead of
 * delegating it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose.lambda

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.z8_2
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.node.Owner as k1_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.h1_2
import androidx.compose.ui.platform.UriHandler as k2_2
import androidx.compose.ui.platform.UriHandler as v0_2
import androidx.lifecycle.b1_2

import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityListFragment
import com.fenbetia.chronosnba.presentation.feature.batteryOptimisation.BatteryOptimisationFragment
import com.fenbetia.chronosnba.presentation.feature.chrono.ChronoListFragment
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixFragment
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchFragment
import com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorFragment
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.LanguagesFontsFragment
import com.fenbetia.chronosnba.presentation.feature.nba.NbaSelectionFragment
import com.fenbetia.chronosnba.presentation.feature.onboarding.pages.userdetails.GenderPick
import com.fenbetia.chronosnba.presentation.feature.onboarding.userAccountCreation.AccountCreationFragment
import com.fenbetia.chronosnba.presentation.feature.permission.bluetooth.BluetoothPermissionActivity
import com.fenbetia.chronosnba.presentation.feature.settings.mainsettings.MainSettingsFragment
import com.tissotwatches.smartwatch.solar.R

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import app.jobs.ApiConstants as ApplierGuard
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.internal.ComposableLambda

import app.track.points.ActivitySummary
import app.activity.DispatchUtils
import app.activity.map.FullScreenMapUiState
import activitylist.ui.ActivityListClickLambda
import app.caldalor.NotificationMode
import app.compose.ComposeUtils
import app.bluetoothpermission.BluetoothPermissionAction
import components.GradientButton
import chrono.ChronoLog
import app.chrono.history.ChronoLogUi
import app.chrono.ChronoListUiState
import androidx.constraintlayout.compose.ConstraintLayoutScope as ConstraintScope
import app.constraints.ButtonsConstraint
import app.constraints.RefConstraint
import androidx.compose.ui.graphics.painter.Painter as IconPainter
import androidx.compose.ui.graphics.Color
import com.fenbetia.chronosnba.presentation.feature.nba.NbaSelectionFragment as TeamListHost
import androidx.compose.foundation.layout.Arrangement
import app.layout.ColumnPolicy
import androidx.compose.ui.layout.MeasurePolicy as LayoutSpec
import app.main.MainActivityUiState
import app.mainsettings.ui.SettingsClickHandler
import feature.languagesfonts.LanguagesFontsUiState
import app.mywatch.MyWatchUiState
import app.nba.NbaSelectionUiState
import app.nba.parcel.NbaTeam
import app.onboarding3.OnboardingScreens
import outline.LayoutOutline as ComposeOutlines
import outline.LayoutOutline as LayoutOutlines
import components.LinkButton
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.Composer.Companion as Slots
import app.dorvirix.DorviRixUiState
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import theme.AppTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier as ModifierCompanion
import app.ui.components.SettingsItem
import app.ui.screens.ScreenComposables
import app.database.Dividers as Widgets
import androidx.work.WorkManager

import java.util.Locale

import kotlinx.coroutines.CoroutineScope

/**
 * Composable content shared by several screens; [type] selects which content is emitted
 * with the three captured arguments.
 */
class ScreenContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changedFlags: Int,
    private val type: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Stores the icon in first, the click callback in second and the fragment in third, with type
     * 29. No case in invoke matches 29, so it runs the else branch, which reads first as the icon
     * and third as the fragment.
     */
    constructor(icon: IconPainter, onClick: Function0<*>, changedFlags: Int, fragment: MainSettingsFragment) :
        this(icon, onClick, fragment, changedFlags, 29)

    /**
     * Fixes the flags at 0 and the type at 28, so invoke builds the Bluetooth permission screen
     * from first as the constraint scope and third as the activity.
     */
    constructor(scope: ConstraintScope, onChanged: Function0<*>, activity: BluetoothPermissionActivity) :
        this(scope, onChanged, activity, 0, 28)

    /** Runs [content] in the composition of [composer]. */
    private fun emit(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Branches on the stored type, not on the arguments. Most delegating branches set the lowest
     * bit of the stored flags, pass them through ComposeUtils.updateChangedFlags and hand the
     * result to the callee. The changed parameter of this call is read only by the branches that
     * may skip recomposition.
     */
    override fun invoke(nc: Composer, changed: Int) {
        when (type) {
            0 -> {
                // Passes first and second uncast and third as a SubcomposeLayoutState.
                com.bumptech.glide.c.i(first, second, third as SubcomposeLayoutState, nc, ComposeUtils.updateChangedFlags(changedFlags or 1))
            }

            1 -> {
                // The !! throws NullPointerException when second is null; second is the key under
                // which the holder keeps the saved state of the wrapped content.
                emit(nc) { (first as SaveableStateHolder).SaveableStateProvider(second!!, third as @Composable () -> Unit) }
            }

            2 -> {
                ComposeUtils.layoutWithContent(first as Modifier, second as LayoutSpec, third as Function2<*, *, *>, nc, ComposeUtils.updateChangedFlags(changedFlags or 1))
            }

            // Unlike most branches, this one runs updateChangedFlags on the raw flags and sets the
            // lowest bit on the result. For example, stored flags of 2 reach the lambda as
            // updateChangedFlags(2) or 1.
            3 -> {
                (first as ComposableLambda).invoke(second, third, nc, ComposeUtils.updateChangedFlags(changedFlags) or 1)
            }

            4 -> {
                // Same as case 1: the holder scopes the state of the content in third to the key
                // in second, which must not be null.
                emit(nc) { (first as SaveableStateHolder).SaveableStateProvider(second!!, third as @Composable () -> Unit) }
            }

            5 -> {
                // changed and 11 keeps bits 0, 1 and 3, and equals 2 only when bit 1 is set and
                // the other two are clear. For example, changed = 2 gives 2 and allows a skip,
                // while changed = 3 gives 3 and always recomposes. Even on a match, the group is
                // skipped only if the composer reports skipping; then nothing is emitted and the
                // call returns.
                if ((changed and 11) == 2) {
                    val skipping = nc as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // The flags are derived locally. For stored flags of 1, 1 shl 3 is 8, 8 and 896 is
                // 0, and 0 or 72 gives 72. For stored flags of 16, 16 shl 3 is 128, which survives
                // the mask, giving 200.
                h1_2.a(first as AndroidComposeView, second as v0_2, third as Function2<*, *, *>, nc, changedFlags shl 3 and 896 or 72)
            }

            6 -> {
                // Same call name as case 5, but with the arguments typed as k1_2 and k2_2 and the
                // usual updated flags.
                h1_2.a(first as k1_2, second as k2_2, third as Function2<*, *, *>, nc, ComposeUtils.updateChangedFlags(changedFlags or 1))
            }

            7 -> {
                // The label is second as a String, and third is the modifier.
                ComposeUtils.labeledItem(first as com.bumptech.glide.c, second as String, third as Modifier, nc, ComposeUtils.updateChangedFlags(changedFlags or 1))
            }

            8 -> {
                // second is a one-argument callback and third a two-argument lambda, passed with
                // the map UI state.
                com.bumptech.glide.d.k(first as FullScreenMapUiState, second as Function1<*, *>, third as Function2<*, *, *>, nc, ComposeUtils.updateChangedFlags(changedFlags or 1))
            }

            // Calls the fragment's action button composable with the two click callbacks in second
            // and third.
            9 -> {
                (first as ActivityListFragment).actionButtons(second as Function0<*>, third as Function0<*>, nc, ComposeUtils.updateChangedFlags(changedFlags or 1))
            }

            10 -> {
                // Same skip test as case 5: only changed values whose bits 0, 1 and 3 equal 2 may
                // skip, and then only while the composer is skipping.
                if ((changed and 11) == 2) {
                    val skipping = nc as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // The waypoint export UI is emitted only when the summary's activity type supports
                // waypoints; otherwise this call emits nothing. The fragment supplies the
                // WorkManager and the IO dispatcher, and the click lambda captures both the
                // fragment and the summary. For stored flags of 2, 2 shl 3 is 16, 16 and 112 is
                // 16, and 16 or 4616 gives 4632.
                val summary = first as ActivitySummary
                if (summary.activityType.supportsWaypoint()) {
                    val actId = second as String
                    val activityListFragment = third as ActivityListFragment
                    val workManager: WorkManager = activityListFragment.workManager
                    val ioDispatcher = activityListFragment.ioDispatcher
                    DispatchUtils.waypointExport(summary, actId, workManager, ioDispatcher, ActivityListClickLambda(activityListFragment, summary), nc, changedFlags shl 3 and 112 or 4616)
                }
            }

            11 -> {
                // The sheet content gets the sheet state and a coroutine scope, which it can use
                // to launch sheet animations.
                emit(nc) { (first as BatteryOptimisationFragment).BottomSheetContent(second as ModalBottomSheetState, third as CoroutineScope) }
            }

            12 -> {
                // Builds the scaffold for the chrono list from its UI state and the bottom sheet
                // state.
                emit(nc) { (first as ChronoListFragment).scaffoldContent(second as ChronoListUiState, third as ModalBottomSheetState) }
            }

            // The list content receives a MutableState from third; the element type is not checked
            // at this cast.
            13 -> {
                (first as ChronoListFragment).listContent(second as ChronoListUiState, third as MutableState<*>, nc, ComposeUtils.updateChangedFlags(changedFlags or 1))
            }

            // Renders one log item; the MutableState in second is shared with the caller.
            14 -> {
                (first as ChronoListFragment).logItem(second as MutableState<*>, third as ChronoLog, nc, ComposeUtils.updateChangedFlags(changedFlags or 1))
            }

            15 -> {
                // A stateless row: the log UI model plus a one-argument callback and a no-argument
                // callback.
                ScreenComposables.chronoLogRow(first as ChronoLogUi, second as Function1<*, *>, third as Function0<*>, nc, ComposeUtils.updateChangedFlags(changedFlags or 1))
            }

            16 -> {
                // Only first and second are read; the UI state drives the whole content.
                emit(nc) { (first as DorviRixFragment).dorviRixContent(second as DorviRixUiState) }
            }

            17 -> {
                // The callback in third takes a Boolean, so the activity can report a toggle back.
                emit(nc) { (first as MainActivity).contentScreen(second as MainActivityUiState, third as (Boolean) -> Unit) }
            }

            18 -> {
                // Same pattern as case 11, for the find-my-phone sheet on the activity.
                emit(nc) { (first as MainActivity).findMyPhoneSheet(second as ModalBottomSheetState, third as CoroutineScope) }
            }

            19 -> {
                // Same conditional skip as the other skipping branches.
                if ((changed and 11) == 2) {
                    val skipping = nc as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // Reading the state's value during composition subscribes this scope to it, so a
                // change recomposes the navigation. A null value is treated as false.
                emit(nc) { (first as MainActivity).renderBottomNavigation(second as MainActivityUiState, (third as MutableState<*>).value as Boolean? ?: false) }
            }

            20 -> {
                // Only first and third are read; the UI state comes from third.
                emit(nc) { (first as MyWatchFragment).MyWatchContent(third as MyWatchUiState) }
            }

            21 -> {
                (first as MyWatchFragment).sectionHeader(second as String, third as Int?, nc, ComposeUtils.updateChangedFlags(changedFlags or 1))
            }

            22 -> {
                // Called through the class rather than on first; the fragment is passed explicitly
                // as the first argument.
                CaldaLorFragment.soundItem(first as CaldaLorFragment, second as NotificationMode, third as Function0<*>, nc, ComposeUtils.updateChangedFlags(changedFlags or 1))
            }

            23 -> {
                // The modifier in third is applied to the font section.
                emit(nc) { (first as LanguagesFontsFragment).fontSection(second as LanguagesFontsUiState, third as Modifier) }
            }

            24 -> {
                // Renders one team with the whole selection state, so the row can check that team
                // against the state.
                emit(nc) { (first as TeamListHost).teamRow(second as NbaTeam, third as NbaSelectionUiState) }
            }

            25 -> {
                // All three arguments are cast to String.
                com.bumptech.glide.d.m(first as String, second as String, third as String, nc, ComposeUtils.updateChangedFlags(changedFlags or 1))
            }

            26 -> {
                // The gender picker gets the current pick, a selection callback and a no-argument
                // callback.
                OnboardingScreens.genderSelector(first as GenderPick, second as Function1<*, *>, third as Function0<*>, nc, ComposeUtils.updateChangedFlags(changedFlags or 1))
            }

            27 -> {
                // Both dialog flags are MutableState<Boolean> values shared with the fragment, so
                // the dialogs can change what is shown.
                emit(nc) { (first as AccountCreationFragment).renderDialogs(second as MutableState<Boolean>, third as MutableState<Boolean>) }
            }

            28 -> {
                // Conditional skip as in the other skipping branches.
                if ((changed and 11) == 2) {
                    val skipping = nc as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val scope = first as ConstraintScope
                // Resets the scope before createRef, so that the refs created below are issued
                // afresh on every composition.
                scope.reset()
                val holder = scope
                // Two refs: one for the column with the image and text, one for the column with
                // the buttons.
                val contentRef = holder.createRef()
                val buttonsRef = holder.createRef()
                val modifierCompanion: ModifierCompanion = ModifierCompanion
                val wrapped = androidx.compose.foundation.layout.d.x(modifierCompanion, null, 3)
                val composer = nc as Composer
                // The constraint block for the content column is remembered. It is rebuilt only
                // when buttonsRef changes or nothing is stored yet (Slots.Empty), so a
                // recomposition reuses the same block.
                composer.startReplaceableGroup(1157296644)
                val refChanged = composer.changed(buttonsRef)
                var constrainBlock = composer.rememberedValue()
                if (refChanged || constrainBlock === Slots.Empty) {
                    constrainBlock = RefConstraint(buttonsRef, 1)
                    composer.updateRememberedValue(constrainBlock)
                }
                composer.endReplaceableGroup()
                // Ties the content column to contentRef with the remembered block, which was built
                // from buttonsRef.
                val contentModifier = with(scope) { wrapped.constrainAs(contentRef, constrainBlock as (androidx.constraintlayout.compose.ConstrainScope) -> Unit) }
                val alignment = Alignment.CenterHorizontally

                // Column holding the image, title and description
                composer.startReplaceableGroup(-483455358)
                val arrangement = Arrangement.Top
                // The measure policy for a column with Top arrangement and the horizontally
                // centred alignment from above.
                val measurePolicy = ColumnPolicy.measurePolicy(arrangement, alignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = androidx.compose.ui.node.g.b
                val content = androidx.compose.ui.layout.r_2.o(contentModifier)
                // Checks that the composer's applier is an Applier; if not,
                // ApplierGuard.invalidApplier is called. The result is kept and checked again for
                // the second column.
                val validApplier = composer.applier is Applier<*>
                if (!validApplier) {
                    ApplierGuard.invalidApplier()
                }
                // On first composition a new layout node is created from the factory; on
                // recomposition the existing node is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.g.f
                // Writes the measure policy and the composition local map onto the current node.
                ComposeUtils.updateNode(composer, measurePolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.g.e
                ComposeUtils.updateNode(composer, localMap, setLocalMap)
                val setKeyHash = androidx.compose.ui.node.g.i
                // The key hash is written only when the node is new or the stored value differs,
                // which saves a write on unchanged recompositions.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeOutlines.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                // Emits the modifier content for the node before its children: the image and the
                // two texts.
                LayoutOutlines.emitContent(composer, content, composer, 0, 2058660585)
                // ContentScale.Fit scales the image to fit inside its bounds and keeps its aspect
                // ratio.
                androidx.compose.foundation.a_2.c(com.bumptech.glide.c.L(R.drawable.img_bluetooth_permission, composer),
                    "", null, null, ContentScale.Fit, 0.0f, null, composer, 24632, 108)
                val title = ComposeUtils.stringResource(R.string.BluetoothRequiredScreen_Title, composer)
                val locale = Locale.ROOT
                // Locale.ROOT makes the upper-casing the same whatever the device locale is;
                // Turkish dotted-i rules, for example, are not applied.
                val upperTitle = title.uppercase(locale)
                val titleStyle = AppTheme.typography(composer).titleStyle()
                val titleColor = AppTheme.colors(composer).textColor()
                val fullWidth = androidx.compose.foundation.layout.d.g(modifierCompanion, 1.0f)
                // The same 40 top padding spaces both the title and the description.
                val topPadding = 40f
                z8_2.b(upperTitle, androidx.compose.foundation.layout.a_2.t(fullWidth, 0.0f, topPadding, 0.0f, 0.0f, 13), titleColor, 0L, null,
                    null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65016)
                val description = ComposeUtils.stringResource(R.string.BluetoothRequiredScreen_Description, composer)
                val descriptionStyle = AppTheme.typography(composer).bodyStyle()
                val descriptionColor = AppTheme.colors(composer).textColor()
                z8_2.b(description,
                    androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.d.g(modifierCompanion, 1.0f),
                        0.0f, topPadding, 0.0f, 0.0f, 13), descriptionColor, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false,
                    0, 0, null, descriptionStyle, composer, 48, 0, 65016)
                // Closes the groups and the node opened for the first column, before the second
                // column opens its own.
                ComposeOutlines.endGroups(composer, false, true, false, false)

                // Column holding the two buttons
                val buttonsModifier = with(scope) { (
                    androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d.x(modifierCompanion, null, 3), 0.0f, 16f, 1))
                    .constrainAs(buttonsRef, ButtonsConstraint) }
                // Opens the same group keys as the first column, reuses its arrangement and
                // alignment, and returns the measure policy for the buttons column.
                val buttonsPolicy = LayoutOutlines.startColumn(composer, -483455358, arrangement, alignment, composer, -1323940314)
                val buttonsKeyHash = composer.compoundKeyHash
                val buttonsLocalMap = composer.currentCompositionLocalMap
                val buttonsContent = androidx.compose.ui.layout.r_2.o(buttonsModifier)
                // Reuses the applier result computed for the first column instead of checking
                // again.
                if (!validApplier) {
                    ApplierGuard.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Same node updates as for the first column, with this column's policy, local map
                // and key hash.
                ComposeUtils.updateNode(composer, buttonsPolicy, setMeasurePolicy)
                ComposeUtils.updateNode(composer, buttonsLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != buttonsKeyHash) {
                    ComposeOutlines.updateKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash)
                }
                LayoutOutlines.emitContent(composer, buttonsContent, composer, 0, 2058660585)
                // Offset and color pairs: the first gradient color is placed at 0.4 and the second
                // at 1.0. gradientColors must have at least two entries, or the index read fails.
                val gradientStops = arrayOf(
                    Pair(0.4f, AppTheme.colors(composer).gradientColors()[0]),
                    Pair(1.0f, AppTheme.colors(composer).gradientColors()[1])
                )
                val gradient = b1_2.f(gradientStops)
                val continueText = ComposeUtils.stringResource(R.string.BluetoothRequiredScreen_Btn_Continue, composer)
                    .uppercase(locale)
                val contentColor = Color.White
                val continueModifier = androidx.compose.foundation.layout.d.g(modifierCompanion, 1.0f)
                val buttonPadding = 10f
                // Both buttons build their click action from this activity, with 0 for continue
                // and 1 for ask later.
                val activity = third as BluetoothPermissionActivity
                // The continue button is full width with vertical padding of 10, has white content
                // and shows the upper-cased text.
                emit(composer) { GradientButton(continueText, gradient,
                    androidx.compose.foundation.layout.a_2.r(continueModifier, 0.0f, buttonPadding, 1),
                    contentColor, onClick = BluetoothPermissionAction(activity, 0)) }
                val laterModifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d.g(modifierCompanion,
                    1.0f), 0.0f, buttonPadding, 1)
                val laterText = ComposeUtils.stringResource(R.string.BluetoothRequiredScreen_Btn_AskLater, composer)
                    .uppercase(locale)
                val laterStyle = AppTheme.typography(composer).linkStyle()
                // The ask-later link uses the theme's link style, copied with an underline
                // decoration.
                emit(composer) { LinkButton(laterText,
                    AppTheme.colors(composer).textColor(), laterModifier,
                        laterStyle.copy(textDecoration = TextDecoration.Underline), BluetoothPermissionAction(activity, 1)) }
                // Closes the groups and the node of the buttons column.
                ComposeOutlines.endGroups(composer, false, true, false, false)
            }

            else -> {
                // The settings list follows the same conditional skip rule as the other skipping
                // branches.
                if ((changed and 11) == 2) {
                    val skipping = nc as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // Four entries share one icon, with a divider after each. SettingsClickHandler
                // receives the fragment and an index from 0 to 3 that tells the entries apart.
                val unitsLabel = ComposeUtils.stringResource(R.string.SettingScreen_Label_UnitsFormats, nc)
                val icon = first as IconPainter
                val fragment = third as MainSettingsFragment
                emit(nc) { SettingsItem(unitsLabel, icon, onClick = SettingsClickHandler(fragment, 0)) }
                Widgets.divider(null, AppTheme.colors(nc).dividerColor(), 0.0f, 0.0f, nc, 0, 13)
                val notificationsLabel = ComposeUtils.stringResource(R.string.SettingScreen_Label_Notifications, nc)
                emit(nc) { SettingsItem(notificationsLabel, icon, onClick = SettingsClickHandler(fragment, 1)) }
                Widgets.divider(null, AppTheme.colors(nc).dividerColor(), 0.0f, 0.0f, nc, 0, 13)
                val appearanceLabel = ComposeUtils.stringResource(R.string.SettingScreen_Label_Appearance, nc)
                emit(nc) { SettingsItem(appearanceLabel, icon, onClick = SettingsClickHandler(fragment, 2)) }
                Widgets.divider(null, AppTheme.colors(nc).dividerColor(), 0.0f, 0.0f, nc, 0, 13)
                val permissionsLabel = ComposeUtils.stringResource(R.string.SettingScreen_Label_PhonePermissions, nc)
                emit(nc) { SettingsItem(permissionsLabel, icon, onClick = SettingsClickHandler(fragment, 3)) }
                Widgets.divider(null, AppTheme.colors(nc).dividerColor(), 0.0f, 0.0f, nc, 0, 13)
                val versionLabel = ComposeUtils.stringResource(R.string.SettingScreen_Label_AppVersion, nc)
                // Takes the part before the first hyphen and appends a fixed suffix: "7.9.1-solar"
                // splits to "7.9.1", which gives "7.9.1-3328-prod".
                val version = "7.9.1-solar".split('-')[0] + "-3328-prod"
                val composer = nc as Composer
                // The version row sits in its own replaceable group. Its click handler does
                // nothing, so tapping the row has no effect.
                composer.startReplaceableGroup(385673141)
                AppTheme.SettingsItem(versionLabel, version, true, null, {}, nc, 0, 0)
                composer.endReplaceableGroup()
            }
        }
    }
}

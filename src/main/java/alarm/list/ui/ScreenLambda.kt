/*
 * Renders one of several Compose screens from a single two-argument function object. Each
 * constructor stores a screen number and up to seven arguments in shared untyped fields, and
 * invoke hands the composer and flags to content. content switches on that number and casts the
 * fields back to the types that constructor stored, so each constructor's field layout must stay
 * in step with its branch. Screens 0 and 3 forward straight to other composables. Screens 1, 2 and
 * 4 apply a skip test and then emit their own content, and the remaining value builds a seven-cell
 * weighted layout in gridContent.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package alarm.list.ui

import alignment.Alignments
import androidx.compose.material.e5_2
import androidx.compose.material.ModalBottomSheetState
import base.MaterializerStep
import callbacks.FragmentCallback
import com.fenbetia.chronosnba.domain.model.ChronoType
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListFragment
import com.fenbetia.chronosnba.presentation.feature.chrono.history.ChronoHistoryFragment
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view.FieldBackgroundDrawer
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view.LastNameChangeHandler
import com.tissotwatches.smartwatch.solar.R
import components.AppComponents
import app.pushtag.ComposableLambdas
import androidx.compose.runtime.Composer.Companion as ComposerStatics
import app.database.Dividers
import effects.ComposeEffects
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.graphics.Color
import app.chrono.history.ChronoHistoryUIState
import history.ChronoTypeWhenMappings
import historyviews.ChronoHistoryViews
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import main.FirstMessageEffect
import app.main.MainActivityAction
import app.main.MainActivityUiState
import main.SecondMessageEffect
import activitylist.ui.MainActivityCallback
import modifiers.ModifierBlock
import outline.LayoutOutline
import androidx.compose.ui.graphics.painter.Painter
import profile.ProfileFieldStyle
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.SheetContentLambda
import androidx.compose.runtime.SkippableUpdater
import settings.SettingsUiState
import shapes.RoundedShapes
import app.compose.lambdas.CallbackForwarder
import outline.LayoutOutline as LayoutSteps
import shared.MainScreenContent
import state.AlarmListUiState
import state.ProfileUiState
import app.compose.ComposeUtils as ComposeSupport
import textfield.TextFieldConfig
import textinput.ValueChangeHandler
import theme.AppTheme
import ui.ModifierCompanion

/**
 * Composable content of several screens; [screen] selects which one is rendered.
 */
class ScreenLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Screen number set by the constructor that built this object: 0 for the alarm list, 1 for
     * history, 2 for the main activity, 3 for settings, 4 for the profile and 5 for the cell
     * layout. content dispatches on it and sends any value other than 0 to 4 to gridContent.
     */
    val screen: Int
    /**
     * param1 to param7 hold different arguments for each screen value. The constructor that set
     * screen decides what each one is, and content casts them back for that branch, so a swapped
     * assignment shows up only as a ClassCastException at render time.
     */
    val param1: Any?
    val param2: Any?
    val param4: Any?
    val param3: Function<*>
    /**
     * Changed-flag bits captured from the caller at construction. content and gridContent shift
     * and mask this value to build flag words for the composables they call, rather than using the
     * flags passed to invoke.
     */
    val changed: Int
    val param5: Any?
    val param6: Any?
    val param7: Any?

    constructor(
        sheetState: ModalBottomSheetState,
        activity: MainActivity,
        uiState: MainActivityUiState,
        onEvent: Function1<*, *>,
        changed: Int,
        scope: CoroutineScope,
        firstState: MutableState,
        secondState: MutableState
    ) : super(2) {
        // Main activity screen: the sheet state and activity go into the first two slots and the
        // UI state into param4, matching the casts in the screen 2 branch of content.
        screen = 2
        param1 = sheetState
        param2 = activity
        param4 = uiState
        param3 = onEvent
        this.changed = changed
        param5 = scope
        param6 = firstState
        param7 = secondState
    }

    /**
     * Alarm list screen: arguments are stored in constructor order into param1 to param7, and the
     * screen 0 branch passes them on in that same order.
     */
    constructor(
        fragment: AlarmListFragment,
        uiState: AlarmListUiState,
        onAction: Function1<*, *>,
        firstDayOfWeekFormat: FirstDayOfWeekFormat,
        timeFormat: TimeFormat,
        state: MutableState,
        onDismiss: Function0<*>,
        changed: Int
    ) : super(2) {
        screen = 0
        param1 = fragment
        param2 = uiState
        param3 = onAction
        param4 = firstDayOfWeekFormat
        param5 = timeFormat
        param6 = state
        param7 = onDismiss
        this.changed = changed
    }

    /**
     * History screen: the scope, sheet state, state and close callback go into param4 to param7
     * and are read back from there by the screen 1 branch.
     */
    constructor(
        fragment: ChronoHistoryFragment,
        uiState: ChronoHistoryUIState,
        onAction: Function1<*, *>,
        changed: Int,
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        state: MutableState,
        onClose: Function0<*>
    ) : super(2) {
        screen = 1
        param1 = fragment
        param2 = uiState
        param3 = onAction
        this.changed = changed
        param4 = scope
        param5 = sheetState
        param6 = state
        param7 = onClose
    }

    /**
     * Settings screen: the callbacks are stored out of order (firstCallback in param7,
     * secondAction in param2). The screen 3 branch reads param1, param7, param3, param2, param4,
     * param5 and param6 so that settingsContent receives them in this constructor's order again.
     * Any change to these assignments needs the same change to that read order.
     */
    constructor(
        uiState: SettingsUiState,
        firstCallback: Function0<*>,
        firstAction: Function1<*, *>,
        secondAction: Function1<*, *>,
        secondCallback: Function0<*>,
        thirdCallback: Function0<*>,
        fourthCallback: Function0<*>,
        changed: Int
    ) : super(2) {
        screen = 3
        param1 = uiState
        param7 = firstCallback
        param3 = firstAction
        param2 = secondAction
        param4 = secondCallback
        param5 = thirdCallback
        param6 = fourthCallback
        this.changed = changed
    }

    /**
     * Profile screen: the two error states land in param6 and param4, the field style in param5
     * and the password callback in param7, which is where the screen 4 branch casts them from.
     */
    constructor(
        profile: ProfileUiState,
        firstNameError: MutableState,
        icon: Painter,
        onAction: Function1<*, *>,
        changed: Int,
        lastNameError: MutableState,
        onChangePassword: Function0<*>,
        fieldStyle: ProfileFieldStyle
    ) : super(2) {
        screen = 4
        param1 = profile
        param6 = firstNameError
        param2 = icon
        param3 = onAction
        this.changed = changed
        param4 = lastNameError
        param7 = onChangePassword
        param5 = fieldStyle
    }

    /**
     * Cell layout screen: the seven cell composables are kept in param1 to param7 in order, and
     * gridContent places them into boxes in that order.
     */
    constructor(
        firstCell: Function2<*, *, *>,
        changed: Int,
        secondCell: Function2<*, *, *>,
        thirdCell: Function2<*, *, *>,
        fourthCell: Function2<*, *, *>,
        fifthCell: Function2<*, *, *>,
        sixthCell: Function2<*, *, *>,
        seventhCell: Function2<*, *, *>
    ) : super(2) {
        screen = 5
        param1 = firstCell
        this.changed = changed
        param2 = secondCell
        param3 = thirdCell
        param4 = fourthCell
        param5 = fifthCell
        param6 = sixthCell
        param7 = seventhCell
    }

    /**
     * Builds a nested weighted layout and places each of the seven stored cell composables in its
     * own box. Every container is emitted by hand. Each one opens its groups, creates or reuses a
     * layout node, sets its measure policy and composition locals, applies its modifier and then
     * runs its children. The open and close calls therefore have to stay paired in the order
     * written.
     */
    private fun gridContent(composer: Composer, flags: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((flags and 0xb) == 2) {
            val skipping = composer as Composer
            if (skipping.skipping) {
                skipping.skipToGroupEnd()
                return
            }
        }
        val modifierCompanion = ModifierCompanion.instance
        val rowModifier = androidx.compose.foundation.layout.a_2.p(
            androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0f), 14f
        )
        // The cell constructor stored the cells in param1 to param7 in order; a value of any other
        // type here throws on the cast.
        val firstCell = param1 as Function2<*, *, *>
        val secondCell = param2 as Function2<*, *, *>
        val thirdCell = param3 as Function2<*, *, *>
        val fourthCell = param4 as Function2<*, *, *>
        val fifthCell = param5 as Function2<*, *, *>
        val sixthCell = param6 as Function2<*, *, *>
        val seventhCell = param7 as Function2<*, *, *>
        val impl = composer as Composer
        // Opens the outer row, with children start-arranged and top-aligned. The integer given to
        // each startReplaceableGroup call is the key the composer uses to match that group across
        // recompositions.
        impl.startReplaceableGroup(693286680)
        val startArrangement = Arrangements.start
        val topAlignment = Alignments.top
        val rowPolicy = rowMeasurePolicy(startArrangement, topAlignment, impl)
        impl.startReplaceableGroup(-1323940314)
        // The compound key hash and current composition locals are read inside the group just
        // opened, so they belong to this node's position. Both are written onto the node below.
        val rowHash = impl.compoundKeyHash
        val rowLocals = impl.currentCompositionLocalMap
        val nodeFactory = androidx.compose.ui.node.g.b
        val rowMaterializer = androidx.compose.ui.layout.r_2.o(rowModifier)
        val applier = impl.applier
        // ComposeEffects.invalidApplier is called when the composer's applier is not an Applier;
        // the same check is repeated before every node emitted below.
        if (applier !is Applier) {
            ComposeEffects.invalidApplier()
        }
        // On first composition, while inserting, a new node is created from the factory. On later
        // passes useNode moves onto the node created earlier, so that instance is kept and only
        // its properties are set again.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.g.f
        // The measure policy and composition locals are pushed to the node through the setter
        // objects on every pass, so a changed policy or locals map also reaches an existing node.
        ComposeSupport.set(impl, rowPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.g.e
        ComposeSupport.set(impl, rowLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.g.i
        // The key hash is written only when the node is new or the remembered value differs from
        // the current hash, so an unchanged position causes no update.
        if (impl.inserting || impl.rememberedValue() != rowHash) {
            LayoutOutline.updateCompositeKeyHash(rowHash, impl, rowHash, setKeyHash)
        }
        // The modifier materializer is applied through a SkippableUpdater before any of the row's
        // children are emitted.
        LayoutOutline.applyMaterializer(0, rowMaterializer, SkippableUpdater(impl), impl, 2058660585)
        val rowScope = RowScopeInstance
        // Row weights split the width among weighted children. The left column gets weight 2 and
        // the seventh cell's box later gets weight 1, so if both share this row the column takes
        // two thirds of its width.
        val leftColumnModifier = rowScope.weight(modifierCompanion, 2.0f, true)
        impl.startReplaceableGroup(-483455358)
        val topArrangement = Arrangements.top
        val startAlignment = Alignments.start
        // Left column, top-arranged and start-aligned. Its children carry column weights 1, 1 and
        // 2, so each of the first two cell boxes gets a quarter of the height and the lower row
        // gets half.
        val leftColumnPolicy = columnMeasurePolicy(topArrangement, startAlignment, impl)
        impl.startReplaceableGroup(-1323940314)
        val leftColumnHash = impl.compoundKeyHash
        val leftColumnLocals = impl.currentCompositionLocalMap
        val leftColumnMaterializer = androidx.compose.ui.layout.r_2.o(leftColumnModifier)
        if (applier !is Applier) {
            ComposeEffects.invalidApplier()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposeSupport.set(impl, leftColumnPolicy, setMeasurePolicy)
        ComposeSupport.set(impl, leftColumnLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != leftColumnHash) {
            LayoutOutline.updateCompositeKeyHash(leftColumnHash, impl, leftColumnHash, setKeyHash)
        }
        LayoutOutline.applyMaterializer(0, leftColumnMaterializer, SkippableUpdater(impl), impl, 2058660585)
        val columnScope = ColumnScopeInstance
        // First cell box: top-start aligned, with column weight 1.
        val firstBoxModifier = columnScope.weight(modifierCompanion, 1.0f, true)
        impl.startReplaceableGroup(733328855)
        val topStart = Alignments.topStart
        val firstBoxPolicy = rememberBoxMeasurePolicy(topStart, false, impl)
        impl.startReplaceableGroup(-1323940314)
        val firstBoxHash = impl.compoundKeyHash
        val firstBoxLocals = impl.currentCompositionLocalMap
        val firstBoxMaterializer = androidx.compose.ui.layout.r_2.o(firstBoxModifier)
        if (applier !is Applier) {
            ComposeEffects.invalidApplier()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposeSupport.set(impl, firstBoxPolicy, setMeasurePolicy)
        ComposeSupport.set(impl, firstBoxLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != firstBoxHash) {
            LayoutOutline.updateCompositeKeyHash(firstBoxHash, impl, firstBoxHash, setKeyHash)
        }
        LayoutOutline.applyMaterializer(0, firstBoxMaterializer, SkippableUpdater(impl), impl, 2058660585)
        val cellFlags = changed
        // Each cell receives a three-bit window of the stored changed value, moved down to bits 1
        // to 3. Here the window is shr 6 and 0xe, so changed 0x80 gives 2 and changed 0x40 gives
        // 0. The second to seventh cells use shifts of 9, 12, 15, 18, 21 and 24, three bits
        // further each time.
        LayoutSteps.invokeContent(cellFlags shr 6 and 0xe, firstCell, impl, false, true, false)
        impl.endReplaceableGroup()
        val secondBoxModifier = columnScope.weight(modifierCompanion, 1.0f, true)
        // From here on, boxes, rows and columns are opened through LayoutSteps and LayoutOutline
        // helpers that take the group keys and alignment. Node creation and property setting stay
        // inline, as for the first box.
        val secondBoxPolicy = LayoutSteps.startBox(impl, 733328855, topStart, false, impl, -1323940314)
        val secondBoxHash = impl.compoundKeyHash
        val secondBoxLocals = impl.currentCompositionLocalMap
        val secondBoxMaterializer = androidx.compose.ui.layout.r_2.o(secondBoxModifier)
        if (applier !is Applier) {
            ComposeEffects.invalidApplier()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposeSupport.set(impl, secondBoxPolicy, setMeasurePolicy)
        ComposeSupport.set(impl, secondBoxLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != secondBoxHash) {
            LayoutOutline.updateCompositeKeyHash(secondBoxHash, impl, secondBoxHash, setKeyHash)
        }
        LayoutOutline.applyMaterializer(0, secondBoxMaterializer, SkippableUpdater(impl), impl, 2058660585)
        // Second cell uses the window shr 9; for example, changed 0x400 gives 2.
        LayoutSteps.invokeContent(cellFlags shr 9 and 0xe, secondCell, impl, false, true, false)
        impl.endReplaceableGroup()
        // Lower row inside the left column: column weight 2, start-arranged and top-aligned.
        val lowerRowModifier = columnScope.weight(modifierCompanion, 2.0f, true)
        val lowerRowPolicy = LayoutOutline.startRow(impl, 693286680, startArrangement, topAlignment, impl, -1323940314)
        val lowerRowHash = impl.compoundKeyHash
        val lowerRowLocals = impl.currentCompositionLocalMap
        val lowerRowMaterializer = androidx.compose.ui.layout.r_2.o(lowerRowModifier)
        if (applier !is Applier) {
            ComposeEffects.invalidApplier()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposeSupport.set(impl, lowerRowPolicy, setMeasurePolicy)
        ComposeSupport.set(impl, lowerRowLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != lowerRowHash) {
            LayoutOutline.updateCompositeKeyHash(lowerRowHash, impl, lowerRowHash, setKeyHash)
        }
        LayoutOutline.applyMaterializer(0, lowerRowMaterializer, SkippableUpdater(impl), impl, 2058660585)
        // Third cell box has row weight 1 beside the inner column's weight 4, so with a 1:4 split
        // it takes a fifth of the lower row's width.
        val thirdBoxModifier = rowScope.weight(modifierCompanion, 1.0f, true)
        val thirdBoxPolicy = LayoutSteps.startBox(impl, 733328855, topStart, false, impl, -1323940314)
        val thirdBoxHash = impl.compoundKeyHash
        val thirdBoxLocals = impl.currentCompositionLocalMap
        val thirdBoxMaterializer = androidx.compose.ui.layout.r_2.o(thirdBoxModifier)
        if (applier !is Applier) {
            ComposeEffects.invalidApplier()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposeSupport.set(impl, thirdBoxPolicy, setMeasurePolicy)
        ComposeSupport.set(impl, thirdBoxLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != thirdBoxHash) {
            LayoutOutline.updateCompositeKeyHash(thirdBoxHash, impl, thirdBoxHash, setKeyHash)
        }
        LayoutOutline.applyMaterializer(0, thirdBoxMaterializer, SkippableUpdater(impl), impl, 2058660585)
        LayoutSteps.invokeContent(cellFlags shr 12 and 0xe, thirdCell, impl, false, true, false)
        impl.endReplaceableGroup()
        // Inner column takes the other four fifths of the lower row. Its two children, the fourth
        // cell box and the bottom box, each have column weight 1 and so split its height in half.
        val innerColumnModifier = rowScope.weight(modifierCompanion, 4.0f, true)
        val innerColumnPolicy = LayoutSteps.startColumn(
            impl, -483455358, Arrangements.spaceBetween, startAlignment, impl, -1323940314
        )
        val innerColumnHash = impl.compoundKeyHash
        val innerColumnLocals = impl.currentCompositionLocalMap
        val innerColumnMaterializer = androidx.compose.ui.layout.r_2.o(innerColumnModifier)
        if (applier !is Applier) {
            ComposeEffects.invalidApplier()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposeSupport.set(impl, innerColumnPolicy, setMeasurePolicy)
        ComposeSupport.set(impl, innerColumnLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != innerColumnHash) {
            LayoutOutline.updateCompositeKeyHash(innerColumnHash, impl, innerColumnHash, setKeyHash)
        }
        LayoutOutline.applyMaterializer(0, innerColumnMaterializer, SkippableUpdater(impl), impl, 2058660585)
        val fourthBoxModifier = columnScope.weight(modifierCompanion, 1.0f, true)
        val fourthBoxPolicy = LayoutSteps.startBox(impl, 733328855, topStart, false, impl, -1323940314)
        val fourthBoxHash = impl.compoundKeyHash
        val fourthBoxLocals = impl.currentCompositionLocalMap
        val fourthBoxMaterializer = androidx.compose.ui.layout.r_2.o(fourthBoxModifier)
        if (applier !is Applier) {
            ComposeEffects.invalidApplier()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposeSupport.set(impl, fourthBoxPolicy, setMeasurePolicy)
        ComposeSupport.set(impl, fourthBoxLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != fourthBoxHash) {
            LayoutOutline.updateCompositeKeyHash(fourthBoxHash, impl, fourthBoxHash, setKeyHash)
        }
        LayoutOutline.applyMaterializer(0, fourthBoxMaterializer, SkippableUpdater(impl), impl, 2058660585)
        // Fourth cell uses the window shr 15.
        LayoutSteps.invokeContent(cellFlags shr 15 and 0xe, fourthCell, impl, false, true, false)
        impl.endReplaceableGroup()
        val bottomBoxModifier = columnScope.weight(modifierCompanion, 1.0f, true)
        // The bottom box centres its only child, the bottom row.
        val bottomBoxPolicy = LayoutSteps.startBox(impl, 733328855, Alignments.center, false, impl, -1323940314)
        val bottomBoxHash = impl.compoundKeyHash
        val bottomBoxLocals = impl.currentCompositionLocalMap
        val bottomBoxMaterializer = androidx.compose.ui.layout.r_2.o(bottomBoxModifier)
        if (applier !is Applier) {
            ComposeEffects.invalidApplier()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposeSupport.set(impl, bottomBoxPolicy, setMeasurePolicy)
        ComposeSupport.set(impl, bottomBoxLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != bottomBoxHash) {
            LayoutOutline.updateCompositeKeyHash(bottomBoxHash, impl, bottomBoxHash, setKeyHash)
        }
        LayoutOutline.applyMaterializer(0, bottomBoxMaterializer, SkippableUpdater(impl), impl, 2058660585)
        // The bottom row centres its children vertically and uses the plain modifier with no
        // weight. Its two cell boxes each have row weight 1 and share its width equally.
        val bottomRowPolicy = LayoutOutline.startRow(
            impl, 693286680, startArrangement, Alignments.centerVertically, impl, -1323940314
        )
        val bottomRowHash = impl.compoundKeyHash
        val bottomRowLocals = impl.currentCompositionLocalMap
        val bottomRowMaterializer = androidx.compose.ui.layout.r_2.o(modifierCompanion)
        if (applier !is Applier) {
            ComposeEffects.invalidApplier()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposeSupport.set(impl, bottomRowPolicy, setMeasurePolicy)
        ComposeSupport.set(impl, bottomRowLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != bottomRowHash) {
            LayoutOutline.updateCompositeKeyHash(bottomRowHash, impl, bottomRowHash, setKeyHash)
        }
        LayoutOutline.applyMaterializer(0, bottomRowMaterializer, SkippableUpdater(impl), impl, 2058660585)
        val fifthBoxModifier = rowScope.weight(modifierCompanion, 1.0f, true)
        val fifthBoxPolicy = LayoutSteps.startBox(impl, 733328855, topStart, false, impl, -1323940314)
        val fifthBoxHash = impl.compoundKeyHash
        val fifthBoxLocals = impl.currentCompositionLocalMap
        val fifthBoxMaterializer = androidx.compose.ui.layout.r_2.o(fifthBoxModifier)
        if (applier !is Applier) {
            ComposeEffects.invalidApplier()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposeSupport.set(impl, fifthBoxPolicy, setMeasurePolicy)
        ComposeSupport.set(impl, fifthBoxLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != fifthBoxHash) {
            LayoutOutline.updateCompositeKeyHash(fifthBoxHash, impl, fifthBoxHash, setKeyHash)
        }
        LayoutOutline.applyMaterializer(0, fifthBoxMaterializer, SkippableUpdater(impl), impl, 2058660585)
        // Fifth cell uses the window shr 18; for example, changed 0x40000 gives 0 and changed
        // 0x80000 gives 2.
        LayoutSteps.invokeContent(cellFlags shr 18 and 0xe, fifthCell, impl, false, true, false)
        impl.endReplaceableGroup()
        val sixthBoxModifier = rowScope.weight(modifierCompanion, 1.0f, true)
        val sixthBoxPolicy = LayoutSteps.startBox(impl, 733328855, topStart, false, impl, -1323940314)
        val sixthBoxHash = impl.compoundKeyHash
        val sixthBoxLocals = impl.currentCompositionLocalMap
        val sixthBoxMaterializer = androidx.compose.ui.layout.r_2.o(sixthBoxModifier)
        if (applier !is Applier) {
            ComposeEffects.invalidApplier()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposeSupport.set(impl, sixthBoxPolicy, setMeasurePolicy)
        ComposeSupport.set(impl, sixthBoxLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != sixthBoxHash) {
            LayoutOutline.updateCompositeKeyHash(sixthBoxHash, impl, sixthBoxHash, setKeyHash)
        }
        LayoutOutline.applyMaterializer(0, sixthBoxMaterializer, SkippableUpdater(impl), impl, 2058660585)
        // Sixth cell uses the window shr 21.
        LayoutSteps.invokeContent(cellFlags shr 21 and 0xe, sixthCell, impl, false, true, false)
        // These five endGroups calls pair with the five containers still open at this point: the
        // sixth box, the bottom row, the bottom box, the inner column and the lower row, closed
        // innermost first. The count has to match what was opened, or the seventh box would end up
        // inside the wrong parent.
        LayoutOutline.endGroups(impl, false, false, true, false)
        LayoutOutline.endGroups(impl, false, false, true, false)
        LayoutOutline.endGroups(impl, false, false, true, false)
        LayoutOutline.endGroups(impl, false, false, true, false)
        LayoutOutline.endGroups(impl, false, false, true, false)
        impl.endReplaceableGroup()
        // Seventh cell box, with row weight 1, is emitted after the nested containers have been
        // closed.
        val seventhBoxModifier = rowScope.weight(modifierCompanion, 1.0f, true)
        val seventhBoxPolicy = LayoutSteps.startBox(impl, 733328855, topStart, false, impl, -1323940314)
        val seventhBoxHash = impl.compoundKeyHash
        val seventhBoxLocals = impl.currentCompositionLocalMap
        val seventhBoxMaterializer = androidx.compose.ui.layout.r_2.o(seventhBoxModifier)
        if (applier !is Applier) {
            ComposeEffects.invalidApplier()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposeSupport.set(impl, seventhBoxPolicy, setMeasurePolicy)
        ComposeSupport.set(impl, seventhBoxLocals, setLocals)
        if (impl.inserting || impl.rememberedValue() != seventhBoxHash) {
            LayoutOutline.updateCompositeKeyHash(seventhBoxHash, impl, seventhBoxHash, setKeyHash)
        }
        LayoutOutline.applyMaterializer(0, seventhBoxMaterializer, SkippableUpdater(impl), impl, 2058660585)
        // Seventh cell uses the window shr 24, the highest one, which reads bits 25 to 27. Bits of
        // changed above bit 27 are not read anywhere.
        LayoutSteps.invokeContent(cellFlags shr 24 and 0xe, seventhCell, impl, false, true, false)
        LayoutOutline.endGroups(impl, false, false, true, false)
        impl.endReplaceableGroup()
    }

    /**
     * Renders the screen chosen by screen, casting the stored fields back for that branch.
     * Branches 0 and 3 forward everything, including the adjusted changed flags, to another
     * composable. Branches 1, 2 and 4 first apply the same skip test as gridContent and then emit
     * their own content.
     */
    fun content(composer: Composer, flags: Int) {
        // Composer.Empty is the marker that rememberedValue returns for a slot with nothing stored
        // yet; the remember blocks below compare against it by identity.
        val empty = ComposerStatics.Empty
        val modifierCompanion = ModifierCompanion.instance
        when (screen) {
            // Alarm list: every stored value goes to the fragment's alarmListContent in
            // constructor order. "changed or 1" sets the lowest bit before updateChangedFlags; for
            // example, 6 becomes 7.
            0 -> {
                (param1 as AlarmListFragment).alarmListContent(
                    param2 as AlarmListUiState,
                    param3 as Function1<*, *>,
                    param4 as FirstDayOfWeekFormat,
                    param5 as TimeFormat,
                    param6 as MutableState,
                    param7 as Function0<*>,
                    composer,
                    ComposeSupport.updateChangedFlags(changed or 1)
                )
                return
            }
            1 -> {
                // Same skip test as gridContent: (flags and 0xb) == 2 together with a skipping
                // composer keeps the previous output.
                if ((flags and 0xb) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val centerHorizontally = Alignments.centerHorizontally
                // The root modifier is built from the theme background colour and the rectangle
                // shape; the column that uses it centres its children horizontally.
                val rootModifier = androidx.compose.foundation.a_2.f(
                    modifierCompanion, AppTheme.colors(composer).background(), Dividers.rectangleShape
                )
                val fragment = param1 as ChronoHistoryFragment
                val uiState = param2 as ChronoHistoryUIState
                val onAction = param3 as Function1<*, *>
                val scope = param4 as CoroutineScope
                val sheetState = param5 as ModalBottomSheetState
                val state = param6 as MutableState
                val onClose = param7 as Function0<*>
                val impl = composer as Composer
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = columnMeasurePolicy(Arrangements.top, centerHorizontally, composer)
                impl.startReplaceableGroup(-1323940314)
                val columnHash = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalMap
                val nodeFactory = androidx.compose.ui.node.g.b
                val columnMaterializer = androidx.compose.ui.layout.r_2.o(rootModifier)
                if (impl.applier !is Applier) {
                    ComposeEffects.invalidApplier()
                }
                // Node emission follows the same create-or-reuse sequence as each container in
                // gridContent.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                ComposeSupport.set(composer, columnPolicy, androidx.compose.ui.node.g.f)
                ComposeSupport.set(composer, columnLocals, androidx.compose.ui.node.g.e)
                val setKeyHash = androidx.compose.ui.node.g.i
                if (impl.inserting || impl.rememberedValue() != columnHash) {
                    LayoutOutline.updateCompositeKeyHash(columnHash, impl, columnHash, setKeyHash)
                }
                MaterializerStep.apply(0, columnMaterializer, SkippableUpdater(composer), composer, impl, 2058660585)
                val columnScope = ColumnScopeInstance
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d.i(modifierCompanion, 10f), composer, 6
                )
                com.bumptech.glide.d.z(
                    ComposeSupport.stringResource(R.string.DalletroHistoryListScreen_Title, composer),
                    R.drawable.ic_baseline_arrow_back_24, FragmentCallback(fragment, 18), composer, 48, 0
                )
                // The history header is drawn above the content whether or not any entries exist.
                fragment.historyHeader(uiState, composer, 72)
                val chronoType: ChronoType = uiState.chronoType
                // The entries depend on the chrono type. The type's ordinal is looked up in the
                // ChronoTypeWhenMappings table: a result of 1 picks primaryEntries, 2 picks
                // secondaryEntries and 3 gives an empty list, so a type that maps to 3 always
                // shows the empty view. Any other result throws NoWhenBranchMatchedException.
                val entries: List<*> =
                    when (ChronoTypeWhenMappings.`$SwitchMap$com$fenbetia$chronosnba$domain$model$ChronoType`[chronoType.ordinal]) {
                        1 -> uiState.primaryEntries
                        2 -> uiState.secondaryEntries
                        3 -> emptyList<Any?>()
                        else -> throw kotlin.NoWhenBranchMatchedException()
                    }
                // The empty and non-empty cases use different group keys, so the composer treats
                // them as separate content when the list changes from empty to filled or back.
                if (entries.isEmpty()) {
                    impl.startReplaceableGroup(-443383911)
                    ChronoHistoryViews.emptyHistory(chronoType, composer, 0)
                    impl.endReplaceableGroup()
                } else {
                    impl.startReplaceableGroup(-443383812)
                    // Flag word for historyList: bits 4 to 6 of changed move to bits 10 to 12, and
                    // the fixed bits 0x8246 are added. For example, changed 0x70 shifted by 6 is
                    // 0x1c00, and 0x1c00 or 0x8246 gives 0x9e46.
                    fragment.historyList(
                        columnScope, uiState, entries, onAction, composer, ((changed shl 6) and 0x1c00) or 0x8246
                    )
                    // The bottom sheet is composed only in the non-empty branch. Its flags move
                    // bits 7 to 9 of changed into bits 10 to 12 over the fixed 0x81c8. For
                    // example, changed 0x380 shifted by 3 is 0x1c00, giving 0x9dc8.
                    fragment.historyBottomSheet(
                        0x81c8 or ((changed shl 3) and 0x1c00), sheetState, composer, state, onClose, scope
                    )
                    impl.endReplaceableGroup()
                }
                // Closes the column's node and groups after either branch, so both branches must
                // leave the composer at the same nesting depth.
                LayoutOutline.endGroups(impl, false, true, false, false)
                return
            }
            2 -> {
                // Same skip test as the other branches, applied before any state is read.
                if ((flags and 0xb) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // snackbarHost is shared by the main content lambda and both message effects
                // below, and it is part of their remember keys.
                val snackbarHost = e5_2.c(composer)
                val sheetModifier = ComposeEffects.applyModifier(
                    modifierCompanion, androidx.compose.ui.platform.NoInspectorInfo, ModifierBlock(13)
                )
                val sheetColor = AppTheme.colors(composer).sheetBackground()
                val cornerRadius = 14f
                // In the sheet shape the first two corner arguments are 14 and the next two are 0,
                // so only two corners are rounded.
                val sheetShape = RoundedShapes.roundedCornerShape(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
                // The scrim is the material scrim colour at 0.7 alpha.
                val scrimColor = Color.withAlpha(AppComponents.materialColors(composer).scrimColor(), 0.7f)
                val activity = param2 as MainActivity
                val sheetState = param1 as ModalBottomSheetState
                val scope = param5 as CoroutineScope
                // The sheet body is wrapped in a composable lambda under a fixed key and is built
                // from the activity, sheet state and scope.
                val sheetContent = ComposableLambdas.composableLambda(
                    composer, -1403683527, SheetContentLambda(6, activity, sheetState, scope)
                )
                // Two activity-bound handlers, MainActivityCallback with 4 and MainActivityAction
                // with 9, are passed to the sheet layout.
                val activityCallback = MainActivityCallback(activity, 4)
                val activityAction = MainActivityAction(activity, 9)
                val uiState = param4 as MainActivityUiState
                val firstState = param6 as MutableState
                val contentFlags = changed
                val secondState = param7 as MutableState
                val onEvent = param3 as Function1<*, *>
                // bottomSheetLayout receives the sheet lambda, modifier, sheet state, shape,
                // colours and the two activity handlers. It also receives the main content lambda,
                // built from snackbarHost, the activity, the UI state, both mutable states,
                // changed and onEvent.
                AppTheme.bottomSheetLayout(
                    sheetContent, sheetModifier, false, sheetState, sheetShape, 0.0f, sheetColor, 0L, scrimColor,
                    activityCallback, activityAction, null,
                    ComposableLambdas.composableLambda(
                        composer, 1894660866,
                        MainScreenContent(snackbarHost, activity, uiState, firstState, contentFlags, secondState, onEvent)
                    ),
                    composer, 4102, 384, 2212
                )
                // mainContent is also called directly after the sheet layout. Its flags keep bits
                // 1 to 3 and bits 4 to 6 of changed and set 0x200; for example, changed 0x7e gives
                // 0x0e or 0x200 or 0x70, which is 0x27e.
                MainActivity.mainContent(
                    activity, uiState, onEvent, composer, (changed and 0xe) or 0x200 or (changed and 0x70)
                )
                val impl = composer as Composer
                impl.startReplaceableGroup(-744675422)
                // The overlay is emitted only while showsOverlay is true, inside a group that
                // exists in both cases.
                if (uiState.showsOverlay) {
                    activity.overlay(composer, 8)
                }
                impl.endReplaceableGroup()
                impl.startReplaceableGroup(-744675282)
                val firstMessage = uiState.firstMessage
                // A message effect is set up only for non-empty text. The remembered effect object
                // is rebuilt when snackbarHost or uiState has changed or when the slot is still
                // Empty. launchedEffect then receives the message text as its key.
                if (firstMessage.length > 0) {
                    impl.startReplaceableGroup(511388516)
                    val invalid = impl.changed(snackbarHost) or impl.changed(uiState)
                    var effect = impl.rememberedValue()
                    if (invalid || effect === empty) {
                        effect = FirstMessageEffect(snackbarHost, uiState, null)
                        impl.updateValue(effect)
                    }
                    impl.endReplaceableGroup()
                    ComposeEffects.launchedEffect(firstMessage, effect as Function2<*, *, *>, composer)
                }
                impl.endReplaceableGroup()
                val secondMessage = uiState.secondMessage
                // The second message follows the same pattern with SecondMessageEffect. The two
                // checks are independent, so both effects can be set up in the same pass.
                if (secondMessage.length > 0) {
                    impl.startReplaceableGroup(511388516)
                    val invalid = impl.changed(snackbarHost) or impl.changed(uiState)
                    var effect = impl.rememberedValue()
                    if (invalid || effect === empty) {
                        effect = SecondMessageEffect(snackbarHost, uiState, null)
                        impl.updateValue(effect)
                    }
                    impl.endReplaceableGroup()
                    ComposeEffects.launchedEffect(secondMessage, effect as Function2<*, *, *>, composer)
                }
                return
            }
            3 -> {
                // Settings: "changed or 1" sets bit 0 before updateChangedFlags (for example,
                // changed 0 becomes 1), and the arguments are restored to the settings
                // constructor's order.
                AppComponents.settingsContent(
                    param1 as SettingsUiState,
                    param7 as Function0<*>,
                    param3 as Function1<*, *>,
                    param2 as Function1<*, *>,
                    param4 as Function0<*>,
                    param5 as Function0<*>,
                    param6 as Function0<*>,
                    composer,
                    ComposeSupport.updateChangedFlags(changed or 1)
                )
                return
            }
            4 -> {
                // Same skip test as the other branches.
                if ((flags and 0xb) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // The field background colour and field style are shared by both name fields. The
                // last argument of FieldBackgroundDrawer is 0 for the first name field and 1 for
                // the last name field.
                val fieldColor = AppTheme.colors(composer).fieldBackground()
                val fieldStyle = param5 as ProfileFieldStyle
                val firstNameModifier = androidx.compose.ui.draw.a_2.d(
                    modifierCompanion, FieldBackgroundDrawer(fieldStyle, fieldColor, 0)
                )
                val firstNameLabel = ComposeSupport.stringResource(R.string.SettingProfileScreen_Label_FirstName, composer)
                val profile = param1 as ProfileUiState
                val firstName = profile.firstName
                val firstNameError = param6 as MutableState
                // The error states must hold Booleans, or the cast fails. The value is read during
                // composition, so a change to it recomposes this branch.
                val isFirstNameInvalid = firstNameError.getValue() as Boolean
                val icon = param2 as Painter
                // Both name fields use the same config layout: label, current text, 50, the stored
                // icon, and the error flag in sixth position.
                val firstNameConfig = TextFieldConfig(
                    firstNameLabel, firstName, 50, icon, null, isFirstNameInvalid, true, null, 144
                )
                val onAction = param3 as Function1<*, *>
                val impl = composer as Composer
                // The text-change handler is remembered with onAction as its only key, so the same
                // CallbackForwarder instance is reused until onAction changes. On the first pass
                // the slot is Empty and a new one is created.
                impl.startReplaceableGroup(1157296644)
                val firstNameActionChanged = impl.changed(onAction)
                var firstNameHandler = impl.rememberedValue()
                if (firstNameActionChanged || firstNameHandler === empty) {
                    firstNameHandler = CallbackForwarder(29, onAction)
                    impl.updateValue(firstNameHandler)
                }
                impl.endReplaceableGroup()
                val onFirstNameChange = firstNameHandler as Function1<*, *>
                impl.startReplaceableGroup(511388516)
                // The second handler also depends on the error state, so it is rebuilt when either
                // onAction or firstNameError changes. Its last ValueChangeHandler argument is 3
                // here and 4 for the last name.
                val firstNameInvalidated = impl.changed(onAction) or impl.changed(firstNameError)
                var firstNameValueHandler = impl.rememberedValue()
                if (firstNameInvalidated || firstNameValueHandler === empty) {
                    firstNameValueHandler = ValueChangeHandler(onAction, firstNameError, 3)
                    impl.updateValue(firstNameValueHandler)
                }
                impl.endReplaceableGroup()
                // The first name field receives the text-change handler and the value handler as
                // its two callbacks.
                AppComponents.profileTextField(
                    firstNameModifier, firstNameConfig, 0L, null, null, onFirstNameChange,
                    firstNameValueHandler as Function1<*, *>, composer, 64, 28
                )
                // A divider separates the first name field from the last name field, and further
                // dividers precede each optional row below.
                Dividers.divider(null, AppTheme.colors(composer).divider(), 0.0f, 0.0f, composer, 0, 13)
                val lastNameModifier = androidx.compose.ui.draw.a_2.d(
                    modifierCompanion, FieldBackgroundDrawer(fieldStyle, fieldColor, 1)
                )
                val lastNameLabel = ComposeSupport.stringResource(R.string.SettingProfileScreen_Label_LastName, composer)
                val lastName = profile.lastName
                val lastNameError = param4 as MutableState
                val isLastNameInvalid = lastNameError.getValue() as Boolean
                val lastNameConfig = TextFieldConfig(
                    lastNameLabel, lastName, 50, icon, null, isLastNameInvalid, true, null, 144
                )
                // The last name field repeats the first name steps with LastNameChangeHandler and
                // lastNameError, using the same group keys at a later position.
                impl.startReplaceableGroup(1157296644)
                val lastNameActionChanged = impl.changed(onAction)
                var lastNameHandler = impl.rememberedValue()
                if (lastNameActionChanged || lastNameHandler === empty) {
                    lastNameHandler = LastNameChangeHandler(0, onAction)
                    impl.updateValue(lastNameHandler)
                }
                impl.endReplaceableGroup()
                val onLastNameChange = lastNameHandler as Function1<*, *>
                impl.startReplaceableGroup(511388516)
                val lastNameInvalidated = impl.changed(onAction) or impl.changed(lastNameError)
                var lastNameValueHandler = impl.rememberedValue()
                if (lastNameInvalidated || lastNameValueHandler === empty) {
                    lastNameValueHandler = ValueChangeHandler(onAction, lastNameError, 4)
                    impl.updateValue(lastNameValueHandler)
                }
                impl.endReplaceableGroup()
                AppComponents.profileTextField(
                    lastNameModifier, lastNameConfig, 0L, null, null, onLastNameChange,
                    lastNameValueHandler as Function1<*, *>, composer, 64, 28
                )
                // The password row's group is opened even when the row is hidden, so the groups
                // after it keep the same positions.
                impl.startReplaceableGroup(452853059)
                if (!profile.hidePasswordChange) {
                    Dividers.divider(null, AppTheme.colors(composer).divider(), 0.0f, 0.0f, composer, 0, 13)
                    // The password row shows a fixed value rather than the password, uses the
                    // stored icon and calls the stored password callback. Its flags take changed
                    // shr 6 and 0xe; for example, changed 0x80 gives 2.
                    AppComponents.settingsRow(
                        ComposeSupport.stringResource(R.string.SettingProfileScreen_Label_ChangePassword, composer),
                        "\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022", 0L, 0L, null, null, icon,
                        0L, null, null, param7 as Function0<*>, composer, 2097200, changed shr 6 and 0xe, 956
                    )
                }
                impl.endReplaceableGroup()
                // At most one contact row is shown. Email wins when it is not blank, otherwise the
                // phone number is used. For example, a blank email with a phone number shows the
                // phone row, and having both shows only the email row. Each case, including having
                // neither, gets its own group key.
                if (!profile.email.isBlank()) {
                    impl.startReplaceableGroup(452853491)
                    Dividers.divider(null, AppTheme.colors(composer).divider(), 0.0f, 0.0f, composer, 0, 13)
                    // Contact rows show the stored value with the lock drawable, tinted with the
                    // Color held by the theme's lockTint state.
                    AppComponents.settingsRow(
                        ComposeSupport.stringResource(R.string.SettingProfileScreen_Label_Email, composer),
                        profile.email, 0L, 0L, null, null,
                        com.bumptech.glide.c.L(R.drawable.ic_lock, composer),
                        (AppTheme.colors(composer).lockTint.getValue() as Color).value,
                        null, null, null, composer, 2097152, 0, 1852
                    )
                    impl.endReplaceableGroup()
                } else if (!profile.phoneNumber.isBlank()) {
                    impl.startReplaceableGroup(452853922)
                    Dividers.divider(null, AppTheme.colors(composer).divider(), 0.0f, 0.0f, composer, 0, 13)
                    AppComponents.settingsRow(
                        ComposeSupport.stringResource(R.string.SettingProfileScreen_Label_PhoneNumber, composer),
                        profile.phoneNumber, 0L, 0L, null, null,
                        com.bumptech.glide.c.L(R.drawable.ic_lock, composer),
                        (AppTheme.colors(composer).lockTint.getValue() as Color).value,
                        null, null, null, composer, 2097152, 0, 1852
                    )
                    impl.endReplaceableGroup()
                } else {
                    // When neither email nor phone is present, an empty group keeps this case
                    // distinct from the other two.
                    impl.startReplaceableGroup(452854324)
                    impl.endReplaceableGroup()
                }
                return
            }
            else -> {
                // Any other screen value, which only the cell constructor sets (as 5), renders the
                // cell layout.
                gridContent(composer, flags)
                return
            }
        }
    }

    /**
     * Entry point of the two-argument function. p1 must be the Composer and p2 a Number holding
     * the flags, otherwise the casts throw ClassCastException. Every branch calls content the same
     * way and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val result = Unit
        when (screen) {
            0 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return result
            }
            1 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return result
            }
            2 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return result
            }
            3 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return result
            }
            4 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return result
            }
            else -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return result
            }
        }
    }
}

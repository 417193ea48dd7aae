/*
 * Shows the screen for adding or editing a single watch alarm, built with Compose inside a
 * fragment. onCreate asks the view model to load the alarm by watch id and alarm id. onCreateView
 * hosts a composition that collects viewModel.alarms and redraws renderScreen for each new
 * AlarmUiState. renderScreen owns the bottom sheet state and a sheetContent state, which it passes
 * down to the repeat row; that row fills the sheet and opens it. Edits to the name, time, repeat
 * days and activation are passed to view-model callbacks, saving and deleting go through saveAlarm
 * and deleteAlarm, and a non-empty alarmId puts the screen in edit mode.
 */
package com.fenbetia.chronosnba.presentation.feature.alarm

import alarm.AlarmFragmentArgs
import alarm.AlarmAction
import alarm.NoAlarmAction
import alarm.RepeatAlarm
import alarm.AlarmUiState
import alarm.HiltAlarmBaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.compose.ui.graphics.SolidColor
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import components.PrimaryButton
import com.bumptech.glide.d
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import com.tissotwatches.smartwatch.solar.R
import field.PopoverTextFieldData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.RepeatDaysPicker
import ui.SWatchTheme
import ui.TimePickerSwitch
import widget.CaptionRow
import widget.SingleLinePopoverTextField

class AlarmFragment : HiltAlarmBaseFragment() {

    val viewModel: AlarmViewModel by viewModels()
    val args: AlarmFragmentArgs by navArgs()
    override val navigationName: String = "AlarmFragment"
    override val screenName: String? = null

    /**
     * Loading happens here rather than in onCreateView. onCreate runs once per fragment instance,
     * while the view can be rebuilt, for example when the user returns from the back stack, and
     * that would otherwise reload the alarm.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadAlarm(requireContext(), args.watchId, args.alarmId)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The fragment's whole view is a single ComposeView that fills its parent; the rest of the
        // UI is composed inside it.
        return ComposeView(requireContext()).apply {
            id = R.id.alarmFragment
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The composition is disposed when the view's lifecycle owner is destroyed, so it
            // lives exactly as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each new value from viewModel.alarms recomposes renderScreen with the latest
                // state. Every composable below reads its data from that state rather than keeping
                // its own copy, except the local remember values.
                val uiState by viewModel.alarms.collectAsState()
                renderScreen(uiState)
            }
        }
    }

    /**
     * Hosts the form inside a modal bottom sheet. The sheet state, the coroutine scope and
     * sheetContent are created here and passed down, so the repeat row and the sheet work on the
     * same objects.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun renderScreen(uiState: AlarmUiState) {
        val coroutineScope = rememberCoroutineScope()
        // With skipHalfExpanded set, the sheet moves only between hidden and fully expanded.
        val modalState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
        // The initial value comes from uiState.lastSheetState. Because of remember, later changes
        // to that field do not reset what the sheet shows.
        val sheetContent = remember { mutableStateOf<AlarmAction>(uiState.lastSheetState) }

        // Hides the bottom sheet and clears what it shows.
        fun hideSheet() {
            // hide() suspends until the sheet has finished closing, so the content is cleared only
            // afterwards and the picker stays visible while the sheet slides away.
            coroutineScope.launch {
                modalState.hide()
                sheetContent.value = NoAlarmAction.INSTANCE
            }
        }

        @Composable
        fun renderContent() {
            // An empty alarmId means a new alarm. For example, "" gives the add title, no delete
            // button and saveAlarm(false).
            val isEditMode = args.alarmId.length > 0
            Box(modifier = Modifier.fillMaxSize()) {
                renderContentColumn(isEditMode, uiState, sheetContent, coroutineScope, modalState)
                // The footer sits in the same Box as the content column and is drawn over it,
                // anchored 44dp above the bottom edge.
                Box(
                        modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(bottom = 44.dp)
                ) {
                    renderFooter(isEditMode)
                }
            }
        }

        @Composable
        fun renderSheet() {
            // The view model is told the current sheet content each time renderSheet composes, not
            // only when the content changes.
            viewModel.onSheetContentChanged(sheetContent.value)
            when (val content = sheetContent.value) {
                // When nothing is selected, an empty full-size box fills the sheet. Any
                // AlarmAction other than RepeatAlarm draws nothing at all.
                NoAlarmAction.INSTANCE -> Box(modifier = Modifier.fillMaxSize())
                is RepeatAlarm -> RepeatDaysPicker(
                        uiState.selectedDaysList,
                        content.alarm,
                        onConfirm = { hideSheet() },
                        onDismiss = { hideSheet() }
                )
                else -> {}
            }
        }

        // Dragging the sheet down or tapping the scrim moves it to Hidden without calling
        // hideSheet, and this effect clears the content in that case. It also runs on the first
        // composition, because the sheet starts out hidden.
        LaunchedEffect(modalState.currentValue) {
            if (modalState.currentValue == ModalBottomSheetValue.Hidden) {
                hideSheet()
            }
        }

        ModalBottomSheetLayout(
                sheetContent = { renderSheet() },
                sheetState = modalState,
                sheetShape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp),
                sheetBackgroundColor = SWatchTheme.colors.backgroundModalColor,
                scrimColor = SWatchTheme.colors.scrim.copy(alpha = 0.7f)
        ) {
            renderContent()
        }
    }

    @Composable
    fun renderEnabledSwitch(uiState: AlarmUiState) {
        // The local state makes the switch move at once, before the view model replies. Because
        // remember is keyed on shouldShowActiveToggleEnabled, the switch is reset whenever that
        // field changes. For example, if the field is true and the user turns the switch off, it
        // shows off; if the state later reports false, the key changes and the switch is rebuilt
        // as off.
        val isActivated = remember(uiState.shouldShowActiveToggleEnabled) { mutableStateOf(uiState.shouldShowActiveToggleEnabled) }
        Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                    text = stringResource(id = R.string.AlarmListScreen_PopOverLabel_Activate),
                    color = SWatchTheme.colors.typeHighEmphasis,
                    style = SWatchTheme.typography.body1
            )
            Switch(
                    checked = isActivated.value,
                    onCheckedChange = { checked ->
                        isActivated.value = checked
                        viewModel.onActivatedChanged(checked)
                    },
                    modifier = Modifier
                            .size(44.dp, 28.dp)
                            .defaultMinSize(1.dp, 1.dp),
                    colors = SwitchDefaults.colors(
                            checkedThumbColor = Color.White,
                            checkedTrackColor = SWatchTheme.colors.switchCheckedTrack,
                            checkedTrackAlpha = 1f,
                            uncheckedThumbColor = SWatchTheme.colors.switchUncheckedThumb,
                            uncheckedTrackAlpha = 1f,
                            uncheckedTrackColor = SWatchTheme.colors.switchUncheckedTrack
                    )
            )
        }
    }

    /**
     * Draws the repeat row and the activation switch below the time picker, with a divider above
     * each.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun renderAlarmForm(
            uiState: AlarmUiState,
            sheetContent: MutableState<AlarmAction>,
            coroutineScope: CoroutineScope,
            modalState: ModalBottomSheetState
    ) {
        Column(
                modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 50.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            Divider(modifier = Modifier.fillMaxWidth(), color = SWatchTheme.colors.divider, thickness = 1.dp)
            renderRepeatRow(uiState, sheetContent, coroutineScope, modalState)
            Divider(modifier = Modifier.fillMaxWidth(), color = SWatchTheme.colors.divider, thickness = 1.dp)
            renderEnabledSwitch(uiState)
        }
    }

    @Composable
    fun renderFooter(isEditMode: Boolean) {
        Column(
                modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Delete is offered only for an alarm that already exists.
            if (isEditMode) {
                PrimaryButton(
                        text = stringResource(id = R.string.AlarmListScreen_PopOverBtn_Delete).uppercase(),
                        textColor = Color.White,
                        background = SolidColor(SWatchTheme.colors.actionBtnDanger),
                        modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp),
                        onClick = { viewModel.deleteAlarm() }
                )
            }
            Text(
                    text = stringResource(id = R.string.AlarmListScreen_PopOverLabel_TimezoneT1),
                    color = SWatchTheme.colors.typeMediumEmphasis,
                    style = SWatchTheme.typography.body2.copy(
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center
                    )
            )
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun renderContentColumn(
            isEditMode: Boolean,
            uiState: AlarmUiState,
            sheetContent: MutableState<AlarmAction>,
            coroutineScope: CoroutineScope,
            modalState: ModalBottomSheetState
    ) {
        // The column takes 90% of the height. The footer overlay covers the bottom of the screen.
        Column(
                modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.9f),
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            renderTitleBar(uiState, isEditMode)
            renderNameField(uiState)
            // The picker shows a 12-hour wheel only when the time format is exactly H12; any other
            // format gets the 24-hour layout.
            TimePickerSwitch(
                    modifier = Modifier
                            .padding(top = 60.dp)
                            .padding(horizontal = 18.dp),
                    isTimeFormat12 = uiState.timeFormat == TimeFormat.H12,
                    selectedAlarmTime = uiState.wheelTimePickerCalendar,
                    size = DpSize(350.dp, 128.dp),
                    onTimeChange = { time -> viewModel.onTimeChanged(time) }
            )
            renderAlarmForm(uiState, sheetContent, coroutineScope, modalState)
        }
    }

    @Composable
    fun renderNameField(uiState: AlarmUiState) {
        val icon = painterResource(id = R.drawable.ic_arrow_right)
        // Validity is kept only in this composable and starts as true. It is updated by the
        // field's validation callback and fed back into the field data on the next composition.
        // The save guard in the title bar checks only that the name is not blank.
        val isValid = remember { mutableStateOf(true) }
        // The field shows uiState.alarm.name, so typed text appears only after onNameChanged
        // produces a new state. Input is limited to 15 characters.
        val info = PopoverTextFieldData(
                label = stringResource(id = R.string.AlarmListScreen_PopOverLabel_Name),
                value = uiState.alarm.name,
                maxLength = 15,
                icon = icon,
                isValid = isValid.value
        )
        SingleLinePopoverTextField(
                modifier = Modifier
                        .padding(top = 15.dp)
                        .fillMaxWidth(0.9f),
                data = info,
                onValueChange = { name -> viewModel.onNameChanged(name) },
                onValidationChange = { valid -> isValid.value = valid }
        )
    }

    @Composable
    fun renderTitleBar(uiState: AlarmUiState, isEditMode: Boolean) {
        // The title depends only on isEditMode, not on whether the loaded alarm has a name.
        val title = if (isEditMode)
            stringResource(id = R.string.AlarmListScreen_PopOverTitle_EditAlarm) else
            stringResource(id = R.string.AlarmListScreen_PopOverTitle_AddAlarm)
        val name = uiState.alarm.name
        // A blank name, such as "" or "   ", dims the save text to medium emphasis.
        val primaryActionTextColor = if (name.isBlank())
            SWatchTheme.colors.typeMediumEmphasis else
            SWatchTheme.colors.actionBtnStandardText
        // The save callback captures the name from this composition and ignores taps while that
        // name is blank, so the dimmed text from above cannot trigger saveAlarm.
        d.A(
                title = title,
                primaryActionText = stringResource(id = R.string.AlarmListScreen_PopOverBtn_Save),
                primaryActionTextColor = primaryActionTextColor,
                onBackPress = { findNavController().navigateUp() },
                onPrimaryActionPress = { if (name.isNotBlank()) viewModel.saveAlarm(isEditMode) }
        )
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun renderRepeatRow(
            uiState: AlarmUiState,
            sheetContent: MutableState<AlarmAction>,
            coroutineScope: CoroutineScope,
            modalState: ModalBottomSheetState
    ) {
        val icon = painterResource(id = R.drawable.ic_arrow_right)
        val title = stringResource(id = R.string.AlarmListScreen_PopOverLabel_Repeat)

        val alarm = uiState.alarm
        val firstDayOfWeekFormat = uiState.firstDayOfWeekFormat

        // Day indexes run from Monday (0) to Sunday (6).
        val value = when {
            // The checks run in this order. An empty name alone does not make an alarm show as once,
            // whatever its repeat days. Weekdays is tested before every day.
            alarm.name.isEmpty() && alarm.hasNoRecurrence() -> stringResource(id = R.string.AlarmListScreen_Label_ReccurrenceOnce)
            // For an alarm with no recurrence the subtitle reads once, whatever its name is.
            alarm.hasNoRecurrence() -> stringResource(id = R.string.AlarmListScreen_Label_ReccurrenceOnce)
            alarm.isWeekdays() -> stringResource(id = R.string.AlarmListScreen_Label_Weekdays)
            alarm.isEveryDay() -> stringResource(id = R.string.AlarmListScreen_Label_ReccurrenceEveryDay)
            else -> {
                // Otherwise the set days are listed in week order. Only the position of Sunday
                // (index 6) depends on the first-day setting.
                val dayNames = ArrayList<String>()
                // When the week starts on Sunday, Sunday goes first. For example, days 0, 2 and 6
                // give the short labels for Sunday, Monday and Wednesday.
                if (firstDayOfWeekFormat == FirstDayOfWeekFormat.Sunday && alarm.isDaySet(6)) {
                    dayNames.add(stringResource(id = R.string.Common_Label_SundayShort))
                }
                if (alarm.isDaySet(0)) {
                    dayNames.add(stringResource(id = R.string.Common_Label_MondayShort))
                }
                if (alarm.isDaySet(1)) {
                    dayNames.add(stringResource(id = R.string.Common_Label_TuesdayShort))
                }
                if (alarm.isDaySet(2)) {
                    dayNames.add(stringResource(id = R.string.Common_Label_WednesdayShort))
                }
                if (alarm.isDaySet(3)) {
                    dayNames.add(stringResource(id = R.string.Common_Label_ThursdayShort))
                }
                if (alarm.isDaySet(4)) {
                    dayNames.add(stringResource(id = R.string.Common_Label_FridayShort))
                }
                if (alarm.isDaySet(5)) {
                    dayNames.add(stringResource(id = R.string.Common_Label_SaturdayShort))
                }
                // With any other first-day setting, Sunday goes last, so the same days give
                // Monday, Wednesday, Sunday. Together the two Sunday checks add Sunday exactly
                // once.
                if (firstDayOfWeekFormat != FirstDayOfWeekFormat.Sunday && alarm.isDaySet(6)) {
                    dayNames.add(stringResource(id = R.string.Common_Label_SundayShort))
                }

                // The short labels are joined with a comma and a space.
                dayNames.joinToString(", ")
            }
        }

        // The click first puts a RepeatAlarm carrying the current format and alarm into
        // sheetContent. When the sheet opens, renderSheet already draws the picker instead of the
        // empty box.
        CaptionRow(
                title = title,
                subTitle = value,
                icon = icon,
                onClick = {
                    sheetContent.value = RepeatAlarm(uiState.firstDayOfWeekFormat, uiState.alarm)
                    coroutineScope.launch {
                        // show() is a suspend function, so it runs in the scope shared from
                        // renderScreen; that is the same scope hideSheet uses.
                        modalState.show()
                    }
                }
        )
    }

    companion object {
        const val defaultIndex: Int = 0
    }
}

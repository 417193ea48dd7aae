/*
 * Builds the report-an-issue screen in Compose inside a fragment. onCreateView sets up a
 * ComposeView whose content starts the loading-flag collector and hands the screen to
 * ReportIssueAlertsLambda, which calls back into the Composer-taking entry points; each of those
 * runs one private composable through runComposable. SectionBody creates the bottom sheet state
 * and the selected sheet value, then passes both to the form's why button and to the sheet
 * content's OK button. User actions go out through ReportIssueClickAction and
 * ReportIssueInputCallback, told apart by an integer kind. The send overlay reads the view model's
 * uiState and navigationVisible on its own.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import app.reportissue.BaseInjectableFragment
import app.reportissue.ReportAnIssueUiState
import app.reportissue.ReportIssueAlertsLambda
import app.reportissue.ReportIssueClickAction
import app.reportissue.ReportIssueInputCallback
import app.reportissue.ReportIssueLifecycleCollector
import com.tissotwatches.smartwatch.solar.R

/**
 * The report-an-issue screen: a free text description, whether the user wants to be contacted,
 * whether the phone's logs go with the report (a bottom sheet explains why they help), and the
 * send button. Sending is allowed only while the view model finds the form valid; the view model
 * raises the no-internet, error and sent alerts that ReportIssueAlertsLambda shows. Injection
 * fills developerModeRepository and firebaseAnalyticsRepository (BaseInjectableFragment).
 *
 * The members taking a Composer are the entry points the screen's lambda classes call; each hands
 * on to the composable of the same purpose below.
 */
@OptIn(ExperimentalMaterialApi::class)
class ReportAnIssueFragment : BaseInjectableFragment() {

    /** What the bottom sheet shows; NONE shows nothing. */
    enum class ReportBottomSheetValue { NONE, WHY_SHARE_MY_LOGS }

    /**
     * The fragment creates this lazily on first read and keeps it across configuration changes.
     * viewModels() needs its owner at that point, so read it only while the fragment is attached.
     * viewModelOf hands the same instance to static callers.
     */
    val viewModel: ReportAnIssueViewModel by viewModels()

    /**
     * There is one host per fragment instance. snackbarHostState() returns this same object on
     * every call, so every caller that shows a snackbar shows it on this host.
     */
    private val snackbarHost = SnackbarHostState()

    fun snackbarHostState(): SnackbarHostState = snackbarHost

    override val navigationName: String = "ReportAnIssueFragment"

    override val screenName: String = "report_an_issue_screen"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Keeps the composition alive until the view tree's lifecycle owner is destroyed,
            // rather than ending it whenever the view detaches. The LaunchedEffect collector below
            // lives and ends with it.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            id = R.id.reportAnIssueFragment
            // Fills the parent in both directions, so the bottom-aligned send overlay sits at the
            // bottom of the container.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setContent {
                // The loading flag (navigationVisible) follows the view model's key flow while the
                // fragment exists.
                LaunchedEffect(Unit) { ReportIssueLifecycleCollector(this@ReportAnIssueFragment).collect() }
                // Kind 1 is the scaffold with the form and the alerts.
                ReportIssueAlertsLambda(this@ReportAnIssueFragment, 1).invoke(currentComposer, 0)
            }
        }

    // ---- entry points with an explicit Composer ----

    /** Title row: back button, title and, while a recent report blocks a new one, the delay warning. */
    fun renderSectionHeader(uiState: ReportAnIssueUiState, composer: Composer, changed: Int) =
        runComposable(composer) { SectionHeader(uiState) }

    /** The form under its bottom sheet. */
    fun renderSectionBody(uiState: ReportAnIssueUiState, composer: Composer, changed: Int) =
        runComposable(composer) { SectionBody(uiState) }

    /** The scrolling form: header, description field, contact choice and the logs switch. */
    fun ReportAnIssueContent(
        uiState: ReportAnIssueUiState,
        sheetState: ModalBottomSheetState,
        bottomSheetValue: MutableState<ReportBottomSheetValue>,
        composer: Composer,
        changed: Int,
    ) = runComposable(composer) { FormContent(uiState, sheetState, bottomSheetValue) }

    /** The send button at the bottom of the screen, with the loading indicator above the form. */
    fun BottomOverlay(modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
        runComposable(composer) { SendOverlay(if (default and 1 != 0 || modifier == null) Modifier else modifier) }

    /** One full-width button. */
    fun renderItem(
        state: Modifier,
        title: String,
        enabled: Boolean,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = runComposable(composer) { ItemButton(state, title, enabled, onClick) }

    /**
     * A titled text field of [rows] lines. [onChange] gets each edit no longer than [maxLength];
     * [onSubmit] is asked on the keyboard's done action.
     */
    fun renderFields(
        title: String,
        subtitle: String,
        message: String,
        maxLength: Int,
        minLength: Int,
        rows: Int,
        onChange: (String) -> Boolean,
        onSubmit: (String) -> Boolean,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = runComposable(composer) { TextFields(title, subtitle, message, maxLength, minLength, rows, onChange, onSubmit) }

    // ---- composables ----

    @Composable
    private fun SectionHeader(uiState: ReportAnIssueUiState) {
        // The 16dp horizontal padding matches the description field and the contact rows, so the
        // header lines up with the form below it.
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The back action is the click action of kind 2. Within this file, kinds 0 and 1
                // are the yes and no choices, 3 is the logs switch and 4 is send.
                IconButton(onClick = ReportIssueClickAction(this@ReportAnIssueFragment, 2)) {
                    Text(text = "<", fontSize = 20.sp)
                }
                Text(
                    text = stringResource(R.string.ReportIssueScreen_Title),
                    fontWeight = FontWeight.Bold,
                    fontSize = 20.sp,
                )
            }
            // Hours win over minutes. 2 hours 30 minutes shows only the hours label with 2; 0
            // hours 45 minutes shows the minutes label with 45; 0 and 0 shows no warning. A value
            // of zero or below counts as none for that unit.
            if (uiState.delayWarningHours > 0 || uiState.delayWarningMinutes > 0) {
                val remaining = if (uiState.delayWarningHours > 0) {
                    stringResource(R.string.ReportIssueScreen_Label_DelayHours, uiState.delayWarningHours)
                } else {
                    stringResource(R.string.ReportIssueScreen_Label_DelayMinutes, uiState.delayWarningMinutes)
                }
                Text(text = remaining, modifier = Modifier.padding(top = 8.dp), fontSize = 14.sp)
            }
        }
    }

    @Composable
    private fun SectionBody(uiState: ReportAnIssueUiState) {
        // Starts hidden and is remembered across recompositions.
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        // Holds which content the sheet shows; its first value comes from InitialSheetValueLambda.
        // The form, the sheet content and the effect below share this one MutableState, so a write
        // from any of them is seen by the others.
        val bottomSheetValue = remember(calculation = InitialSheetValueLambda())
        // A sheet swiped away shows nothing the next time it opens until it is asked for again.
        LaunchedEffect(sheetState.currentValue) {
            // The effect restarts on every change of currentValue, but only settling on Hidden
            // resets the selection; the other sheet values keep it.
            if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
                bottomSheetValue.value = ReportBottomSheetValue.NONE
            }
        }
        // BottomSheetContentLambda gets the same sheetState and bottomSheetValue as the form, so
        // the selection the form writes is the one the sheet reads. It is called with the sheet's
        // column as receiver and the current composer.
        ModalBottomSheetLayout(
            sheetContent = { BottomSheetContentLambda(this@ReportAnIssueFragment, sheetState, bottomSheetValue).invoke(this, currentComposer, 0) },
            sheetState = sheetState,
        ) {
            // Box stacks its children: the form fills the screen and the send overlay is drawn
            // over it.
            Box(Modifier.fillMaxSize()) {
                FormContent(uiState, sheetState, bottomSheetValue)
                // align comes from BoxScope, which is why the overlay's modifier is built here and
                // passed in.
                SendOverlay(Modifier.align(Alignment.BottomCenter))
            }
        }
    }

    @Composable
    private fun FormContent(
        uiState: ReportAnIssueUiState,
        sheetState: ModalBottomSheetState,
        bottomSheetValue: MutableState<ReportBottomSheetValue>,
    ) {
        // Inside Column's lambda, `this` is the ColumnScope, so the fragment is held here for the
        // callbacks built below.
        val fragment = this
        // The scope is handed to ShowWhyShareLogsLambda and is cancelled once FormContent leaves
        // the composition.
        val scope = rememberCoroutineScope()
        // The 96dp bottom padding leaves room under the last rows for the send button drawn over
        // the form.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(bottom = 96.dp)) {
            // The header sits inside the scrolling column, so it scrolls away with the form.
            SectionHeader(uiState)
            // With rows 6 and minLength 1, the field is exactly six lines: minLines is 6 and
            // maxLines is max(6, 1) = 6. Edits past 1000 characters never reach the input callback
            // of kind 0.
            TextFields(
                title = stringResource(R.string.ReportIssueScreen_Label_Description),
                subtitle = stringResource(R.string.ReportIssueScreen_Label_DescriptionHint),
                message = uiState.description,
                maxLength = MAX_DESCRIPTION_LENGTH,
                minLength = 1,
                rows = 6,
                onChange = { text -> ReportIssueInputCallback(fragment, 0).invoke(text) },
                // Kind 1 answers whether the description is filled in.
                onSubmit = { _ -> ReportIssueInputCallback(fragment, 1).invoke(true) },
            )
            Text(
                text = stringResource(R.string.ReportIssueScreen_Label_ContactYou),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                fontWeight = FontWeight.Bold,
            )
            // Each row is marked only on an exact match, so a contactYou that is neither true nor
            // false marks neither row.
            ChoiceRow(stringResource(R.string.ReportIssueScreen_Btn_Yes), uiState.contactYou == true, ReportIssueClickAction(fragment, 0))
            ChoiceRow(stringResource(R.string.ReportIssueScreen_Btn_No), uiState.contactYou == false, ReportIssueClickAction(fragment, 1))
            // SpaceBetween, together with the label's weight(1f), pushes the switch to the end of
            // the row.
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(text = stringResource(R.string.ReportIssueScreen_Label_ShareLogs), modifier = Modifier.weight(1f))
                // The new checked value is ignored; the kind 3 action only learns of the tap. The
                // switch shows uiState.shareMyLogsWithVendor, so it moves only once the view model
                // updates that state.
                Switch(checked = uiState.shareMyLogsWithVendor, onCheckedChange = { ReportIssueClickAction(fragment, 3).invoke() })
            }
            // Gets the form's scope, sheetState and bottomSheetValue, the same objects the sheet
            // reads.
            TextButton(
                onClick = ShowWhyShareLogsLambda(sheetState, bottomSheetValue, scope),
                modifier = Modifier.padding(horizontal = 8.dp),
            ) {
                Text(text = stringResource(R.string.ReportIssueScreen_Btn_WhyShareLogs))
            }
        }
    }

    @Composable
    private fun ChoiceRow(label: String, selected: Boolean, onClick: () -> Unit) {
        // The row and its radio button share one onClick, so tapping either the label or the
        // button fires the same action once.
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = selected, onClick = onClick)
            Text(text = label)
        }
    }

    @Composable
    private fun SendOverlay(modifier: Modifier) {
        // Reads the view model itself instead of taking uiState, so BottomOverlay can draw it with
        // only a modifier. Both flows are collected for as long as the overlay is composed.
        val uiState by viewModel.uiState.collectAsState()
        val loading by navigationVisible.collectAsState()
        Box(modifier.fillMaxWidth()) {
            // dataValid true with loading false or null enables the button. Loading true disables
            // it whatever dataValid says.
            ItemButton(
                Modifier.fillMaxWidth().padding(16.dp),
                stringResource(R.string.ReportIssueScreen_Btn_Send),
                uiState.dataValid && loading != true,
                ReportIssueClickAction(this@ReportAnIssueFragment, 4),
            )
            // The spinner is centered in the same box, over the disabled button, for as long as
            // loading stays true.
            if (loading == true) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }

    @Composable
    private fun ItemButton(modifier: Modifier, title: String, enabled: Boolean, onClick: () -> Unit) {
        // With enabled false the button ignores clicks, so the send action only runs while the
        // conditions above hold.
        Button(onClick = onClick, enabled = enabled, modifier = modifier) {
            Text(text = title)
        }
    }

    @Composable
    private fun TextFields(
        title: String,
        subtitle: String,
        message: String,
        maxLength: Int,
        minLength: Int,
        rows: Int,
        onChange: (String) -> Boolean,
        onSubmit: (String) -> Boolean,
    ) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(text = title, fontWeight = FontWeight.Bold)
            // Edits longer than maxLength are dropped whole, not cut: at 1000 characters, typing
            // one more or pasting longer text leaves the field unchanged. The field always shows
            // message, so it changes only once state returns the new text, and onChange's Boolean
            // result is not read. The done action passes message, not the keyboard's text.
            // maxLines is at least rows, so it never falls below minLines.
            OutlinedTextField(
                value = message,
                onValueChange = { text -> if (text.length <= maxLength) onChange(text) },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                placeholder = { Text(text = subtitle) },
                minLines = rows,
                maxLines = rows.coerceAtLeast(minLength),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onSubmit(message) }),
            )
            Spacer(Modifier.height(4.dp))
            // Shows message length against maxLength, for example 37/1000. Edits through this
            // field cannot push the count past maxLength.
            Text(text = "${message.length}/$maxLength", fontSize = 12.sp, modifier = Modifier.align(Alignment.End))
        }
    }

    /** The bottom sheet's content for [bottomSheetValue]. */
    @Composable
    private fun SheetContent(
        sheetState: ModalBottomSheetState,
        bottomSheetValue: MutableState<ReportBottomSheetValue>,
    ) {
        // The scope goes to DismissSheetLambda and is cancelled when this content leaves the
        // composition.
        val scope = rememberCoroutineScope()
        Column(Modifier.fillMaxWidth().padding(20.dp)) {
            // Reads the shared selection, so the sheet redraws whenever the form or SectionBody's
            // hide effect writes it.
            when (bottomSheetValue.value) {
                ReportBottomSheetValue.WHY_SHARE_MY_LOGS -> {
                    Text(
                        text = stringResource(R.string.ReportIssueScreen_Btn_WhyShareLogs),
                        fontWeight = FontWeight.Bold,
                        fontSize = 18.sp,
                    )
                    Text(
                        text = stringResource(R.string.ReportIssueScreen_Description_WhyShareLogs),
                        modifier = Modifier.padding(vertical = 12.dp),
                    )
                    // Once the sheet settles on Hidden, SectionBody's effect also resets the
                    // selection to NONE.
                    Button(
                        onClick = DismissSheetLambda(this@ReportAnIssueFragment, scope, sheetState, bottomSheetValue),
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(text = stringResource(R.string.Common_Alert_OK))
                    }
                }
                // The sheet needs some content to measure even while hidden.
                ReportBottomSheetValue.NONE -> Spacer(Modifier.height(1.dp))
            }
        }
    }

    companion object {
        /** Longest description the form accepts. */
        const val MAX_DESCRIPTION_LENGTH = 1000

        @JvmField
        var stability: Int = 0

        /**
         * Static accessor for callers outside the class. The viewModels() rule applies here too:
         * call it only once the fragment is attached.
         */
        @JvmStatic
        fun viewModelOf(fragment: ReportAnIssueFragment): ReportAnIssueViewModel = fragment.viewModel

        /**
         * Static entry point that draws the fragment's private SheetContent in the caller's
         * composer; changed is not used.
         */
        @JvmStatic
        fun BottomSheetContent(
            fragment: ReportAnIssueFragment,
            sheetState: ModalBottomSheetState,
            bottomSheetValue: MutableState<ReportBottomSheetValue>,
            composer: Composer,
            changed: Int,
        ) = runComposable(composer) { fragment.SheetContent(sheetState, bottomSheetValue) }

        /** Runs [content] in the composition [composer] belongs to. */
        @JvmStatic
        fun runComposable(composer: Composer, content: @Composable () -> Unit) {
            // At run time a composable lambda is a function of the composer and a change mask, and
            // the cast calls it that way with a mask of 0. None of the entry points forwards its
            // own changed argument.
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}

/*
 * Shows a single stopwatch log in Jetpack Compose inside a fragment. onCreateView collects the
 * view model's UI state and passes it to renderBottomSheet, which owns a modal bottom sheet and
 * draws renderScreen beneath it. renderScreen shows an empty state when the state holds no log;
 * otherwise it shows a header and then either a splits list or a details list, chosen by the log's
 * chrono type. Deletion starts at the bottom button, which shows the sheet; the sheet's row then
 * calls viewModel.deleteLog and hides the sheet. Renaming starts at the header's edit icon, which
 * sets a local Boolean state read by renderDeleteDialog, and the dialog's callback calls
 * viewModel.updateLogName.
 */
package com.fenbetia.chronosnba.presentation.feature.chrono

import banners.WarningBanner
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.chrono.ChronoListFragmentArgs
import app.chrono.ChronoListFragmentBase
import app.chrono.ChronoListUiState
import com.bumptech.glide.d
import com.fenbetia.chronosnba.domain.model.ChronoType
import com.tissotwatches.smartwatch.solar.R
import components.PrimaryButton
import dialog.ComfirmationDialog
import kotlinx.coroutines.launch
import chrono.ChronoLog
import theme.AppModalBottomSheetLayout
import theme.appColors
import theme.appTypography

/**
 * The opt-in is required because ModalBottomSheetState and rememberModalBottomSheetState are
 * experimental Material APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
class ChronoListFragment : ChronoListFragmentBase() {

    /**
     * Holds the class's simple name, which the navigationName getter returns.
     */
    private val TAG = ChronoListFragment::class.java.simpleName

    /**
     * A fixed string that does not depend on TAG.
     */
    override val screenName: String = "dalletro_list_screen"

    override val navigationName: String
        get() = TAG

    /**
     * The arguments are read lazily from the fragment's arguments; only chronoId is used, in
     * renderTopBar.
     */
    private val navArgsDelegate: ChronoListFragmentArgs by navArgs()
    /**
     * The view model is scoped to this fragment, so it outlives recompositions. Its uiState is the
     * only source of what the screen draws.
     */
    val viewModel: ChronoListViewModel by viewModels()

    /**
     * The header text falls back to an empty string for each null part. The edit icon writes true
     * into the same MutableState that renderDeleteDialog reads, so a tap opens the naming dialog
     * on the next recomposition.
     */
    @Composable
    private fun renderHeader(
        uiState: ChronoListUiState,
        showDeleteDialog: MutableState<Boolean>,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 15.dp, vertical = 8.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column {
                val uiLog = uiState.log

                // Example: a watchName of "my watch" shows as "MY WATCH". A null log or a null
                // name shows nothing.
                val groupLabel = uiLog?.watchName?.uppercase() ?: ""
                val groupValue = uiState.lastScanTime ?: ""

                Text(text = groupLabel, color = appColors().primaryText, style = appTypography().body)
                Text(text = groupValue, color = appColors().secondaryText, style = appTypography().body)
            }
            // In the modifier chain, clickable comes before padding. The 24dp box therefore stays
            // fully tappable, while the image is drawn in the 20dp width left after the end
            // padding.
            Image(
                painter = painterResource(R.drawable.ic_edit),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp, 24.dp)
                    .clickable { showDeleteDialog.value = true }
                    .padding(end = 4.dp),
            )
        }
    }

    /**
     * The ColumnScope receiver is what makes weight and align available to the list and the label
     * below. The total time is drawn in title style inside a card, and orEmpty turns a null time
     * into blank text.
     */
    @Composable
    fun ColumnScope.renderSplitsSection(uiState: ChronoListUiState) {
        renderSection(Modifier.fillMaxWidth().padding(top = 25.dp, bottom = 25.dp)) {
            Text(
                text = uiState.totalTime.orEmpty(),
                modifier = Modifier.padding(16.dp),
                color = appColors().primaryText,
                style = appTypography().title,
            )
        }

        val groupLabel =
            stringResource(R.string.DalletroListScreen_GroupLabel_Details).uppercase()
        Text(
            text = groupLabel,
            modifier = Modifier.padding(start = 15.dp).align(Alignment.Start),
            color = appColors().secondaryText,
            style = appTypography().body.copy(fontWeight = FontWeight.Bold),
        )
        // The splits come straight from the state, with one row per split, each drawn with the
        // history icon.
        val splitRows = uiState.splits
        // weight(1f) gives the list the column's remaining height, so extra rows scroll instead of
        // pushing content off screen. The 100dp bottom padding keeps the last row clear of the
        // delete button: its 16dp padding, 50dp height and 16dp padding add up to 82dp.
        LazyColumn(modifier = Modifier.padding(top = 25.dp, bottom = 100.dp).weight(1f)) {
            // No key is given, so rows are identified by their position in the list.
            items(splitRows) { split ->
                renderLabelValue(split.label, split.value, icon = painterResource(R.drawable.ic_history))
            }
        }
    }

    @Composable
    private fun renderConnectWarning(uiState: ChronoListUiState) {
        // Nothing is emitted while the watch is connected, so the banner takes no space then.
        if (!uiState.isWatchConnected) {
            WarningBanner(R.string.DalletroListScreen_WarningDescription_ConnectWatch)
        }
    }

    @Composable
    private fun renderTopBar(uiState: ChronoListUiState) {
        // The history action is offered only for a shown log opened without a chrono id
        if (uiState.log != null && navArgsDelegate.chronoId.isNullOrEmpty()) {
            // Both branches pass the same title, cross icon and pop-back action. This branch also
            // passes the history icon and a navigation to chronoHistoryFragment.
            d.B(
                stringResource(R.string.DalletroListScreen_Title),
                R.drawable.cross,
                { findNavController().popBackStack() },
                R.drawable.ic_history,
                { findNavController().navigate(R.id.chronoHistoryFragment) },
            )
        } else {
            d.z(
                stringResource(R.string.DalletroListScreen_Title),
                R.drawable.cross,
                { findNavController().popBackStack() },
            )
        }
    }

    /**
     * The content fills the whole space and is centred both ways. In renderScreen it takes the
     * place of the header and the lists whenever the log is null.
     */
    @Composable
    internal fun renderEmptyState() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(R.drawable.empty_chrono),
                contentDescription = "",
                modifier = Modifier.padding(bottom = 24.dp),
                contentScale = ContentScale.Fit,
            )
            val label = stringResource(R.string.DalletroListScreen_Description_NoDalletroRecord)
            // fillMaxWidth(0.7f) limits the description to 70% of the width, for example 252dp on
            // a 360dp-wide screen.
            Text(
                text = label,
                modifier = Modifier.fillMaxWidth(0.7f).padding(bottom = 28.dp),
                color = appColors().secondaryText,
                textAlign = TextAlign.Center,
            )
        }
    }

    /**
     * This is the same layout as renderSplitsSection, except that the total time appears as a
     * label/value row and the list comes from uiState.details.
     */
    @Composable
    fun ColumnScope.renderDetailsSection(uiState: ChronoListUiState) {
        renderSection(Modifier.fillMaxWidth().padding(top = 25.dp, bottom = 25.dp)) {
            renderLabelValue(
                stringResource(R.string.DalletroListScreen_GroupLabel_Details),
                uiState.totalTime.orEmpty(),
                icon = painterResource(R.drawable.ic_history),
            )
        }

        val groupLabel =
            stringResource(R.string.DalletroListScreen_GroupLabel_Details).uppercase()
        Text(
            text = groupLabel,
            modifier = Modifier.padding(start = 15.dp).align(Alignment.Start),
            color = appColors().secondaryText,
            style = appTypography().body.copy(fontWeight = FontWeight.Bold),
        )
        // Each detail supplies its own label and value; the icon is the same for every row.
        val detailRows = uiState.details
        LazyColumn(modifier = Modifier.padding(top = 25.dp, bottom = 100.dp).weight(1f)) {
            items(detailRows) { detail ->
                renderLabelValue(detail.label, detail.value, icon = painterResource(R.drawable.ic_history))
            }
        }
    }

    /**
     * A modifier passed by the caller replaces the default completely. Both callers therefore
     * repeat fillMaxWidth alongside their vertical padding.
     */
    @Composable
    fun renderSection(
        modifier: Modifier = Modifier.fillMaxWidth(),
        content: @Composable () -> Unit,
    ) {
        Surface(modifier = modifier, color = appColors().cardBackground) {
            content()
        }
    }

    /**
     * This is the content of the bottom sheet. Only the icon-and-label row reacts to taps; the
     * description text below it does not.
     */
    @Composable
    private fun renderDeleteLogConfirm(onDelete: () -> Unit) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 25.dp, vertical = 33.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The interaction source is remembered so that the ripple keeps its state across
            // recompositions instead of starting over.
            Row(
                modifier = Modifier.fillMaxWidth().clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = { onDelete() },
                ),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(painter = painterResource(R.drawable.ic_trash), contentDescription = null)
                Text(
                    text = stringResource(R.string.DalletroListScreen_Btn_DeleteLog),
                    color = appColors().accent,
                    style = appTypography().title.copy(fontWeight = FontWeight.Bold),
                )
            }
            Text(
                text = stringResource(R.string.DalletroListScreen_AlertDescription_DeleteLog),
                modifier = Modifier.padding(top = 8.dp),
                color = appColors().secondaryText,
                style = appTypography().body,
            )
        }
    }

    @Composable
    private fun BoxScope.renderDeleteButton(
        uiState: ChronoListUiState,
        sheetState: ModalBottomSheetState,
    ) {
        // The button is only offered while a log exists, so the sheet cannot be opened from the
        // empty state.
        if (uiState.log != null) {
            // show() is a suspending, animated call, so it is launched in a scope tied to this
            // composition. If the composable leaves, the animation is cancelled.
            val scope = rememberCoroutineScope()
            val label = stringResource(R.string.DalletroListScreen_Btn_DeleteLog).uppercase()
            // align(BottomCenter) pins the button to the bottom of the Box in renderScreen, on top
            // of the column's content.
            PrimaryButton(
                text = label,
                textStyle = appTypography().body,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .align(Alignment.BottomCenter)
                    .height(50.dp),
                onClick = { scope.launch { sheetState.show() } },
            )
        }
    }

    /** The screen (see renderScreen) over [sheetState], for the restart of its composition. */
    @Composable
    fun scaffoldContent(uiState: ChronoListUiState, sheetState: ModalBottomSheetState) = renderScreen(uiState, sheetState)

    @Composable
    private fun renderScreen(
        uiState: ChronoListUiState,
        sheetState: ModalBottomSheetState,
    ) {
        // This is plain remember, not rememberSaveable, so the dialog flag goes back to false
        // whenever this composition is recreated.
        val showDeleteDialog = remember { mutableStateOf(false) }
        // The log is read once into a local value, which lets the null check below smart-cast it
        // for the chronoType access.
        val uiLog = uiState.log

        // The Box allows the delete button and the dialog to be layered over the column; they come
        // later in the code, so they draw on top.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.background(appColors().background),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(10.dp))
                renderTopBar(uiState)
                renderConnectWarning(uiState)

                if (uiLog == null) {
                    renderEmptyState()
                } else {
                    renderHeader(uiState, showDeleteDialog)

                    // Only SPLITS uses the splits list; every other chrono type falls through to
                    // the details list.
                    if (uiLog.chronoType == ChronoType.SPLITS) {
                        renderSplitsSection(uiState)
                    } else {
                        renderDetailsSection(uiState)
                    }
                }
            }
            renderDeleteButton(uiState, sheetState)
            // The same flag that the header's edit icon sets is passed down, together with the
            // current log, for its name.
            renderDeleteDialog(showDeleteDialog, uiLog)
        }
    }

    /**
     * This function owns the sheet state, which starts Hidden. It passes that state into
     * renderScreen so that the button there can show the sheet and the sheet's own row can hide
     * it.
     */
    @Composable
    fun renderBottomSheet(uiState: ChronoListUiState) {
        val scope = rememberCoroutineScope()
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        AppModalBottomSheetLayout(
            sheetContent = {
                renderDeleteLogConfirm {
                    // deleteLog is called synchronously first. hide() suspends, so it is launched
                    // afterwards in the remembered scope.
                    viewModel.deleteLog()
                    scope.launch { sheetState.hide() }
                }
            },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp),
            sheetBackgroundColor = appColors().sheetBackground,
            scrimColor = appColors().overlay.copy(alpha = 0.7f),
        ) {
            renderScreen(uiState, sheetState)
        }
    }

    @Composable
    private fun renderDeleteDialog(
        showDeleteDialog: MutableState<Boolean>,
        uiLog: ChronoLog?,
    ) {
        // Reading through the delegate subscribes this composable to the flag, so it recomposes
        // when the header sets it or the dialog changes it.
        val show by showDeleteDialog
        if (show) {
            // The MutableState itself is handed to the dialog along with the current watch name,
            // which may be null. The entered name is sent to viewModel.updateLogName.
            ComfirmationDialog(showDeleteDialog, uiLog?.watchName, 30) { name ->
                viewModel.updateLogName(name)
            }
        }
    }

    /**
     * The defaults read theme values, which is allowed because the function itself is composable.
     * Every caller in this class passes only label, value and icon.
     */
    @Composable
    private fun renderLabelValue(
        label: String,
        value: String,
        valueColor: Color = appColors().secondaryText,
        labelStyle: TextStyle = appTypography().title,
        valueStyle: TextStyle = appTypography().body,
        icon: Painter,
        iconTint: Color = appColors().iconTint,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The label takes between 50dp and 200dp, whatever the length of its text.
                Box(modifier = Modifier.widthIn(min = 50.dp, max = 200.dp)) {
                    Text(text = label, color = appColors().primaryText, style = labelStyle)
                }
            }
            // Unweighted Row children are measured in order, so fillMaxWidth here takes whatever
            // width the label leaves. With End arrangement, the icon and value sit at the right
            // edge.
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 10.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = icon,
                    contentDescription = "",
                    modifier = Modifier.padding(end = 8.dp),
                    tint = iconTint,
                )
                // With a single line and Ellipsis overflow, a long value is cut off with an
                // ellipsis instead of wrapping.
                Text(
                    text = value,
                    color = valueColor,
                    textAlign = TextAlign.Right,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = valueStyle,
                )
            }
        }
    }

    /**
     * The fragment has no XML layout; its view is a ComposeView built in code.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it is
            // tied to the fragment's view rather than to the fragment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            id = R.id.chronoListFragment
            // The view fills its container in both directions.
            layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )

            setContent {
                // collectAsState recomposes the screen on every new state. The cast throws a
                // ClassCastException if the flow emits any other type.
                val uiState = viewModel.uiState.collectAsState().value as ChronoListUiState
                renderBottomSheet(uiState)
            }
        }
    }
}

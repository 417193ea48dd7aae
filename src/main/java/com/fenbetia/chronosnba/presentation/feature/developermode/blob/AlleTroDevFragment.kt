/*
 * Hosts a developer screen for blob files: a warning, a status line, a list of the view model's
 * files, buttons that call the view model to install, stop an upload, update the font or change
 * the blob update worker's delay, and a bottom sheet for choosing a file type. Tapping a file row
 * records it in `file` and opens the sheet. Picking a type passes it to `updateSelectedFileType`
 * and closes the sheet. Each time the sheet reaches Hidden, the local selection goes back to
 * DEFAULT. Picker results go through `transferToBlob`, which copies the file into the cache and
 * replaces the view model's ui state.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.blob

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.b1_2
import app.device3.DeviceSettings as BlobSettings
import app.blob.dev.AlleTroDevUiState
import app.blob.dev.AlleTroDevViewModel
import app.blob.dev.AlleTroDevViewModelProviderFactory
import app.blob.dev.downloadAndUpdateFont
import app.blob.dev.install
import app.blob.dev.stopUpload
import app.blob.dev.updateSelectedFileType
import app.blob.dev.HiltFragmentBase
import components.GradientButton
import components.LinkButton as TextLinkButton
import com.fenbetia.tissotble.worker.blob.AlleTroFileTypes
import com.tissotwatches.smartwatch.solar.R
import java.io.File
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as d
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import components.Section
import theme.AppTheme

class AlleTroDevFragment : HiltFragmentBase() {

    override val screenName: String? = null
    override val navigationName: String = "AlleTroDevFragment"

    /**
     * The factory is built from the application object, so the activity's application must be an
     * `app.di.FenbetiaBaseApplication`; otherwise the cast throws when the view model is first
     * read.
     */
    val viewModel: AlleTroDevViewModel by viewModels(factoryProducer = { AlleTroDevViewModelProviderFactory((requireActivity().application as app.di.FenbetiaBaseApplication).b() as di.AppComponent) })
    /**
     * Written when a file row is tapped, just before the sheet opens; being lateinit, reading it
     * before any tap throws.
     */
    lateinit var file: File
    lateinit var blobSettings: BlobSettings
    /** The view model factories' holder the Hilt base injects. */
    lateinit var factoryHolder: app.di.FirstProviderHolder

    /**
     * Registered as a field initialiser, so it exists before the fragment is created, as the
     * activity result API requires; each result, cancelled or not, is handed to transferToBlob.
     */
    private val filePickerLauncher = registerForActivityResult(d()) { result ->
        viewModel.transferToBlob(result)
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun AlleTroContent(
        uiState: AlleTroDevUiState,
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState
    ) {
        Column {
            Text(
                text = "WARNING : The process will upload blob files on the PREFERED watch (if many watches are available)",
                modifier = Modifier.padding(vertical = 8.dp),
                color = AppTheme.colors.warning,
                style = AppTheme.typography.caption
            )
            Section("State") {
                Text(text = uiState.status)
            }
            Section("Files") {
                // One link row per file in the ui state; tapping it records that file first, then
                // shows the sheet, so the sheet always acts on the last file tapped.
                uiState.files.forEach { blobFile ->
                    TextLinkButton(blobFile.name, AppTheme.colors.primary, onClick = {
                        file = blobFile
                        scope.launch { sheetState.show() }
                    })
                }
            }
            // One brush is computed here and shared by both gradient buttons below.
            val buttonBrush = b1_2.e(AppTheme.colors.accent)
            GradientButton(
                text = "Install",
                brush = buttonBrush,
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                onClick = { viewModel.install() }
            )
            GradientButton(
                text = "Stop upload",
                brush = buttonBrush,
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                onClick = { viewModel.stopUpload() }
            )
            TextLinkButton(
                "Start download and update font for the watch",
                AppTheme.colors.primary,
                onClick = { viewModel.downloadAndUpdateFont() }
            )
            TextLinkButton(
                "Set delay blob update worker to 15 min.",
                AppTheme.colors.primary,
                onClick = { viewModel.setBlobUpdateWorkerDelayToFifteenMinutes() }
            )
            TextLinkButton(
                "Set delay blob update worker to default value (24H)",
                AppTheme.colors.primary,
                onClick = { viewModel.resetBlobUpdateWorkerDelay() }
            )
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun AlleTroScreen(uiState: AlleTroDevUiState) {
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        // Held across recompositions only to highlight the current choice in the sheet; only the
        // call to updateSelectedFileType carries the choice beyond this composable.
        val selectedFileType = remember { mutableStateOf(AlleTroFileTypes.DEFAULT) }
        val scope = rememberCoroutineScope()
        // Keyed on the sheet's settled value, so this runs at first composition and again after
        // each change; on reaching Hidden it resets the highlight, including when the user swipes
        // the sheet away.
        LaunchedEffect(sheetState.currentValue) {
            if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
                hideFileTypeSheet(scope, sheetState, selectedFileType)
            }
        }
        // The sheet lists every value of AlleTroFileTypes, drawing the selected one in the accent
        // colour and the rest in primary.
        ModalBottomSheetLayout(
            sheetContent = {
                AlleTroFileTypes.values().forEach { type ->
                    TextLinkButton(
                        type.name,
                        if (type == selectedFileType.value) AppTheme.colors.accent else AppTheme.colors.primary,
                        onClick = {
                            selectedFileType.value = type
                            viewModel.updateSelectedFileType(type)
                            hideFileTypeSheet(scope, sheetState, selectedFileType)
                        }
                    )
                }
            },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp),
            sheetBackgroundColor = AppTheme.colors.surface,
            scrimColor = Color(0xBF000000)
        ) {
            // The main content gets the same scope and sheet state, so its file rows can open this
            // sheet.
            AlleTroContent(uiState, scope, sheetState)
        }
    }

    // Closes the file type sheet and puts the selection back to the default type.
    @OptIn(ExperimentalMaterialApi::class)
    private fun hideFileTypeSheet(
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        selectedFileType: MutableState<AlleTroFileTypes>
    ) {
        // Hiding suspends until the animation ends, so the selection resets only after the sheet
        // is gone.
        scope.launch {
            sheetState.hide()
            selectedFileType.value = AlleTroFileTypes.DEFAULT
        }
    }

    /**
     * Copies the picked file into the cache and makes it the screen's file, keeping the selected
     * type and the progress flow. A cancelled pick changes nothing.
     */
    private fun AlleTroDevViewModel.transferToBlob(result: androidx.activity.result.ActivityResult) {
        // There are three early returns: a result with no data uri, a uri with no last path
        // segment, or a stream the resolver cannot open. Each leaves the state untouched.
        val uri = result.data?.data ?: return
        val context = requireContext()
        // Keeps only the text after the last slash, so a segment such as "dir/font.bin" becomes
        // "font.bin", and the copy lands at cacheDir/font.bin, overwriting any earlier file with
        // that name.
        val name = uri.lastPathSegment?.substringAfterLast('/') ?: return
        val target = File(context.cacheDir, name)
        context.contentResolver.openInputStream(uri)?.use { input ->
            target.outputStream().use { output -> input.copyTo(output) }
        } ?: return
        // The current state is read before it is replaced, so the new state keeps its file type
        // and progress flow.
        val current = getUiState()
        @Suppress("UNCHECKED_CAST")
        (uiState as MutableState<Any?>).value = AlleTroDevUiState(name, target, current.fileType, current.progressStateFlow)
    }

    /** The blob update worker runs every 15 minutes from now on. */
    private fun AlleTroDevViewModel.setBlobUpdateWorkerDelayToFifteenMinutes() {
        android.widget.Toast.makeText(requireContext(), "Blob Update Worker delay updated to 15 min.", android.widget.Toast.LENGTH_LONG).show()
        // 15 × 60 × 1000 gives 900000 milliseconds.
        AlleTroDevViewModel.showDuration(requireContext(), 15 * 60 * 1000L)
    }

    /** The blob update worker goes back to its default interval (24h). */
    private fun AlleTroDevViewModel.resetBlobUpdateWorkerDelay() {
        android.widget.Toast.makeText(requireContext(), "Blob Update Worker delay updated to default value (24h).", android.widget.Toast.LENGTH_LONG).show()
        // Null is passed in place of a duration.
        AlleTroDevViewModel.showDuration(requireContext(), null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view gets a fixed id and fills its parent; the compose content reads the view
        // model's state on each composition.
        return ComposeView(requireContext()).apply {
            id = R.id.alleTroDevFragment
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setContent {
                val uiState = viewModel.getUiState()

                AlleTroScreen(uiState)
            }
        }
    }

    companion object {
        /** Entry point with an explicit Composer, for the screen content lambdas: the whole screen. */
        @JvmStatic
        fun AlleTroSheet(fragment: AlleTroDevFragment, uiState: AlleTroDevUiState, composer: androidx.compose.runtime.Composer, changed: Int) {
            // The composable lambda is invoked as a plain function taking the composer and a
            // changed mask of 0, so the caller's changed value is not used.
            val content: @Composable () -> Unit = { fragment.AlleTroScreen(uiState) }
            @Suppress("UNCHECKED_CAST")
            (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
        }
    }
}

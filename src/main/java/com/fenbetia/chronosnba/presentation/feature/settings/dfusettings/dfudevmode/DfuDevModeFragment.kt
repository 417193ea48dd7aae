/*
 * Hosts a Compose screen inside a fragment: a header with a back action, a content block driven by
 * the view model's UI state, and a local "Custom Splitter" toggle that reveals a card showing a
 * fixed splitter value. The view model is built through a factory action and feeds the content
 * once per composition, while four function refs route the content's clicks back to the fragment
 * or the view model. Two activity-result launchers, registered at construction, hand picked-file
 * results to callbacks that are told apart by their index.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.dfudevmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.dfu2.DfuSettingsFragmentArgs
import com.bumptech.glide.d
import com.tissotwatches.smartwatch.solar.R
import components.DispatchUtils
import app.device2.DfuDevModeUiState as ConsentEntry
import app.device2.DfuDevModeFunctionRef
import app.device2.DfuDevModeViewModel
import app.device2.DfuDevModeViewModelFactoryAction
import app.device2.DfuFileResultCallback
import app.device2.DfuFragmentBase
import app.viewmodel.coroutines.FirmwareMetadata
import java.io.File
import app.di.SecondProviderHolder
import theme.AppTheme
import app.alarm.ui.WidgetComposables

class DfuDevModeFragment : DfuFragmentBase() {
    /**
     * Evaluates to "DfuDevModeFragment" and is reused as the navigation name.
     */
    private val screenTag = DfuDevModeFragment::class.java.simpleName
    override val navigationName: String
        get() = screenTag
    /**
     * Null means this screen reports no screen name of its own.
     */
    override val screenName: String?
        get() = null

    /**
     * Despite the name, this holds the navigation arguments, read lazily from the fragment's
     * arguments; navArgs throws IllegalStateException if none were set when first read.
     */
    val devModeViewModel by navArgs<DfuSettingsFragmentArgs>()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var dfuController: FirmwareMetadata
    private lateinit var secondProviderHolder: SecondProviderHolder
    /** The view model factory's provider holder, set by DfuFragmentBase's injection. */
    lateinit var dfuCallbacks: SecondProviderHolder
    /**
     * The factory producer runs only when the view model is first created; index 1 makes the
     * action yield a factory, while index 0 serves the back click below.
     */
    val dfuSettingsViewModel by viewModels<DfuDevModeViewModel>(
        factoryProducer = { DfuDevModeViewModelFactoryAction(this, 1)() as androidx.lifecycle.ViewModelProvider.Factory }
    )
    @JvmField
    var firmwareFile: File? = null
    /**
     * Launchers must be registered before the fragment is created, which property initializers
     * guarantee; callback index 0 and 1 tells the two file results apart.
     */
    val firmwareLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DfuFileResultCallback(this, 0) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)
    val dataFileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DfuFileResultCallback(this, 1) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is merely detached, so state survives detach and reattach during
            // fragment transitions.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // A stable view id lets the framework save and restore this view's state.
            id = R.id.dfuDevModeFragment
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                // viewModels is lazy, so the view model is first created here, on first
                // composition, and is scoped to this fragment.
                // The clicks: the DFU and metadata file pickers, the upload's Start and the firmware row's update (DfuDevModeFunctionRef).
                devModeContent(this@DfuDevModeFragment, dfuSettingsViewModel.uiState.value as ConsentEntry, DfuDevModeFunctionRef(this@DfuDevModeFragment, 0),
                    DfuDevModeFunctionRef(this@DfuDevModeFragment, 1), DfuDevModeFunctionRef(this@DfuDevModeFragment, 2), DfuDevModeFunctionRef(dfuSettingsViewModel, 3))
            }
        }
    }

    companion object {
        /** Flag value the file-pick result callbacks start from. */
        const val defaultFlag = 0

        /**
         * The click lambdas default to no-ops, so the content can be composed without wiring, for
         * example in a preview.
         */
        @Composable
        internal fun devModeContent(
            fragment: DfuDevModeFragment,
            entry: ConsentEntry,
            onB: () -> Unit = {},
            onC: () -> Unit = {},
            onD: () -> Unit = {},
            onE: () -> Unit = {},
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 15.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each back click builds a fresh action with index 0 and runs it.
                d.z("Dfu Dev Mode", onBackClick = { DfuDevModeViewModelFactoryAction(fragment, 0)() })
                Spacer(modifier = Modifier.height(20.dp))
                DfuDevModeContent(entry, onB, onC, onD, onE)
                // This is a member function, so it is called through the fragment passed in.
                fragment.splitterSettings()
            }
        }
    }

    @Composable
    fun splitterSettings() {
        Column(
            modifier = Modifier.padding(5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // remember keeps the toggle across recompositions only; it resets to false when the
            // view is recreated.
            val splitterEnabled = remember { mutableStateOf(false) }
            components.ToggleRow(
                label = "Custom Splitter",
                checked = splitterEnabled.value,
                modifier = Modifier.padding(bottom = 25.dp),
                onCheckedChange = { it: Boolean ->
                    splitterEnabled.value = it
                }
            )

            // The body text uses the theme's text color, while only the uppercased "WARNING :"
            // prefix takes the highlight color.
            val warningColor = AppTheme.appColors().textColor
            val message = buildAnnotatedString {
                withStyle(style = SpanStyle(color = AppTheme.appColors().highlightColor)) {
                    append("Warning :".uppercase())
                }
                append("Use only if you know what you are doing")
            }
            Text(message, color = warningColor)

            Spacer(modifier = Modifier.height(5.dp))

            // The card is composed only while the toggle is on.
            if (splitterEnabled.value) {
                // Because remember sits inside the if, the value goes back to 179 each time the
                // card leaves and re-enters composition; nothing writes it, so the card shows
                // "179.0".
                val customSplitterValue by remember { mutableStateOf(179f) }
                DispatchUtils.TitledCard("Custom Data Splitter") {
                    Text(text = customSplitterValue.toString())
                }
            }
        }
    }
}

/*
 * Shows the screen that searches for a watch to pair, and leaves it once the search ends, with a
 * Compose layout inside a ComposeView. On start the fragment does one of two things. If
 * PairingWatchViewModel holds a connection, it forwards it to the pairing screen. If it does not,
 * and both GPS and network location are on, it starts ScanLauncher with the location permission
 * launcher. While the view is started, it listens to connectionViewModel: a connected watch id
 * leads to the pairing screen and a connection failure leads to the SelnoVia screen, each carrying
 * the originId argument. The layout switches between a scan animation and an error image with help
 * buttons, driven by the searching state and location services, while the permission answer
 * reaches the Compose alert through locationPermissionRequest.
 */
package com.fenbetia.chronosnba.presentation.feature.lordaLor.search

import app.logging.TogLogger
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import lordalor.PairingWatchFragmentArgs
import lordalor.ActionPairingWatchFragmentToSelnoViaFragment
import app.connection.ConnectionUiState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenbetia.chronosnba.presentation.feature.connection.SearchingState
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import com.tissotwatches.smartwatch.solar.R
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject

class PairingWatchFragment : HiltFragmentBase() {
    override val screenName: String?
        get() = null

    override val navigationName = "PairingWatchFragment"

    val viewModel: PairingWatchViewModel by viewModels()
    /**
     * Gives the originId that every navigation out of this screen passes on unchanged.
     */
    private val navArgs: PairingWatchFragmentArgs by navArgs()

    /** Asks for the location permission the search needs; the answer goes to onLocationPermission. */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted -> onLocationPermission(isGranted) }

    /** The location permission's answer, asked for or already given: the alert's state, and once granted the search. */
    private fun onLocationPermission(isGranted: Boolean) {
        locationPermissionRequest(isGranted)
        if (isGranted) searchForDevice()
    }

    /**
     * Created disabled, so the dispatcher skips it while it stays disabled and back presses reach
     * the other callbacks.
     */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {  }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // Registered with the fragment as lifecycle owner, so the dispatcher drops it once the
        // fragment is destroyed; onDestroy also removes it directly.
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition's disposal to the view tree lifecycle, which in a fragment is
            // the view lifecycle owner, rather than to the view leaving its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            id = R.id.pairingWatchFragment
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setContent {
                ScanResultView()
            }
        }
    }

    override fun onDestroy() {
        stopSearching()
        super.onDestroy()

        backCallback.remove()
    }

    override fun onStart() {
        super.onStart()

        // A connection held by the view model takes priority over searching. It is cleared first,
        // so a later onStart, for example after returning from the pairing screen, does not
        // navigate with it again.
        viewModel.connection?.let { logicConnection ->
            // clear current connection reference
            viewModel.connection = null

            val directions = PairingWatchFragmentDirections.navigateToPairingFragment(
                connection = logicConnection, originId = navArgs.originId
            )
            findNavController().run {
                navigate(directions)
            }
        } ?: run {
            // Scanning starts here only when both location providers are on. Otherwise nothing is
            // launched, and the layout shows the error image and, while its flag allows, the
            // location alert.
            if (isLocationEnabled()) {
                TogLogger.logDebug(TogPrivacy.N, "Launch search")
                // ScanLauncher receives both the permission launcher and a callback, and both
                // routes end in onLocationPermission, which updates the alert and searches once
                // permission is granted.
                ScanLauncher.start(requireContext(), permissionLauncher) { isGranted ->
                    onLocationPermission(isGranted)
                }
                viewModel.scanner.scanning = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onViewCreated runs before onStart, so a connection left over from an earlier view is
        // dropped before onStart checks it.
        viewModel.connection = null

        viewLifecycleOwner.lifecycleScope.launch {
            // Each collector below runs only while the view is at least STARTED. Stopping the view
            // cancels them, and the next start launches them again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest drops the handling of an older value when a new one arrives; a
                    // true value is only logged.
                    viewModel.showMultiDevicesAlert.collectLatest { showAlert ->
                        if(showAlert) {
                            TogLogger.logDebug(TogPrivacy.N, "MultiDevices")
                        }
                    }
                }
                launch {
                    // The watch the search connected, once it is ready for the app: its configuration.
                    connectionViewModel.events.collect { watchId ->
                        findNavController().navigate(PairingWatchFragmentDirections.navigateToPairingFragment(watchId as String, navArgs.originId))
                    }
                }
                launch {
                    // The picked watch did not connect or authenticate: the pairing's failed result.
                    (connectionViewModel.uiState.value as ConnectionUiState).connectionFail.collect { failed ->
                        if (failed) {
                            // The failure flag is cleared before navigating, so the same failure
                            // is not acted on again when the flow is collected anew.
                            connectionViewModel.setConnectionFailed(false)
                            findNavController().navigate(ActionPairingWatchFragmentToSelnoViaFragment(navArgs.originId))
                        }
                    }
                }
            }
        }
    }

    /** "Can't find my watch": opens the list of watch models with their pairing help. */
    fun onHelpClick() {
        findNavController().navigate(
            PairingWatchFragmentDirections.actionPairingWatchFragmentToPairingHelpModelsFragment(navArgs.originId)
        )
    }

    fun isLocationEnabled(): Boolean {
        val locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Location counts as enabled only when both GPS and network providers are on, so GPS on
        // with network off gives false. The value is read on each call and is not observed, so
        // Compose sees a change only when it recomposes.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER)
    }

    /**
     * LocationPermission assigns this each time it composes, capturing its showLocationAlert
     * setter. onLocationPermission calls it, so composition must have run before a permission
     * answer is handled.
     */
    lateinit var locationPermissionRequest: ((Boolean) -> Unit)

    @Composable
    fun ContentView() {
        Column(
            Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The unable-to-find button sets the scanner's scanning flag to false, as the close
            // button in ScanResultView does.
            SmallButton(
                text = R.string.PairWatchScanScreen_Btn_UnableToFindWatch.stringResource().uppercase(Locale.ROOT),
                style = MaterialTheme.typography.headline18.copy(fontWeight = FontWeight.SemiBold),
                background = SolidColor(MaterialTheme.colors.accentSecondary),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                onClick = {
                    viewModel.scanner.scanning = false
                },
            )

            Spacer(Modifier.height(24.dp))

            // uppercase(Locale.ROOT) keeps the capitalisation independent of the device language.
            Text(
                text =  R.string.PairWatchScanScreen_Btn_CantFindWatch.stringResource().uppercase(Locale.ROOT),
                style = MaterialTheme.typography.headline18.copy(
                    fontWeight = FontWeight.SemiBold,
                    textDecoration = TextDecoration.Underline
                ),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickable { onHelpClick() },
                color = MaterialTheme.colors.accentPrimary,
            )
        }
    }

    @Composable
    fun LocationPermission() {
        // Starts true and survives recompositions through remember, so the alert can show on first
        // composition when location is off.
        var showLocationAlert by remember { mutableStateOf(true) }

        // Called with the outcome of the location permission request
        locationPermissionRequest = { isGranted ->
            showLocationAlert = isGranted
        }

        // The alert needs both the flag and location being off. A granted permission sets the flag
        // to true and a denied one to false, so after a denial the alert stays hidden even with
        // location off.
        if (showLocationAlert && !isLocationEnabled()) {
            Alert(
                title = R.string.Common_AlertTitle_LocationPermission.stringResource(),
                message = R.string.Common_AlertDescription_LocationPermission.stringResource(),
                button1 = AlertButton(
                    R.string.Common_Alert_GoToSettings.stringResource()
                ) {
                    // Clearing the flag before opening the system location settings keeps the
                    // alert hidden when the user returns, until a new permission answer sets it.
                    showLocationAlert = false
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                },
                button2 = AlertButton(
                    R.string.Common_Alert_Cancel.stringResource(),
                    color = MaterialTheme.colors.accentPrimary
                ) {
                    showLocationAlert = false
                },
            )
        }
    }

    @Composable
    fun ScanResultView() {
        LocationPermission()

        // WAITING stands in until the searching flow emits its first value.
        val state by connectionViewModel.searchingState.collectAsState(SearchingState.WAITING)

        // Only ERROR counts as unpairable; every other searching state keeps the normal scanning
        // screen.
        val canBePaired = state != SearchingState.ERROR

        // Keyed on canBePaired, the effect restarts only when that value flips, so the search is
        // stopped once each time the state turns to ERROR rather than on every recomposition.
        LaunchedEffect(canBePaired) {
            if (!canBePaired) {
                stopSearching()
            }
        }

        Box(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
        ) {
            CloseButton("", R.drawable.cross) {
                viewModel.scanner.scanning = false
            }

            // For example, state ERROR picks the unable-to-find title and description, and any
            // other state keeps the standard text.
            val titleRes = if (canBePaired) R.string.PairWatchScanScreen_Title else R.string.PairWatchScanScreen_Title_UnableToFindWatch
            val descriptionRes = if (canBePaired) R.string.PairWatchScanScreen_Description else R.string.PairWatchScanScreen_Description_UnableToFindWatch

            Column(
                Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = titleRes.stringResource().uppercase(Locale.ROOT),
                    style = MaterialTheme.typography.display16C,
                    color = MaterialTheme.colors.accentPrimary,
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .padding(top = 140.dp),
                    textAlign = TextAlign.Center,
                )

                Text(
                    text = descriptionRes.stringResource(),
                    style = MaterialTheme.typography.headline18.copy(fontWeight = FontWeight.SemiBold),
                    color = MaterialTheme.colors.accentPrimary,
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .padding(top = 50.dp),
                    textAlign = TextAlign.Center,
                )

                // The animation needs both a pairable state and location on. WAITING with GPS off
                // shows the standard title but the error image and help buttons.
                if (canBePaired && isLocationEnabled()) {
                    AndroidScanLottieView()
                } else {
                    Column(
                        Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // weight(1f) gives the image box the height left in the column, pushing
                        // the buttons to the bottom with the image resting just above them.
                        Box(
                            Modifier
                                .weight(1f)
                                .align(Alignment.CenterHorizontally)
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.img_pairing_watch_error),
                                contentDescription = "",
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(end = 48.dp),
                                alignment = Alignment.BottomCenter,
                            )
                        }

                        Box(
                            Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 44.dp)
                        ) {
                            ContentView()
                        }
                    }
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    @Composable
    fun AndroidScanLottieView() {
        // Picks the dark or light animation asset from the system theme.
        val name = if (isSystemInDarkTheme()) {
            "animations/scan_watch_dark.json"
        } else {
            "animations/scan_watch.json"
        }

        // The asset is opened and read in full on each composition, and use closes the reader
        // afterwards. If the activity is gone, the chain yields null and nothing is drawn.
        activity
            ?.applicationContext
            ?.assets
            ?.open(name)
            ?.bufferedReader()
            ?.use { reader ->
                val text = reader.readText()
                // An empty asset draws nothing. Otherwise the text goes through JSONObject, which
                // throws JSONException on invalid JSON, and is written back out as a string for
                // Lottie.
                if (text.isNotEmpty()) {
                    val json = JSONObject(text).toString()

                    // With cacheKey null, Lottie keeps this parsed composition out of its shared
                    // cache.
                    val composition by rememberLottieComposition(
                        spec = LottieCompositionSpec.JsonString(json),
                        cacheKey = null
                    )

                    // IterateForever loops the scan animation for as long as it stays in the
                    // layout.
                    LottieAnimation(
                        composition,
                        iterations = LottieConstants.IterateForever,
                        alignment = Alignment.Center,
                    )
                }
            }
    }
}

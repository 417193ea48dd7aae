/*
 * Handles the results of the screen's pickers and association flow and stores what they yield in
 * the fragment and its view model. A picked DFU file is copied to app storage and becomes the
 * fragment's cacheFile, which the upload callback needs. A picked metadata file is parsed into
 * FirmwareMetadata kept as deviceStore. An OK for type 2 restarts association, and the association
 * result yields a BluetoothDevice that is bonded and passed to the view model. File names in
 * progressText are updated through the private copy helper below, which keeps the other state
 * fields.
 */
package customerservice

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.companion.AssociationInfo
import android.companion.CompanionDeviceManager
import android.content.Context
import android.os.Build
import android.os.Parcelable
import android.util.JsonReader
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import com.fenbetia.chronosnba.presentation.feature.developermode.customerservice.CustomerServiceFragment
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import files.getFileName
import app.viewmodel.coroutines.FirmwareMetadata
import kotlinx.coroutines.launch
import app.logging.TogLogger
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.Locale

/** Callback for [androidx.activity.result.ActivityResultLauncher]; [type] selects which result is handled. */
class CustomerServiceResultHandler(
    private val fragment: CustomerServiceFragment,
    private val type: Int
) : ActivityResultCallback<ActivityResult> {
    /**
     * Each type serves one launcher, and results a branch does not accept are ignored, except that
     * an OK metadata result without a URI throws.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            // DFU file picked: copy it into the app's external files directory
            0 -> {
                when {
                    // A cancelled pick or a result without a URI matches no branch and changes
                    // nothing.
                    result.resultCode == Activity.RESULT_OK &&
                            result.data != null &&
                            result.data?.data != null -> {
                        result.data?.data?.let {
                            val fileName = getFileName(fragment.requireActivity(), it)
                            // Wrapping the name in File and taking its name keeps only the last
                            // path segment, so "dir/fw.bin" is copied to fw.bin directly under the
                            // external files directory, replacing any earlier file of that name.
                            val file = File(
                                File("${fragment.requireActivity().getExternalFilesDir(null)}"),
                                File("$fileName").name
                            )
                            // A failed copy is logged and leaves cacheFile and the view model
                            // untouched.
                            try {
                                // use closes both streams even when copyTo throws, and a null
                                // input stream is turned into an IOException so the catch below
                                // handles it.
                                fragment.requireActivity().contentResolver
                                    .openInputStream(it).use { inputStream ->
                                        file.outputStream().use { outputStream ->
                                            (inputStream ?: throw IOException("No input stream"))
                                                .copyTo(outputStream)
                                        }
                                    }
                            } catch (e: Exception) {
                                TogLogger.e(TogPrivacy.N, "Cannot open file: $e")
                                // Returns from the let block only, skipping the state updates
                                // below.
                                return@let
                            }

                            fragment.cacheFile = file
                            val viewModel = fragment.viewModel
                            viewModel.progressText = viewModel.progressText.copy(
                                dfuFileName = fragment.cacheFile?.name ?: "--"
                            )
                            // True unless the name is the "--" placeholder; after a copy of fw.bin
                            // the name is "fw.bin", so this becomes true.
                            viewModel.enabledState.value =
                                (viewModel.progressText.dfuFileName != "--")
                        }
                    }
                }
            }

            // Metadata file picked: read CRC and certificate from its JSON
            1 -> {
                when {
                    // Unlike type 0, a missing data Intent is ignored here, but an OK result whose
                    // Intent has no URI reaches the throw below.
                    result.resultCode == Activity.RESULT_OK &&
                            result.data != null -> {
                        result.data?.data?.let { uri ->
                            val fileName = getFileName(fragment.requireActivity(), uri)
                            try {
                                fragment.requireActivity().contentResolver.openInputStream(uri)!!.use {
                                    val jsonReader = JsonReader(
                                        InputStreamReader(
                                            it,
                                            StandardCharsets.UTF_8
                                        )
                                    )
                                    // The file must hold one top-level JSON object; otherwise
                                    // beginObject throws IllegalStateException, caught below, and
                                    // malformed JSON raises an IOException.
                                    jsonReader.beginObject()
                                    var crc: String? = null
                                    var certificate: String? = null

                                    // Only top-level keys count. Both spellings of each key are
                                    // read, a later duplicate replaces an earlier value, and other
                                    // values are skipped whole even when nested. A missing key
                                    // leaves its field null. nextString also returns numbers as
                                    // text, so {"crc32": 123} gives crc "123".
                                    while (jsonReader.hasNext()) {
                                        when (jsonReader.nextName()) {
                                            "CRC32", "crc32" -> crc = jsonReader.nextString()
                                            "firmware_certificate", "certificate" -> certificate =
                                                jsonReader.nextString()

                                            else -> jsonReader.skipValue()
                                        }
                                    }
                                    jsonReader.endObject()
                                    val deviceMap = FirmwareMetadata(fileName, crc, certificate)
                                    // deviceStore changes only after the whole object is read, so
                                    // a parse error keeps the earlier metadata.
                                    fragment.deviceStore = deviceMap
                                }
                            } catch (e: IOException) {
                                TogLogger.e(TogPrivacy.N, "Cannot open file: $e")
                            } catch (e: IllegalStateException) {
                                TogLogger.e(TogPrivacy.N, "Cannot read file: $e")
                            }
                            val viewModel = fragment.viewModel
                            // Runs after success and after a caught error alike, setting
                            // metadataFileName to the stored metadata's file name or "--" when
                            // none was ever read.
                            viewModel.progressText = viewModel.progressText.copy(
                                metadataFileName = fragment.deviceStore?.fileName ?: "--"
                            )
                        } ?: run {
                            // Thrown from the result callback itself; the catches above do not
                            // cover it.
                            throw FileNotFoundException("File not found")
                        }
                    }
                }
            }

            // An OK result restarts device association; any other code is ignored.
            2 -> {
                when {
                    result.resultCode == Activity.RESULT_OK -> {
                        fragment.startDeviceAssociation()
                    }
                }
            }

            // Companion device association result
            else -> {
                TogLogger.d(TogPrivacy.N, "onActivityResult ${result.resultCode}")
                // Activity.RESULT_OK is -1, so this accepts OK and any other negative code, while
                // RESULT_CANCELED (0) and positive codes are ignored.
                if (result.resultCode < 0) {
                    val intent = result.data
                    // From API 33 (TIRAMISU) the device is looked up by the MAC address in the
                    // AssociationInfo extra; below that it is read from the ScanResult extra.
                    val device: BluetoothDevice? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            val data = intent?.let {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    it.getParcelableExtra(
                                        CompanionDeviceManager.EXTRA_ASSOCIATION,
                                        AssociationInfo::class.java
                                    )
                                } else {
                                    @Suppress("DEPRECATION")
                                    it.getParcelableExtra<Parcelable>(CompanionDeviceManager.EXTRA_ASSOCIATION)
                                        as? AssociationInfo
                                }
                            }
                            val bluetoothManager =
                                fragment.context?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                            // Uppercasing matters because getRemoteDevice accepts only upper-case
                            // hex digits in the address.
                            bluetoothManager.adapter.getRemoteDevice(
                                data?.deviceMacAddress.toString().uppercase(Locale.ROOT)
                            )
                        } else if (intent != null) {
                            val scanResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                intent.getParcelableExtra(CompanionDeviceManager.EXTRA_DEVICE, ScanResult::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                intent.getParcelableExtra<Parcelable>(CompanionDeviceManager.EXTRA_DEVICE)
                                    as? ScanResult
                            }
                            // A missing or wrongly typed extra leaves the device null, which ends
                            // in the FAILURE toast.
                            scanResult?.device
                        } else {
                            null
                        }

                    device?.let {
                        TogLogger.d(TogPrivacy.N, "onActivityResult ${it.name}, ${it.address}, ${it.bondState}")
                        // createBond only starts bonding asynchronously: true means the request
                        // began, false means an immediate error, and the bond state changes later.
                        val createBond = it.createBond()
                        TogLogger.d(TogPrivacy.N, "createBond $createBond")

                        when {
                            createBond -> {
                                Toast.makeText(fragment.context, "Success ${it.address}", Toast.LENGTH_SHORT)
                                    .show()
                                val viewModel = fragment.viewModel
                                // refreshDeviceState is launched in viewModelScope only after
                                // setUpBondedDevice returns on coroutineScope, so the refresh
                                // follows the setup.
                                viewModel.coroutineScope.launch {
                                    viewModel.setUpBondedDevice(it)
                                    viewModel.viewModelScope.launch {
                                        viewModel.refreshDeviceState()
                                    }
                                }
                            }

                            else -> {
                                Toast.makeText(
                                    fragment.context,
                                    "UNBOUND: Please retry",
                                    Toast.LENGTH_SHORT
                                ).show()
                                val viewModel = fragment.viewModel
                                // A refused bond request still passes the device to the view
                                // model, after a retry toast.
                                viewModel.coroutineScope.launch {
                                    viewModel.handleUnbondedDevice(it)
                                }
                            }
                        }
                    } ?: run {
                        Toast.makeText(fragment.context, "FAILURE", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}

/** This state with other file names; the progress, button and firmware fields are kept. */
private fun app.device2.DfuDevModeUiState.copy(
    dfuFileName: String = this.dfuFileName,
    metadataFileName: String = this.metadataFileName,
) = app.device2.DfuDevModeUiState(
    dfuFileName, metadataFileName, progressStateFlow, buttonEnabled, actualFirmwareVersion, firmwareAvailable
)

package com.fenbetia.chronosnba.presentation.feature.developermode.customerservice

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.tissotble.worker.dfu.DfuWorker.DfuState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertArrayEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker
import standins.watch.WatchCertificateIssuer
import standins.watch.WatchStandIn
import java.io.File
import java.util.zip.CRC32

@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class])
class CustomerServiceTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Job 43: customer-service mode, with no account, associates the watch in range, connects and
     * selects it, and uploads the firmware file picked with its metadata to it, which installs it.
     */
    @Test
    fun watchIsConnectedAndUpdatedWithoutAnAccount() {
        val app = AppHost.app
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        val watch = WatchStandIn.create(WatchCertificateIssuer.fromBackend(AppHost.standIns.backend.certificateAuthority())).install()
        val activity = Robolectric.buildActivity(CustomerServiceActivity::class.java).setup().get()
        val screen = AppHost.awaitValue(what = "the customer-service screen") {
            activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<CustomerServiceFragment>().firstOrNull()
        }

        check(watch.answerAssociation(activity)) { watch.state().events }
        AppHost.awaitValue(120_000, "the selected watch: ${watch.state().events}") {
            screen.viewModel.viewState.selectedDevice.value?.takeIf { it.macAddress == watch.device().address }
        }

        val image = ByteArray(1000) { (it * 7).toByte() }
        val crc = java.lang.Long.toHexString(CRC32().apply { update(image) }.value)
        pick(activity, "Dfu", File(app.cacheDir, "watch.bin").apply { writeBytes(image) })
        pick(activity, "Metadata", File(app.cacheDir, "watch.json").apply { writeText("""{"crc32":"$crc"}""") })
        val uploader = screen.viewModel.viewState.selectedDevice.value!!.dfuWorker
        val finished = CoroutineScope(Dispatchers.IO).async { uploader.state.first { it == DfuState.FINISHED } }
        compose.onNodeWithText("Start").performClick()

        AppHost.await("the firmware installed on the watch", 60_000) { watch.state().firmwareInstalls == 1 && finished.isCompleted }
        assertArrayEquals(image, watch.state().firmwareImage)
    }

    /** Taps the [row] and answers the file chooser it opens with [file]. */
    private fun pick(activity: Activity, row: String, file: File) {
        compose.onNodeWithText(row).performClick()
        val chooser = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }
}

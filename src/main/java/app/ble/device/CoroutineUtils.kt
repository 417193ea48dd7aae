package app.ble.device

import android.content.Context
import app.bluetooth.BleDeviceManager
import app.bluetooth.ConfigBuilder
import app.integration.AppServices
import kotlinx.coroutines.CoroutineDispatcher

/** Helpers of the watch connection's set-up. */
internal object CoroutineUtils {

    /**
     * The device manager a [DeviceConnector] shares between its devices, built from a
     * ConfigBuilder: the app's default BLE settings, [ioDispatcher] for the BLE work and a plain
     * error handler.
     */
    @JvmStatic
    fun createBleDeviceManager(
        context: Context,
        ioDispatcher: CoroutineDispatcher,
        connector: DeviceConnector,
    ): BleDeviceManager {
        val builder = ConfigBuilder(context.applicationContext ?: context, ioDispatcher, AppServices())
        return BleDeviceManager(builder.context, builder.config, builder.ioDispatcher, builder.errorHandler)
    }
}

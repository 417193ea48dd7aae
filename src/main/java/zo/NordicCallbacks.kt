// Alias package: zo.a_2 is the Nordic BLE library's DataReceivedCallback.
package zo

typealias a_2 = no.nordicsemi.android.ble.callback.DataReceivedCallback

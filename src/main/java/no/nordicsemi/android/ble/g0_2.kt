// R8 name of the BLE library's status-text provider: the text shown for a connection attempt.
package no.nordicsemi.android.ble

interface g0_2 {
    fun c(): String
}

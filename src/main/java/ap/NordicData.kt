// Alias package: ap.a_2 is the Nordic BLE library's received value (no.nordicsemi.android.ble.data.Data).
package ap

typealias a_2 = no.nordicsemi.android.ble.data.Data

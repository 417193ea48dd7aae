// R8 name of a BLE library request type. Its only caller (FragmentHelpers.throwClassCastException)
// uses none of its members.
package no.nordicsemi.android.ble

interface t0_2

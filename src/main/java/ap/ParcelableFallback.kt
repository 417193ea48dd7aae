// The Nordic BLE library's received value (ap.a_2, no.nordicsemi.android.ble.data.Data) as app.alarm2.ParcelCreator
// reads it back from a parcel: the library's own parcel constructor.
package ap

import android.os.Parcel

/** A [no.nordicsemi.android.ble.data.Data] read from [parcel] as the library writes it. */
class ParcelableFallback(parcel: Parcel) : no.nordicsemi.android.ble.data.Data(parcel)

package app.ble2

import com.fenbetia.chronosnba.domain.model.WatchType
import com.tissotwatches.smartwatch.solar.R

/** The model's display name, which new watches of the model are named after. */
val WatchType.titleRes: Int
    get() = when (this) {
        WatchType.FenbetiaTTouchConnect -> R.string.Common_WatchModel_E32
        WatchType.FenbetiaSportConnect -> R.string.Common_WatchModel_E33
    }

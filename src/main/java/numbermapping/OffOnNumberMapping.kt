package numbermapping

import com.fenbetia.chronosnba.domain.model.settings.OffOnNumber
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWatch

/** The app's on/off sound or vibration mode as the watch's constant of the same name. */
fun OffOnNumber.toOffOnNumberWatch(): OffOnDataModelWatch = when (this) {
    OffOnNumber.OFF -> OffOnDataModelWatch.OFF
    OffOnNumber.ON -> OffOnDataModelWatch.ON
}

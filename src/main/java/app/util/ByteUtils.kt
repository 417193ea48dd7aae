package app.util

import com.fenbetia.chronosnba.domain.model.settings.OffOnNumber
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWatch
import numbermapping.toOffOnNumberWatch

/** Conversions of the app's settings to the forms the watch stores, for the demo watch. */
object ByteUtils {

    /** [value] as the watch's on/off-with-number constant. */
    @JvmStatic
    fun offOnNumberToWatch(value: OffOnNumber): OffOnDataModelWatch = value.toOffOnNumberWatch()
}

package n4

import app.track.points.ActivitySummary
import app.track.points.WayPoint
import org.xmlpull.v1.XmlSerializer
import xml.writeAttribute
import xml.writeTextElement

/**
 * R8-merged one-argument lambdas; [kind] selects the body and [first] and [second] are what it captured.
 * Kind 6 is the content of a GPX track point ("trkpt") for a waypoint ([first]) of an activity
 * ([second]): its lat and lon attributes, then its elevation and time, as the activity export writes
 * them.
 */
class c(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            6 -> {
                val serializer = arg as XmlSerializer
                val point = first as WayPoint
                second as ActivitySummary
                point.latitude?.let { serializer.writeAttribute("lat", it.toString()) }
                point.longitude?.let { serializer.writeAttribute("lon", it.toString()) }
                serializer.writeTextElement("ele", point.altitude.toString())
                serializer.writeTextElement("time", point.timestamp.toString())
            }
            // The developer menu pickers' wheel callback (ComposeHelpers): the wheel reports the index of the row
            // under the selector, and the picker's state ([first]) takes the item at that index of [second]
            // (24 activity type, 26 generation id, 27 step pattern; 25 a number into an int state).
            24, 26, 27 -> {
                @Suppress("UNCHECKED_CAST")
                (first as androidx.compose.runtime.MutableState<Any?>).value = (second as Array<*>)[(arg as Number).toInt()]
            }
            25 -> {
                (first as androidx.compose.runtime.MutableIntState).intValue =
                    ((second as List<*>)[(arg as Number).toInt()] as Number).toInt()
            }
        }
    }
}

/*
 * Writes an activity as GPX by nesting instances of one function object, each of which picks its
 * output by mode. A mode outside 0 to 3 opens gpx and hands over to mode 3. Mode 3 writes the root
 * attributes, metadata through mode 0 and trk through mode 2. Mode 2 adds trkseg through mode 1,
 * which emits one trkpt per located waypoint. Each nested writer is passed to writeElement with
 * its element name, so the element tree follows this call chain.
 */
package app.sync7

import com.fenbetia.chronosnba.domain.model.WatchType
import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType
import kotlin.math.roundToInt
import org.joda.time.format.ISODateTimeFormat
import org.xmlpull.v1.XmlSerializer
import app.track.points.WayPoint as ActivityPoint
import app.track.points.ActivitySummary
import app.track.points.HrmPoint
import xml.writeAttribute
import xml.writeElement
import xml.writeTextElement

/**
 * With the default mode 0, only the metadata content is written, so a caller that needs a whole
 * document passes a mode outside 0 to 3.
 */
class GpxElementWriter(private val exporter: XmlExporter, private val activity: ActivitySummary, private val mode: Int = 0) :
    (XmlSerializer) -> Unit {

    override fun invoke(xmlSerializer: XmlSerializer) {
        writeXml(xmlSerializer)
    }

    fun writeXml(serializer: XmlSerializer) {
        when (mode) {
            0 -> {
                // Writes the activity's display name and its start time in ISO format without
                // milliseconds.
                serializer.writeTextElement("name", activity.getDisplayName2(exporter.context))
                serializer.writeTextElement("time", activity.start.toString(ISODateTimeFormat.dateTimeNoMillis()))
            }
            1 -> {
                // Both lists are sorted by time, so the search below can resume from index i
                // instead of rescanning from the start.
                val sortedWps = activity.wayPoints.sortedBy { it.timestamp }
                val sortedHrm = activity.hrmPoints.sortedBy { it.timestamp }
                // Latitude and longitude are set right after startTag, as XmlSerializer requires
                // for attributes. The heart-rate extension is written only when an HRM point is
                // given.
                val write : (ActivityPoint, HrmPoint?) -> Unit = { wp : ActivityPoint, hrm:HrmPoint? ->
                    serializer.startTag(null, "trkpt")
                    wp.latitude?.let { serializer.attribute(null, "lat", it.toString()) }
                    wp.longitude?.let { serializer.attribute(null, "lon", it.toString()) }
                    serializer.writeTextElement("ele", wp.altitude.toString())
                    serializer.writeTextElement("time", wp.timestamp.toString())
                    hrm?.let {
                        serializer.startTag(null, "extensions")
                        serializer.startTag(null, "gpxtpx:TrackPointExtension")
                        serializer.writeTextElement("gpxtpx:hr", it.hrmValue.toString())
                        serializer.endTag(null, "gpxtpx:TrackPointExtension")
                        serializer.endTag(null, "extensions")
                    }
                    serializer.endTag(null, "trkpt")
                }

                var i = 0
                for (wp in sortedWps) {
                    if (wp.latitude == null || wp.longitude == null) continue
                    /// Looking for the HRM points around the Waypoint
                    var previous = maxOf(i - 1, 0)
                    var next = 0
                    var found = false
                    // Scans from i for the first HRM point at or after the waypoint, while
                    // previous tracks the last one before it. i then moves to that match, so the
                    // next waypoint resumes there. If no HRM point follows, next falls back to
                    // previous. With no HRM points at all, both stay 0, and the point is written
                    // without a heart rate.
                    for (index in i..sortedHrm.lastIndex) {
                        sortedHrm.getOrNull(index)?.let { pt ->
                            val millis = wp.timestamp.millis - pt.timestamp.millis
                            if (millis <= 0) {
                                if (millis >= 0) previous = index
                                next = index
                                i = if (next == previous) previous else index
                                found = true
                                return@let
                            }
                            previous = index
                        }
                        if (found || index == sortedHrm.lastIndex) {
                            break
                        }
                    }
                    if (!found) next = previous

                    // This covers exact time matches, waypoints before the first HRM point and
                    // waypoints after the last one, each of which takes the nearest HRM value
                    // unchanged.
                    if (previous == next) {
                        write(wp, sortedHrm.getOrNull(previous))
                        continue
                    }
                    /// previous is the latest HRM point prior waypoint
                    /// next is the first HRM point post waypoint
                    val previousHrmPoint =
                        sortedHrm.getOrNull(previous)
                    val nextHrmPoint =
                        sortedHrm.getOrNull(next)
                    if (previousHrmPoint == null) {
                        write(wp, nextHrmPoint)
                        break
                    }
                    if (nextHrmPoint == null) {
                        write(wp, previousHrmPoint)
                        break
                    }
                    // We compute an interpolated HRM from the points before and after the waypoint
                    val seconds =
                        (nextHrmPoint.timestamp.millis - previousHrmPoint.timestamp.millis) / 1000.0
                    val delta =
                        (nextHrmPoint.hrmValue - previousHrmPoint.hrmValue).toDouble() / seconds
                    val inteHrm = previousHrmPoint.hrmValue + delta * ((wp.timestamp.millis -
                            previousHrmPoint.timestamp.millis) / 1000)
                    val interpolatedHrmPoint = HrmPoint(
                        inteHrm.roundToInt(), wp.activityId, wp.timestamp
                    )
                    write(wp, interpolatedHrmPoint)
                }
            }
            2 -> {
                // Because this is a when expression over the enum, it must stay exhaustive, so a
                // new ActivityType needs a case here. UNKNOWN writes an empty sport_type.
                val sportType = when (activity.activityType) {
                    ActivityType.UNKNOWN -> ""
                    ActivityType.HIKING -> "Hike"
                    ActivityType.RUNNING -> "Run"
                    ActivityType.CYCLING -> "Ride"
                    ActivityType.WORKOUT -> "Workout"
                }
                serializer.writeTextElement("sport_type", sportType)
                // Add trkseg
                serializer.writeElement("trkseg", GpxElementWriter(exporter, activity, 1))
            }
            3 -> { // Add header information

                // Also exhaustive, so each WatchType needs a creator name.
                val creator = when (activity.watchType) {
                    WatchType.FenbetiaTTouchConnect -> "Demo Watch Alpha"
                    WatchType.FenbetiaSportConnect -> "Demo Watch Beta"
                }
                // Attributes come before metadata and trk because XmlSerializer accepts them only
                // before a start tag's content.
                serializer.writeAttribute("creator", creator)
                serializer.writeAttribute("data_type", "gpx")
                serializer.writeAttribute("version", "1.1")
                serializer.writeAttribute("xmlns","http://www.topografix.com/GPX/1/1")
                serializer.writeAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance")
                serializer.writeAttribute("xmlns:gpxtpx", "http://www.garmin.com/xmlschemas/TrackPointExtension/v1")
                serializer.writeAttribute("xsi:schemaLocation", "http://www.topografix.com/GPX/1/1 http://www.topografix.com/GPX/1/1/gpx.xsd")
                serializer.writeElement("metadata", GpxElementWriter(exporter, activity))
                serializer.writeElement("trk", GpxElementWriter(exporter, activity, 2))
            }
            else -> {
                serializer.writeElement("gpx", GpxElementWriter(exporter, activity, 3))
            }
        }
    }
}

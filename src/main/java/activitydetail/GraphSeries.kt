@file:JvmName("GraphSeries")

package activitydetail

import android.util.LongSparseArray
import org.joda.time.DateTime

/**
 * Lays a series onto the shared time axis. Every axis time gets a point: the series' own point
 * where it has one, otherwise a point interpolated between its neighbours (held flat before the
 * first and after the last point), marked as not genuine. An empty series stays empty.
 */
fun alignToAxis(series: List<ElementPoint>, axis: List<DateTime>): List<ElementPoint> {
    if (series.isEmpty()) return emptyList()
    val sorted = series.sortedBy { it.timestamp.millis }
    val result = ArrayList<ElementPoint>(axis.size)
    var next = 0
    for (time in axis) {
        val millis = time.millis
        while (next < sorted.size && sorted[next].timestamp.millis < millis) next++
        val point = when {
            next < sorted.size && sorted[next].timestamp.millis == millis -> sorted[next]
            next == 0 -> ElementPoint(time, sorted[0].value, false)
            next >= sorted.size -> ElementPoint(time, sorted[sorted.size - 1].value, false)
            else -> {
                val before = sorted[next - 1]
                val after = sorted[next]
                val span = (after.timestamp.millis - before.timestamp.millis).toDouble()
                val ratio = (millis - before.timestamp.millis) / span
                ElementPoint(time, before.value + (after.value - before.value) * ratio, false)
            }
        }
        result.add(point)
    }
    return result
}

/**
 * Keeps one point per step seconds, keyed by its offset in seconds from the first point. The
 * points are kept as they are (not copied), so later changes to them show in the array.
 */
fun sampleEvery(step: Int, series: List<ElementPoint>): LongSparseArray<ElementPoint> {
    val result = LongSparseArray<ElementPoint>()
    if (series.isEmpty()) return result
    val start = series[0].timestamp.millis
    for (point in series) {
        val seconds = (point.timestamp.millis - start) / 1000
        val key = seconds - seconds % step.coerceAtLeast(1)
        if (result.indexOfKey(key) < 0) result.put(key, point)
    }
    return result
}

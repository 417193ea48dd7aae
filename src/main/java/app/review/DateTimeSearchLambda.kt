package app.review

import common.SharedUtils
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import org.joda.time.format.DateTimeFormatter
/**
 * Two-argument lambda shared by several call sites; [kind] selects date formatting (0),
 * character search (1) or coroutine context merging (any other value).
 */
class DateTimeSearchLambda(
    private val captured: Serializable?,
    private val flag: Boolean,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Each branch casts its arguments to the types it expects, so arguments that don't match kind
     * throw ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            val lDate = first as DateTime
            val lTimeFormat = second as DateTimeFormatter
            // A null captured zone falls back to the default zone.
            val zone = captured as DateTimeZone?
            SharedUtils.concat(
                lTimeFormat.print(lDate.withZone(zone ?: DateTimeZone.getDefault())),
                " ",
                app.internal.j_2.t(flag, zone, lDate),
            )
        }
        1 -> {
            val input = first as CharSequence
            val startIndex = (second as Number).toInt()
            // flag is passed as ignoreCase, and a negative start counts as zero.
            val index = input.indexOfAny(captured as CharArray, startIndex, flag)
            // A match yields its position and a delimiter length of one
            if (index < 0) null else index to 1
        }
        else -> (first as CoroutineContext).plus(second as CoroutineContext.Element)
    }
}

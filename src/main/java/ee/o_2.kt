// Hands on to androidx.compose.runtime.Composer (the group, node and key-hash calls that close and open a Layout), b0.e1_2 (rowMeasurePolicy)
// and app.logging.TogLogger (v).
package ee

import app.internal.asComposable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object o_2 {
    /** Writes the compound key hash into the node when inserting or when the remembered hash differs. */
    @JvmStatic
    fun q(hash: Int, composer: Composer, value: Int, setter: Any) {
        if (composer.inserting || composer.rememberedValue() != hash) {
            composer.updateRememberedValue(hash)
            @Suppress("UNCHECKED_CAST")
            composer.apply(value, setter as Any?.(Int) -> Unit)
        }
    }

    /** One end per flag: endNode for true, endReplaceableGroup for false. */
    @JvmStatic
    fun y(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        for (isNode in booleanArrayOf(first, second, third, fourth)) {
            if (isNode) composer.endNode() else composer.endReplaceableGroup()
        }
    }

    /** One end per flag, for three groups: endNode for true, endReplaceableGroup for false. */
    @JvmStatic
    fun x(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (isNode in booleanArrayOf(first, second, third)) {
            if (isNode) composer.endNode() else composer.endReplaceableGroup()
        }
    }

    /** Logs message followed by value as an error of the given privacy (TogLogger.logError). */
    @JvmStatic
    fun v(message: String, value: Any?, privacy: com.fenbetia.tissotlogger.enumeration.TogPrivacy, throwable: Throwable?, mask: Int) {
        app.logging.TogLogger.logError(privacy, message + value, throwable)
    }

    /** Materializes the node's modifier (content(updater)) and starts the content's group. */
    @JvmStatic
    fun r(changed: Int, content: Any, updater: Any?, composer: Composer, key: Int) {
        @Suppress("UNCHECKED_CAST")
        asComposable<(Any?, Composer, Int) -> Unit>(content).invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** startReplaceableGroup(key), rowMeasurePolicy, startReplaceableGroup(nextKey). */
    @JvmStatic
    fun e(composer: Composer, key: Int, horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical,
          policyComposer: Composer, nextKey: Int): MeasurePolicy {
        composer.startReplaceableGroup(key)
        val policy = b0.e1_2.a(horizontalArrangement, verticalAlignment, policyComposer)
        policyComposer.startReplaceableGroup(nextKey)
        return policy
    }

    /**
     * The developer pickers' selection callbacks, remembered in the composer: 4 a picked day replaces the date of the
     * selected DateTime (in UTC, keeping its time); 5 the wheel's index picks that ANCS category.
     */
    @JvmStatic
    fun p(state: androidx.compose.runtime.MutableState<Any?>, which: Int, composer: Composer): Any {
        val callback: (Any?) -> Unit = if (which == 4) {
            { day ->
                val date = day as java.time.LocalDate
                val current = (state.value as org.joda.time.DateTime?) ?: org.joda.time.DateTime.now(org.joda.time.DateTimeZone.UTC)
                state.value = current.withZone(org.joda.time.DateTimeZone.UTC).withDate(date.year, date.monthValue, date.dayOfMonth)
            }
        } else {
            { index -> state.value = com.fenbetia.chronosnba.domain.model.AncsCategory.values()[(index as Number).toInt()] }
        }
        composer.updateRememberedValue(callback)
        return callback
    }
}


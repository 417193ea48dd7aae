/*
 * Packs several unrelated two-argument callbacks into one Function2 whose kind field picks the
 * behaviour and fixes how target and both arguments are cast. Kinds 0 and 1 are composable bodies
 * routed through render, kind 2 adds an HTTP request header, kinds 3 and 4 append a multi-valued
 * entry through appendAll, and any other kind runs one step of a context fold for a SafeCollector.
 * Only that last branch returns a number; the others return Unit. A kind paired with the wrong
 * target or argument types fails with ClassCastException.
 */
package app.lordalor

import androidx.compose.material.z8_2
import androidx.compose.runtime.Composer
import com.fenbetia.chronosnba.presentation.feature.lordaLor.configuration.ConfigurationLordaLorFragment
import app.compose.ComposeUtils
import url.parts.b0_2
import java.net.HttpURLConnection
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import io.ktor.util.StringValuesBuilder as m_2
import sa.ComposeStrings
import app.metrics2.MeasureUnitItem

class ComposeLambda(
    private val target: Any,
    private val kind: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            // changed arrives as a boxed number and is narrowed to Int for the skip test inside
            // render.
            0, 1 -> render(p1 as Composer, (p2 as Number).toInt())
            2 -> {
                // addRequestProperty appends rather than replaces, so a repeated key leaves every
                // value on the connection.
                val key = p1 as String
                val value = p2 as String
                (target as HttpURLConnection).addRequestProperty(key, value)
            }
            3, 4 -> appendAll(p1 as String, p2 as List<String>)
            else -> {
                // Counts context elements while checking that emissions come from the collecting coroutine
                var count = (p1 as Number).toInt()
                val element = p2 as CoroutineContext.Element
                val key = element.key
                // Looks up the same key in the collecting coroutine's context; the result is null
                // when the collector has no such element.
                val collectElement = (target as SafeCollector<*>).collectContext[key]
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParentJob = element as Job?
                    while (true) {
                        if (emissionParentJob == null) {
                            break
                        }
                        // Climbs only through ScopeCoroutine wrappers; e.g. an emitting
                        // ScopeCoroutine whose parent is the collecting job stops on that parent,
                        // while a differing job that is not a ScopeCoroutine stops at once and
                        // fails the check below.
                        if (emissionParentJob === collectJob || emissionParentJob !is ScopeCoroutine<*>) {
                            break
                        }
                        emissionParentJob = emissionParentJob.parent
                    }
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                    emissionParentJob + ", expected child of " + collectJob +
                                    ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // When both jobs are null the check passes and count stays as it is; otherwise
                    // the matched job counts as one element.
                    return if (collectJob != null) count + 1 else count
                }
                if (element !== collectElement) {
                    // A mismatch drives the total to Int.MIN_VALUE, so later increments keep it
                    // far below any real element count.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                return count
            }
        }
        return Unit
    }

    fun appendAll(key: String, values: List<String>) {
        if (kind == 3) {
            (target as b0_2).i.c(key, values)
        } else {
            (target as m_2).appendAll(key, values)
        }
    }

    fun render(composer: Composer, changed: Int) {
        if (kind == 0) {
            val fragment = target as ConfigurationLordaLorFragment
            // Draws unless the masked changed bits equal 2 and the composer reports skipping; e.g.
            // changed 2 with skipping true jumps to the group end, while changed 0 always draws.
            if ((changed and 0x0000000b) != 0x00000002 || !(composer as Composer).skipping) {
                fragment.ScreenContent(composer, 8)
            } else {
                (composer as Composer).skipToGroupEnd()
            }
        } else {
            val w = target as MeasureUnitItem
            if ((changed and 0x0000000b) != 0x00000002 || !(composer as Composer).skipping) {
                // The text is a literal 0 followed by the unit's short label, read through
                // ComposeStrings.
                val fullText = String.format(
                    "0 %s",
                    ComposeStrings.stringOf(w.unit.getShortRes(), composer)
                )
                val textStyle = ComposeUtils.typography(composer).body()
                z8_2.b(
                    fullText,
                    null,
                    ComposeUtils.colors(composer).secondaryText(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    0,
                    0,
                    65530
                )
            } else {
                (composer as Composer).skipToGroupEnd()
            }
        }
    }
}

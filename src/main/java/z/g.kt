/*
 * Suspending function that picks a path by comparing abs(b) with abs(c.g): at or below it calls
 * p_2.b with a tracking callback; above it delegates to k_2.b with b, d_2, c and e.
 */
package z

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import app.core.s1_2

class g(
  private val b: Float,
  private val d_2: s1_2,
  private val c: k_2,
  private val e: (Float) -> Unit,
) : suspend (CoroutineScope) -> a_2 {
  override suspend fun invoke(scope: CoroutineScope): a_2 {
    // Small velocities animate straight to the closest offset, larger ones take the other path
    return if (abs(b) <= abs(c.g)) {
      val initialValue = c.a.c(0.0f, c.e_2)
      // Each callback value is subtracted from this running total before e sees it, so a start of
      // 10 and a value of 3 gives e(7).
      var valueCalls = Ref.FloatRef()
      valueCalls.element = initialValue
      p_2.b(d_2, initialValue, initialValue, cq.a_2.g(b, 28), c.d_2) {
        valueCalls.element = valueCalls.element - it
        e(valueCalls.element)
      }
    } else {
      k_2.b(b, d_2, c, e)
    }
  }
}

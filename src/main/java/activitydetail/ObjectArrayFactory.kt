package activitydetail

import kotlinx.coroutines.flow.Flow as Flow2

// Creates an empty slot array sized to the given elements.
class ObjectArrayFactory(val elements: Array<Flow2<*>>, val kind: Int) :
  () -> Array<Any?> {
  /**
   * Both kinds return a new all-null array with one slot per element.
   */
  override fun invoke(): Array<Any?> {
    return when (kind) {
      0 -> arrayOfNulls(elements.size)
      else -> arrayOfNulls(elements.size)
    }
  }
}

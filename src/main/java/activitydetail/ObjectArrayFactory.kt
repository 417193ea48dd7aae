package activitydetail

import kotlinx.coroutines.flow.Flow

// Creates an empty slot array sized to the given elements.
class ObjectArrayFactory(val elements: Array<Flow<*>>, val kind: Int) :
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

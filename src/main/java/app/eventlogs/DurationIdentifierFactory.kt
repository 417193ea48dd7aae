/*
 * Wraps a DurationIdentifier and an integer into a new DurationLog on each call.
 */
package app.eventlogs

import com.fenbetia.tissotble.models.eventlogs.DurationIdentifier

class DurationIdentifierFactory : Function2<DurationIdentifier, Int, DurationLog> {
  override operator fun invoke(identifier: DurationIdentifier, intValue: Int): DurationLog {
    return DurationLog(identifier, intValue)
  }

  companion object {
    /**
     * Shared instance, exposed to Java as a static field.
     */
    @JvmField
    val INSTANCE = DurationIdentifierFactory()
  }
}

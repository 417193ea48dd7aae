/*
 * Wraps an AverageIdentifier and an integer into a new AverageLog on each call.
 */
package app.eventlogs

import com.fenbetia.tissotble.models.eventlogs.AverageIdentifier

class AverageIdentifierFactory : Function2<AverageIdentifier, Int, AverageLog> {
  override operator fun invoke(identifier: AverageIdentifier, intValue: Int): AverageLog {
    return AverageLog(identifier, intValue)
  }

  companion object {
    /**
     * Shared instance, exposed to Java as a static field.
     */
    @JvmField
    val INSTANCE = AverageIdentifierFactory()
  }
}

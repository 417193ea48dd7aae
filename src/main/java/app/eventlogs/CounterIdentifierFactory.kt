/*
 * Wraps a CounterIdentifier and an integer into a new CounterLog on each call.
 */
package app.eventlogs

import com.fenbetia.tissotble.models.eventlogs.CounterIdentifier

class CounterIdentifierFactory : Function2<CounterIdentifier, Int, CounterLog> {
  override operator fun invoke(identifier: CounterIdentifier, intValue: Int): CounterLog {
    return CounterLog(identifier, intValue)
  }

  companion object {
    /**
     * Shared instance, exposed to Java as a static field.
     */
    @JvmField
    val INSTANCE = CounterIdentifierFactory()
  }
}

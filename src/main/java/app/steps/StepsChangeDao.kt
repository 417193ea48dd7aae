package app.steps

import org.joda.time.DateTime
import steps2.StepsChangeEntity
import steps2.StepsChangeWithEntities

/**
 * Room DAO of the StepsChange table (with its StepsBroadcast rows), implemented by StepsChangeDao2.
 */
interface StepsChangeDao {
    /** Every stored steps change with its broadcast rows. */
    fun getAllStepsChanges(): List<StepsChangeWithEntities>

    /** Stores the change, replacing a row with the same id. */
    suspend fun insertChange(change: StepsChangeEntity)

    /** Deletes the changes dated at [date]. */
    suspend fun delete(date: DateTime)

    /** Empties the StepsChange table. */
    suspend fun clearAll()
}

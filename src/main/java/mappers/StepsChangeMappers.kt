package mappers

import app.changes.steps.StepsChange
import app.sync4.Broadcast2
import app.sync4.WatchDestination
import com.fenbetia.chronosnba.data.changemanager.models.Operation
import com.fenbetia.chronosnba.data.changemanager.models.Status
import endpoint.WatchRef
import steps2.StepsChangeWithEntities
import steps2.StepsChangeEntity
import org.joda.time.DateTime
import java.util.UUID

/** The serial number of a watch destination; null for any other destination. */
fun WatchRef.toSerialNumber(): String? = (this as? WatchDestination)?.sn

/**
 * The stored change as a StepsChange carrying [op]: one broadcast per stored row that names a
 * destination watch, with its stored status.
 */
fun StepsChangeWithEntities.asChange(op: Operation): StepsChange {
    val broadcasts = entities.mapNotNull { entity ->
        entity.destinationWatchSN?.let { sn -> Broadcast2(WatchDestination(sn), Status.valueOf(entity.broadcastStatus)) }
    }.toSet()
    return StepsChange(stepsChange.sourceWatchSN, stepsChange.id, stepsChange.date, op, broadcasts)
}

/** The StepsChange row of a change. */
fun StepsChangeEntity(changeId: UUID, sourceWatchSN: String?, date: DateTime): StepsChangeEntity =
    StepsChangeEntity(changeId, sourceWatchSN, date)

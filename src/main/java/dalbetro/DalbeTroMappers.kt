package dalbetro

import app.watch.DalbeTro
import com.fenbetia.chronosnba.data.local.database.entities.steps.DalbeTroEntity
import app.internal.j_2
import org.joda.time.DateTimeZone

/**
 * The stored log as the watch's DalbeTro, with its start and end shown in [zone] when one is
 * given (the T1 dates are kept as stored).
 */
fun j_2.Companion.y0(entity: DalbeTroEntity, zone: DateTimeZone?): DalbeTro = DalbeTro(
    entity.id,
    entity.isSensorOff,
    entity.walkSteps,
    entity.runSteps,
    entity.duration,
    entity.distance,
    entity.burnedEnergy,
    if (zone == null) entity.start else entity.start.withZone(zone),
    if (zone == null) entity.end else entity.end.withZone(zone),
    entity.startT1,
    entity.endT1,
)

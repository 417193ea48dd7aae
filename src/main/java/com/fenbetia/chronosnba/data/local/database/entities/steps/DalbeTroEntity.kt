/*
 * Holds one user's step record over a time span: walk and run step counts, duration, distance,
 * burned energy, a sensor-off flag and two start/end pairs of instants. Equality checks every
 * field but compares the four DateTime values by instant only, so the same moment in different
 * zones still matches. Hashing uses id alone, and toString renders the record as indented JSON.
 */
package com.fenbetia.chronosnba.data.local.database.entities.steps

import org.joda.time.DateTime as DateTimeValue
import org.json.JSONObject
import timeutils.formatDate
import java.util.UUID

data class DalbeTroEntity(
    var id: UUID = UUID.randomUUID(),
    var rev: String? = null,
    val userId: Int,
    val isSensorOff: Boolean = false,
    val walkSteps: Int = 0,
    val runSteps: Int = 0,
    val duration: Int = 0,
    val distance: Int = 0,
    val burnedEnergy: Int = 0,
    val start: DateTimeValue,
    val end: DateTimeValue,
    val startT1: DateTimeValue,
    val endT1: DateTimeValue
) {
    // Date fields are compared by their raw values
    override fun equals(other: Any?): Boolean {
        // Null or any other type is never equal.
        if(other !is DalbeTroEntity) return false

        return id == other.id
                && rev == other.rev
                && userId == other.userId
                && isSensorOff == other.isSensorOff
                && walkSteps == other.walkSteps
                && runSteps == other.runSteps
                && duration == other.duration
                && distance == other.distance
                && burnedEnergy == other.burnedEnergy
                && start.millis == other.start.millis
                && end.millis == other.end.millis
                && startT1.millis == other.startT1.millis
                && endT1.millis == other.endT1.millis
    }

    /**
     * Records that are equal under equals always share an id, so the hash contract holds, but
     * different revisions of one id land in the same bucket.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        val json = JSONObject()
        json.put("id", id.toString())
        // With org.json, putting a null rev removes the key, so a record with no revision prints
        // no rev field.
        json.put("rev", rev)
        json.put("userId", userId)
        json.put("isSensorOff", isSensorOff)
        json.put("walkSteps", walkSteps)
        json.put("runSteps", runSteps)
        json.put("duration", duration)
        json.put("distance", distance)
        json.put("burnedEnergy", burnedEnergy)
        json.put("start", start.formatDate())
        json.put("end", end.formatDate())
        json.put("startT1", startT1.formatDate())
        json.put("endT1", endT1.formatDate())

        // Nested values are indented two spaces per level.
        return json.toString(PRINT_INDENT_SPACE)
    }

    companion object {
        private const val PRINT_INDENT_SPACE = 2
    }
}

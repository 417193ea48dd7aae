package app.data.dao

import app.dispatch.h0_2
import url.parts.UuidConverter

/**
 * Room DAO of the HrmPoints table (the heart-rate points of an activity): [idStatement] deletes the
 * points of one activity id (QueryCallable kind 3).
 */
class HeartRateDao(@JvmField val db: h0_2) {

    @JvmField val uuidConverter: UuidConverter = UuidConverter()

    @JvmField val idStatement: q.d = object : q.d(db) {
        override fun m(): String = "DELETE FROM HrmPoints WHERE activityId = ?"
    }
}

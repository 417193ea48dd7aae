package activitydb

import app.activity2.ActivityEntity
import app.activity2.WayPointEntity
import kotlinx.coroutines.flow.Flow
import java.util.UUID

/**
 * Room access to the Activity table and its WayPoints (ActivityDaoImpl is the implementation).
 */
interface ActivityDao {
    /** The newest activity that has a duration (startT1 != endT1), or null when there is none. */
    fun getLastActivity(): Flow<ActivityEntity?>

    /** Activities whose start and end watch times are equal. */
    fun getZeroDurationActivities(): Flow<List<ActivityEntity>>

    suspend fun findActivity(id: UUID): ActivityEntity?

    /** The activity's waypoints in timestamp order. */
    suspend fun getWayPoints(activityId: UUID): List<WayPointEntity>

    suspend fun insertActivity(activityEntity: ActivityEntity)
}

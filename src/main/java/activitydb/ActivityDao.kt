package activitydb

import app.activity.ActivityWithWayPointsRelation
import app.activity2.ActivityEntity
import app.activity2.HrmPointEntity
import app.activity2.SpeedPointEntity
import app.activity2.WayPointEntity
import kotlinx.coroutines.flow.Flow
import java.util.UUID
import org.joda.time.DateTime

/**
 * Room access to the Activity table and its WayPoints, HrmPoints and SpeedPoints (ActivityDaoImpl
 * is the implementation). Flows re-emit whenever one of those tables changes.
 */
interface ActivityDao {
    /** The newest activity that has a duration (startT1 != endT1) with its points, or null when there is none. */
    fun getLastActivity(): Flow<ActivityWithWayPointsRelation?>

    /** Same as [getLastActivity]. */
    fun observeLastActivity(): Flow<ActivityWithWayPointsRelation?>

    /** Activities whose start and end watch times are equal, with their points. */
    fun getZeroDurationActivities(): Flow<List<ActivityWithWayPointsRelation>>

    /** Every activity with its points, newest first. */
    fun observeAllActivities(): Flow<List<ActivityWithWayPointsRelation>>

    /** One activity with its points, or null while it does not exist. */
    fun observeActivityWithPoints(activityId: UUID): Flow<ActivityWithWayPointsRelation?>

    suspend fun findActivity(id: UUID): ActivityEntity?

    suspend fun getActivities(ids: List<UUID>): List<ActivityEntity>

    /** Ids of the activities that have a duration (startT1 != endT1). */
    suspend fun getValidActivityIds(): List<UUID>

    /** Ids of every activity except the [nbLastCreatedToKeep] newest. */
    suspend fun loadActivities(nbLastCreatedToKeep: Int): List<UUID>

    /** Ids of activities holding points, except the newest created and most recently opened ones. */
    suspend fun getActivityIdsWithPointsToDelete(nbLastCreatedToKeep: Int, nbLastAccessedToKeep: Int): List<UUID>

    /** The activity's waypoints in timestamp order. */
    suspend fun getWayPoints(activityId: UUID): List<WayPointEntity>

    suspend fun getHrmPoints(activityId: UUID): List<HrmPointEntity>

    suspend fun getSpeedPoints(activityId: UUID): List<SpeedPointEntity>

    suspend fun insertActivity(activityEntity: ActivityEntity)

    suspend fun insertActivities(activities: List<ActivityEntity>)

    suspend fun updateActivity(activityEntity: ActivityEntity)

    suspend fun updateActivities(activities: List<ActivityEntity>)

    /** Stores the three point lists in one transaction. */
    suspend fun insertPoints(wayPoints: List<WayPointEntity>, hrmPoints: List<HrmPointEntity>, speedPoints: List<SpeedPointEntity>)

    suspend fun deleteActivity(activityId: UUID)

    suspend fun deleteAllActivities()

    /** Marks the activities' points as not loaded, so they are fetched again when needed. */
    suspend fun resetPointsLoaded(activityIds: List<UUID>)

    suspend fun deleteWayPoints(activityIds: List<UUID>)

    suspend fun deleteHrmPoints(activityIds: List<UUID>)

    suspend fun deleteSpeedPoints(activityIds: List<UUID>)

    /** Stores when the activity was last opened (its lastAccessDate). */
    suspend fun setOpenedAt(activityId: UUID, openedAt: DateTime)
}

/*
 * Navigation directions from the dashboard to the activity detail destination, carrying one
 * activity UUID under the "activityId" argument key.
 */
package app.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tissotwatches.smartwatch.solar.R
import java.io.Serializable
import java.util.UUID

data class ActivityDetailNavAction(
  val activityId: UUID,
) : NavDirections {
  override val actionId: Int = R.id.action_dashboardFragment_to_activityDetailFragment

  /**
   * Builds a new Bundle on every read. java.util.UUID is Serializable but not Parcelable, so the
   * putSerializable branch is the one taken and the throw is not reached for UUID.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
        result.putParcelable("activityId", activityId as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
        result.putSerializable("activityId", activityId as Serializable)
      } else {
        throw UnsupportedOperationException("${UUID::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun toString(): String =
    "ActionDashboardFragmentToActivityDetailFragment(activityId=$activityId)"
}

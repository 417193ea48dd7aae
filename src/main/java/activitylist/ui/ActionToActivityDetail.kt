/*
 * Navigation directions that carry one activity UUID to the activity detail destination. A new
 * arguments bundle is built on every read, with the id stored under the key "activityId".
 */
package activitylist.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tissotwatches.smartwatch.solar.R
import java.io.Serializable
import java.util.UUID

data class ActionToActivityDetail(
    val activityId: UUID
) : NavDirections {

    override val actionId: Int = R.id.action_activityListFragment_to_activityDetailFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // UUID implements Serializable but not Parcelable, so this check fails and the value
            // is stored with putSerializable. The throwing branch is reached only by a type that
            // implements neither.
            if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
                bundle.putParcelable("activityId", activityId as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
                bundle.putSerializable("activityId", activityId as Serializable)
            } else {
                throw UnsupportedOperationException(
                    UUID::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return bundle
        }

    override fun toString(): String =
        "ActionActivityListFragmentToActivityDetailFragment(activityId=$activityId)"
}

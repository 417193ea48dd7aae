/*
 * Defines a navigation action to the full-screen map that carries one activity UUID. b() gives the
 * action's resource id, and a() packs the id into a new Bundle under the key "activityId".
 */
package activitydetail

import android.os.Bundle
import android.os.Parcelable
import com.tissotwatches.smartwatch.solar.R
import java.io.Serializable
import java.util.UUID

data class ActionActivityDetailFragmentToActivityDetailFullScreenMapFragment(
    val activityId: UUID
) : f4.d0_2 {
    override fun b(): Int = R.id.action_activityDetailFragment_to_activityDetailFullScreenMapFragment

    override fun a(): Bundle {
        val result = Bundle()
        // java.util.UUID is Serializable but not Parcelable, so the putSerializable branch is the
        // one taken.
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putParcelable("activityId", activityId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
            result.putSerializable("activityId", activityId as Serializable)
        } else {
            throw UnsupportedOperationException(UUID::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}

/*
 * Navigation directions to the pairing help info destination, carrying a watch type and an origin
 * id as bundle arguments. The bundle is built fresh on each read of arguments, and equality and
 * hashing compare both fields, so two instances with the same values count as equal.
 */
package lordalor.helpmodels.lambdas

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenbetia.chronosnba.domain.model.WatchType
import com.tissotwatches.smartwatch.solar.R
import java.io.Serializable

class ActionPairingWatchToHelpInfo(val watchType: WatchType, val originId: Int) : NavDirections {
    override val actionId: Int = R.id.action_pairingWatchFragment_to_pairingHelpInfoFragment

    override val arguments: Bundle
        get() = Bundle().also {
            // The watch type is stored as Parcelable when its class implements that, otherwise as
            // Serializable; enums are Serializable, and any other type makes the getter throw.
            if (Parcelable::class.java.isAssignableFrom(WatchType::class.java)) {
                it.putParcelable("watchType", watchType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WatchType::class.java)) {
                it.putSerializable("watchType", watchType as Serializable)
            } else {
                throw UnsupportedOperationException("${WatchType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            it.putInt("originId", originId)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionPairingWatchToHelpInfo) return false
        if (watchType != other.watchType) return false
        return originId == other.originId
    }

    override fun hashCode(): Int {
        var result = watchType.hashCode()
        // The usual 31-multiplier combination, consistent with equals over the same two fields.
        result = 31 * result + originId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionPairingWatchFragmentToPairingHelpInfoFragment(watchType=$watchType, originId=$originId)"
    }
}

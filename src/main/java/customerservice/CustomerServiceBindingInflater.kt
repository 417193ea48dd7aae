/*
 * Inflates the customer service layout into its binding, in the form of a generated binding's
 * inflate function. The layout is inflated detached and added to the parent only when asked. It is
 * then checked for the required fragment container and wrapped with its root cast to
 * ConstraintLayout.
 */
package customerservice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import com.fenbetia.chronosnba.databinding.FragmentCustomerServiceBinding
import com.tissotwatches.smartwatch.solar.R
import app.compose.text.FlowUtils

object CustomerServiceBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCustomerServiceBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentCustomerServiceBinding {
        val root = inflater.inflate(
            R.layout.fragment_customer_service,
            parent,
            false
        )

        if (attachToParent) {
            parent!!.addView(root)
        }

        val fragmentId = R.id.fragment
        // Only presence is checked; the container view is not kept, and a missing one throws with
        // its resource name.
        if ((FlowUtils.findChildViewById(root, fragmentId) as FragmentContainerView?) == null) {
            throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(R.id.fragment)
            )
        }

        return FragmentCustomerServiceBinding(root as ConstraintLayout)
    }
}

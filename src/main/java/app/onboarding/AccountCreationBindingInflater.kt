/*
 * Builds an AccountCreationBinding from the account_creation layout and can be passed wherever a
 * three-argument inflate function is expected. The root is inflated detached, added to the parent
 * only on request, and checked for the host fragment container before it is wrapped.
 */
package app.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.fenbetia.chronosnba.databinding.AccountCreationBinding
import com.tissotwatches.smartwatch.solar.R

object AccountCreationBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> AccountCreationBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AccountCreationBinding {
        val root: View = inflater.inflate(R.layout.account_creation, parent, false)
        // Callers must supply a non-null parent when attachToParent is true, or the !! throws.
        if (attachToParent) {
            parent!!.addView(root)
        }
        val i: Int = R.id.account_creation_host_fragment
        val view: FragmentContainerView? = ViewBindings.findChildViewById(root, i)
        // A missing container fails at once, and the message names the resource.
        if (view == null) {
            val missingId: String = root.resources.getResourceName(R.id.account_creation_host_fragment)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        } else {
            // Assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return AccountCreationBinding(root as ConstraintLayout)
        }
    }
}

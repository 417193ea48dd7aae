/*
 * Builds no-argument callbacks for the contact permission screen, each closing over the fragment:
 * re-check the permission, request READ_CONTACTS, go on to the phone call permission screen, or
 * pop back.
 */
package app.permission2

import androidx.navigation.fragment.findNavController
import com.fenbetia.chronosnba.presentation.feature.permission.contact.ContactPermissionFragment

internal fun ContactPermissionAction(fragment: ContactPermissionFragment): () -> Unit = {
    fragment.checkPermission()
}

internal fun requestContactsPermissionAction(fragment: ContactPermissionFragment): () -> Unit = {
    fragment.permissionLauncher.launch("android.permission.READ_CONTACTS")
}

/**
 * The isNavigatingFromDashboard flag from this screen's arguments is forwarded to the next screen.
 */
internal fun continueAction(fragment: ContactPermissionFragment): () -> Unit = {
    fragment.findNavController().navigate(ActionContactPermissionFragmentToPhoneCallPermissionFragment(fragment.args.isNavigatingFromDashboard))
}

internal fun backAction(fragment: ContactPermissionFragment): () -> Unit = {
    fragment.findNavController().popBackStack()
}

package com.fenbetia.chronosnba.presentation.feature.permission.contact

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import app.permission2.ContactPermissionContent
import app.permission2.ContactPermissionFragmentArgs
import app.permission2.ContactPermissionFragmentBase
import app.permission2.backAction
import app.permission2.continueAction
import app.permission2.requestContactsPermissionAction
import com.mapbox.common.location.compat.CallbackDispatcher
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.launch
import theme.AppTheme

/**
 * Asks for the permission to read the contacts, so that the watch shows the caller's name on an
 * incoming call. The chain goes on to the incoming-calls screen in the first watch onboarding.
 */
class ContactPermissionFragment : ContactPermissionFragmentBase() {

    override val screenName: String = "permission_contacts_screen"
    override val navigationName: String = "ContactPermissionFragment"

    val args by navArgs<ContactPermissionFragmentArgs>()

    val snackbarHostState = SnackbarHostState()

    /** The grant or denial comes back through CallbackDispatcher case 28 (onPermissionResult). */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        @Suppress("UNCHECKED_CAST")
        (CallbackDispatcher(this, 28) as ActivityResultCallback<Boolean>),
    )

    /** The scaffold's snackbar host. */
    fun dmState(): SnackbarHostState = snackbarHostState

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            id = R.id.contactPermissionFragment
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setContent { ContactPermissionContent(this@ContactPermissionFragment).invoke() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch { firebaseAnalyticsRepository.logScreenView(screenName) }
    }

    override fun onResume() {
        super.onResume()
        if (isGranted()) {
            checkPermission()
        }
    }

    @Composable
    fun Content() {
        AppTheme.PermissionScreen(
            titleRes = R.string.PermissionContactsScreen_Title,
            descriptionRes = R.string.PermissionContactsScreen_Description,
            buttonTextRes = R.string.PermissionContactsScreen_Btn_EnableContacts,
            illustration = {},
            onSkipActionRequested = { checkPermission() },
            onEnableActionRequested = requestContactsPermissionAction(this),
        )
    }

    /** The same screen for callers that hold an explicit composer. */
    fun ScreenContent(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (ContactPermissionContent(this) as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    fun isGranted(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED

    fun onPermissionResult() {
        if (isGranted()) {
            checkPermission()
        }
    }

    /**
     * Leaves the screen, granted or skipped: in the first watch onboarding on to the incoming-calls
     * screen, anywhere else back.
     */
    fun checkPermission() {
        // The result callback and onResume can both get here; only the first leaves the screen.
        if (findNavController().currentDestination?.id != R.id.contactPermissionFragment) return
        AppTheme.safeNavigate {
            if (args.isFirstWatchOnboarding) continueAction(this).invoke() else backAction(this).invoke()
        }
    }
}

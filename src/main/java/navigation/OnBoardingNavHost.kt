package navigation

import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.fenbetia.chronosnba.databinding.AccountCreationBinding
import com.tissotwatches.smartwatch.solar.R

/**
 * The onboarding's screens: the account-creation layout, whose NavHostFragment runs the
 * account_creation_nav_graph. [navigationState] follows the screen shown; when the host starts
 * afresh (nothing restored by the fragments) on another screen than the one remembered, it goes
 * back to the remembered one.
 */
@Composable
fun OnBoardingNavHost(navigationState: MutableState<Int?>) {
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            val binding = AccountCreationBinding.inflate(LayoutInflater.from(context))
            val activity = context as FragmentActivity
            // The host fragment is created with the view; it is reached once the view is attached.
            binding.root.post {
                val host = activity.supportFragmentManager
                    .findFragmentById(R.id.account_creation_host_fragment) as? NavHostFragment
                    ?: return@post
                val navController = host.navController
                val remembered = navigationState.value
                if (remembered != null &&
                    navController.currentDestination?.id != remembered &&
                    navController.graph.findNode(remembered) != null
                ) {
                    navController.navigate(remembered)
                }
                navController.addOnDestinationChangedListener { _, destination, _ ->
                    navigationState.value = destination.id
                }
            }
            binding.root
        },
    )
}

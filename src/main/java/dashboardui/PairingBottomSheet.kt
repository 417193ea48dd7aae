/*
 * Draws a pairing invitation inside a Material bottom sheet using Compose. onCreateView returns a
 * ComposeView holding a themed column with an icon, a title, a Continue button and a Skip link.
 * Continue runs startPairingFlow, which closes the sheet and then navigates through the parent
 * fragment's NavController. Skip only dismisses the sheet. The composition is disposed together
 * with the sheet's view tree rather than with the fragment itself.
 */
package dashboardui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import app.dashboard.ActionDashboardFragmentToPairingNavGraph
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tissotwatches.smartwatch.solar.R
import components.GradientButton
import components.LinkButton
import theme.AppTheme

/**
 * Sheet shown over the dashboard when pairing starts: it invites the user to pair a watch. Continue
 * opens the pairing flow from the dashboard (the fragment that showed this sheet); Skip closes the
 * sheet.
 */
class PairingBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // Disposal is tied to the view tree's lifecycle owner (the fragment's view lifecycle), so
        // recomposition stops when the sheet's view is destroyed even if the fragment object lives
        // on.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            AppTheme {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_watch_empty),
                        contentDescription = null,
                        tint = AppTheme.colors.accent,
                        modifier = Modifier.size(64.dp),
                    )
                    Spacer(Modifier.height(16.dp))
                    Text(
                        text = stringResource(R.string.DashboardScreen_Label_EmptyWidgetAddWatch),
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.title,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(Modifier.height(24.dp))
                    // The brush is a SolidColor of the accent, so this gradient button draws a
                    // single flat colour.
                    GradientButton(
                        text = stringResource(R.string.Common_Btn_Continue),
                        brush = SolidColor(AppTheme.colors.accent),
                        modifier = Modifier.fillMaxWidth().height(50.dp),
                        onClick = { startPairingFlow() },
                    )
                    LinkButton(
                        text = stringResource(R.string.Common_Link_Skip),
                        color = AppTheme.colors.textPrimary,
                        modifier = Modifier.fillMaxWidth().height(50.dp),
                        onClick = { dismiss() },
                    )
                }
            }
        }
        return composeView
    }

    private fun startPairingFlow() {
        // The sheet is a child of the dashboard, whose navigation holds the pairing graph action.
        val host = parentFragment ?: return dismiss()
        // The sheet is closed before navigating so that it is not left open over the pairing flow;
        // host was read beforehand.
        dismiss()
        // findNavController throws when the host is not inside a NavHost, and navigate throws when
        // the current destination has no such action.
        host.findNavController().navigate(ActionDashboardFragmentToPairingNavGraph())
    }
}

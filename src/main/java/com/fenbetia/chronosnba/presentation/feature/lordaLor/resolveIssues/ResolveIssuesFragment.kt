/*
 * Shows the steps for resolving pairing issues in a ComposeView. Its content comes from
 * ResolveIssuesContent, which is built with this fragment. screenConfig supplies the drawable
 * behind the screen, and onTryAgain returns to the pairing screen. ResolveIssueContent draws the
 * screen from top to bottom: a back arrow, the title, the description, four numbered Step rows and
 * a try-again button. Both the back arrow and the button call findNavController, so they need the
 * fragment attached.
 */
package com.fenbetia.chronosnba.presentation.feature.lordaLor.resolveIssues

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import app.watch.resolve.LordaLorHiltFragment
import app.watch.resolve.ResolveIssuesContent
import com.tissotwatches.smartwatch.solar.R
import components.AppButton
import java.util.Locale
import theme.appColors
import theme.appTypography

/**
 * Opened from the pairing result when pairing failed: the steps that resolve the usual pairing
 * issues, and a button back to the pairing screen to try again.
 */
class ResolveIssuesFragment : LordaLorHiltFragment() {

    /**
     * The name of this screen as handed to the LordaLorHiltFragment base class.
     */
    override val navigationName: String = "ResolveIssuesFragment"

    /**
     * The screen name also handed to the base class, in the same lower-case, underscore-joined
     * style.
     */
    override val screenName: String = "pair_watch_resolve_issues_screen"

    /**
     * Each call builds a new ComposeView, so the screen is composed again whenever the fragment's
     * view is recreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The view tree lifecycle of a fragment's view is its view lifecycle. The composition
            // is therefore disposed when the fragment's view is destroyed, not when the view is
            // merely detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // A view id lets the framework save and restore this view's state.
            id = R.id.resolveIssuesFragment
            // MATCH_PARENT in both directions makes the view fill its container.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Index 1 draws the screen frame around the content (index 0), see ResolveIssuesContent.
            val content = ResolveIssuesContent(this@ResolveIssuesFragment, 1)
            // The content object is called with the current composer and a change flag of 0.
            setContent { content(androidx.compose.runtime.currentComposer, 0) }
        }

    /** What the screen frame draws behind the content. */
    fun screenConfig(): Int = R.drawable.img_pairing_watch_error

    /** Back to the pairing screen, over which the pairing result was shown, to pair again. */
    fun onTryAgain() {
        // With inclusive false, every destination above pairingWatchFragment is popped and the
        // pairing screen stays on top. If that destination is not on the back stack, the call
        // returns false and nothing is popped.
        findNavController().popBackStack(R.id.pairingWatchFragment, false)
    }

    @Composable
    fun ResolveIssueContent() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(appColors().screenBackground),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(Modifier.fillMaxWidth().padding(16.dp)) {
                // The back arrow uses navigateUp, which leaves by one step. onTryAgain instead
                // pops back to the pairing screen.
                Icon(
                    painter = painterResource(R.drawable.ic_baseline_arrow_back_24),
                    contentDescription = stringResource(R.string.Common_Btn_Back),
                    tint = appColors().primaryText,
                    modifier = Modifier.size(24.dp).clickable { findNavController().navigateUp() },
                )
            }
            // Locale.ROOT keeps the uppercasing independent of the device language.
            Text(
                text = stringResource(R.string.ResolveIssuesScreen_Title).uppercase(Locale.ROOT),
                modifier = Modifier.fillMaxWidth(0.9f).padding(top = 24.dp),
                color = appColors().primaryText,
                textAlign = TextAlign.Center,
                style = appTypography().title,
            )
            Text(
                text = stringResource(R.string.ResolveIssuesScreen_Description),
                modifier = Modifier.fillMaxWidth(0.9f).padding(top = 16.dp),
                color = appColors().secondaryText,
                textAlign = TextAlign.Center,
                style = appTypography().body,
            )
            // weight(1f) gives the steps column the height left after the header and button, which
            // pushes the button to the bottom.
            Column(
                modifier = Modifier.weight(1f).padding(horizontal = 24.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // The numbers are written out by hand, so adding or reordering a step means
                // changing both the number and the string.
                Step(1, R.string.ResolveIssuesScreen_Step1)
                Step(2, R.string.ResolveIssuesScreen_Step2)
                Step(3, R.string.ResolveIssuesScreen_Step3)
                Step(4, R.string.ResolveIssuesScreen_Step4)
            }
            Box(Modifier.padding(start = 16.dp, end = 16.dp, bottom = 44.dp)) {
                // The label is uppercased with Locale.ROOT, the same way as the title. A tap
                // returns to the pairing screen.
                AppButton(
                    text = stringResource(R.string.ResolveIssuesScreen_Btn_TryAgain).uppercase(Locale.ROOT),
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    textStyle = appTypography().button,
                    backgroundColor = appColors().button,
                    onClick = { onTryAgain() },
                )
            }
        }
    }

    /** One numbered step of the list. */
    @Composable
    private fun Step(number: Int, textRes: Int) {
        Row {
            // The number keeps a 12 dp gap before the step text.
            Text(
                text = "$number.",
                modifier = Modifier.padding(end = 12.dp),
                color = appColors().primaryText,
                style = appTypography().body,
            )
            // Placed after the number in the Row, this text is measured in the width that is left,
            // so long steps wrap beside the number.
            Text(
                text = stringResource(textRes),
                color = appColors().primaryText,
                style = appTypography().body,
            )
        }
    }
}

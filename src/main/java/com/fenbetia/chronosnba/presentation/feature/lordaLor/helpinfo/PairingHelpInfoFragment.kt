/*
 * Shows a Compose help screen, hosted in a fragment, for the watch model passed in as a navigation
 * argument. onCreateView builds a ComposeView whose content is ModelSelectedContent, fed with
 * args.watchType. That composable lays out a title, the model's picture, three numbered steps
 * drawn by ListItem and a bottom button. Both the back-arrow lambda and the button call
 * navigateUp, so the screen's only way out is back to the previous destination.
 */
package com.fenbetia.chronosnba.presentation.feature.lordaLor.helpinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.d
import com.fenbetia.chronosnba.domain.model.WatchType
import com.tissotwatches.smartwatch.solar.R
import components.AppButton
import app.analytics.BaseFragment
import app.pairing.help.PairingHelpInfoFragmentArgs
import java.util.Locale
import theme.appColors
import theme.appTypography

class PairingHelpInfoFragment: BaseFragment() {
    private val tagName = "PairingHelpInfoFragment"
    private val analyticsScreenName = "pair_watch_model_selected_screen"

    /**
     * Read lazily from the fragment's arguments on first access, which happens inside setContent,
     * so the arguments must be present by the time the view is created.
     */
    private val args: PairingHelpInfoFragmentArgs by navArgs()

    override val screenName: String? get() = analyticsScreenName
    override val navigationName: String? get() = tagName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view leaves the window, so composables do not
            // outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            id = R.id.pairingHelpInfoFragment
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The watch type decides which drawable the screen shows.
            setContent { ModelSelectedContent(args.watchType) }
        }
    }

    @Composable
    fun ModelSelectedContent(watchType: WatchType) {
        // The outer column fills the screen; the inner weighted column takes whatever height
        // remains after the back-arrow row and the button box.
        Column(modifier = Modifier.background(appColors().background).fillMaxSize()) {
            // header with back arrow
            d.z("", R.drawable.ic_baseline_arrow_back_24, { findNavController().navigateUp() })

            // SpaceBetween spreads the title, image and steps over the weighted height, so gaps
            // grow on tall screens instead of leaving space at the bottom.
            Column(
                modifier = Modifier.weight(1f, fill = true),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Locale.ROOT keeps upper-casing independent of the device language, so
                // locale-specific casing rules do not alter the title.
                Text(
                    text = stringResource(R.string.PairWatchModelSelectedScreen_Title).uppercase(Locale.ROOT),
                    modifier = Modifier.fillMaxWidth(0.9f).padding(top = 8.dp),
                    color = appColors().text,
                    textAlign = TextAlign.Center,
                    style = appTypography().title
                )

                // Width is 75% of the column, with height capped at 230dp. Fit scales the picture
                // down to keep its aspect ratio within both limits. A null description marks it as
                // decorative for accessibility.
                Image(
                    painter = painterResource(watchType.drawableRes),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth(0.75f)
                        .heightIn(max = 230.dp)
                        .padding(vertical = 2.dp)
                        .align(Alignment.CenterHorizontally),
                    contentScale = ContentScale.Fit
                )

                ListItem(1, R.string.PairWatchModelSelectedScreen_List1)

                ListItem(2, R.string.PairWatchModelSelectedScreen_List2)

                // Passing a lambda, even an empty one, makes onClick non-null, so this third step
                // renders underlined while steps 1 and 2 do not.
                ListItem(3, R.string.PairWatchModelSelectedScreen_List3) {
                }
            }

            Box(modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp, bottom = 44.dp)) {
                // Behaves like the back arrow: tapping it pops this screen via navigateUp.
                AppButton(
                    text = stringResource(R.string.PairWatchModelSelectedScreen_Btn_TryAgain).uppercase(Locale.ROOT),
                    textStyle = appTypography().body.copy(fontWeight = FontWeight.Bold),
                    backgroundColor = appColors().button,
                    modifier = Modifier.fillMaxWidth(1f).height(50.dp),
                    onClick = { findNavController().navigateUp() }
                )
            }
        }
    }

    @Composable
    fun ListItem(number: Int, textRes: Int, onClick: (() -> Unit)? = null) {
        // The row is clickable even when onClick is null; a tap then does nothing. Setting
        // indication to null removes the press ripple, and remember keeps one interaction source
        // across recompositions. Because padding comes after clickable, the padded area also
        // responds to taps.
        Row(modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onClick?.invoke() }
            .padding(horizontal = 44.dp, vertical = 16.dp)
        ) {
            // clickable items are underlined
            val decoration = if (onClick == null) TextDecoration.None else TextDecoration.Underline
            Text(
                text = number.toString(),
                modifier = Modifier,
                color = appColors().text,
                textAlign = TextAlign.Start,
                style = appTypography().label
            )
            // merge applies bold and the chosen decoration on top of the theme's body style,
            // keeping its other attributes.
            Text(
                text = stringResource(textRes),
                modifier = Modifier.padding(start = 14.dp),
                color = appColors().text,
                textAlign = TextAlign.Start,
                style = appTypography().body.merge(
                    TextStyle(fontWeight = FontWeight.Bold, textDecoration = decoration)
                )
            )
        }
    }
}

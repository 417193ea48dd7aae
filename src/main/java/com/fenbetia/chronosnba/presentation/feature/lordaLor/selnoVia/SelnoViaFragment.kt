/*
 * Shows the outcome of a watch pairing attempt as a full-screen Compose screen inside a Fragment,
 * taking every text, size, animation and action from the success flag in its navigation arguments.
 * onCreateView builds a ComposeView that renders SelnoViaContent, while onResume separately runs
 * PairingResultCheck against this fragment each time it returns to the foreground. On success the
 * screen offers a single continue button wired to SelnoViaAction with code 1. On failure it shows
 * a close control, a try-again button that pops the back stack, and an underlined recovery label
 * wired to SelnoViaAction with code 3.
 */
package com.fenbetia.chronosnba.presentation.feature.lordaLor.selnoVia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.b1_2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.bumptech.glide.d
import com.tissotwatches.smartwatch.solar.R
import components.WhiteButton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.selnoVia.HiltFragment
import app.selnoVia.SelnoViaFragmentArgs
import app.selnoVia.PairingResultCheck
import app.selnoVia.SelnoViaAction
import theme.appColors
import theme.appTypography
import java.util.Locale

@AndroidEntryPoint
class SelnoViaFragment : HiltFragment() {
    private val pairingState: SelnoViaViewModel by viewModels()
    /**
     * Built lazily from the fragment's arguments on first access; its success flag is the only
     * input that picks between the two layouts below.
     */
    val state: SelnoViaFragmentArgs by navArgs()
    override val navigationName: String = "SelnoViaFragment"

    /**
     * A getter that always returns null, so this screen reports no screen name.
     */
    override val screenName: String?
        get() = null

    override fun onResume() {
        super.onResume()
        // Runs inside lifecycleScope, so the check is cancelled if the fragment's lifecycle is
        // destroyed, and a new launch happens on every resume, not only the first.
        lifecycleScope.launch {
            PairingResultCheck(this@SelnoViaFragment).check()
        }
    }

    @Composable
    fun SelnoViaContent() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(appColors().screenBackground)
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Success pushes the title further down (120dp against 80dp) and uses a smaller
                // animation box (154dp against 200dp); the 200dp failure box sits under a shorter
                // top gap.
                val titleTopPadding = if (state.success) 120.dp else 80.dp
                val animationSize = if (state.success) 154.dp else 200.dp
                // Only the failure layout gets this extra element; its callback pops the back
                // stack, the same as the try-again button.
                if (!state.success) {
                    d.z("", R.drawable.cross) { findNavController().popBackStack() }
                }
                Text(
                    text = stringResource(
                        if (state.success) R.string.PairWatchSuccessScreen_Title else R.string.PairWatchFailedScreen_Title
                    ).uppercase(Locale.ROOT),
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .padding(top = titleTopPadding),
                    color = appColors().primaryText,
                    textAlign = TextAlign.Center,
                    minLines = 2,
                    style = appTypography().title,
                )
                // This spacer and the matching one after the animation share the leftover height
                // equally (weight 1f each), which centres the animation between the title and the
                // buttons.
                Spacer(Modifier.weight(1f))
                val animationName =
                    if (state.success) "animations/success.json" else "animations/error.json"
                // The asset is chosen by outcome and opened through the activity's application
                // context; if the fragment has no activity, reader is null and the animation is
                // simply not drawn.
                val reader = activity?.applicationContext?.assets?.open(animationName)?.bufferedReader()
                reader?.use {
                    val jsonString = it.readText()
                    // An empty file skips the animation. Otherwise the text is parsed into a
                    // JSONObject and serialized again, so Lottie receives the JSON string that
                    // org.json produces, not the raw file text.
                    if (jsonString.isNotEmpty()) {
                        val composition =
                            rememberLottieComposition(LottieCompositionSpec.JsonString(JSONObject(jsonString).toString()))
                        Box(Modifier.size(animationSize)) {
                            LottieAnimation(
                                composition = composition.value,
                                modifier = Modifier.wrapContentSize()
                            )
                        }
                    }
                }
                Spacer(Modifier.weight(1f))
                Box(Modifier.padding(bottom = 16.dp)) {
                    // One brush value is shared by whichever button is shown, so both outcomes use
                    // the same button background.
                    val buttonBrush = b1_2.e(appColors().buttonBackground)
                    if (state.success) {
                        WhiteButton(
                            text = stringResource(R.string.PairWatchSuccessScreen_Btn_Continue).uppercase(Locale.ROOT),
                            brush = buttonBrush,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            onClick = SelnoViaAction(this@SelnoViaFragment, 1),
                        )
                    } else {
                        // The Column is aligned to the bottom centre of the enclosing Box and
                        // stacks the try-again button above the recovery label.
                        Column(
                            Modifier
                                .padding(bottom = 16.dp)
                                .align(Alignment.BottomCenter)
                        ) {
                            // This only pops this screen off the back stack, back to the pairing
                            // screen.
                            WhiteButton(
                                text = stringResource(R.string.PairWatchFailedScreen_Btn_TryAgain).uppercase(Locale.ROOT),
                                brush = buttonBrush,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp, vertical = 8.dp),
                                onClick = { findNavController().popBackStack() },
                            )
                            // The recovery label opens the steps that resolve pairing issues.
                            Text(
                                text = stringResource(R.string.PairWatchFailedScreen_Label_RecoveryProcess).uppercase(
                                    Locale.ROOT
                                ),
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(horizontal = 16.dp, vertical = 8.dp)
                                    .clickable(onClick = SelnoViaAction(this@SelnoViaFragment, 3)),
                                color = appColors().primaryText,
                                style = appTypography().body.merge(TextStyle(textDecoration = TextDecoration.Underline)),
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, tying
            // it to the fragment's view lifecycle rather than to window attach and detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // A fixed view id lets the framework save and restore this view's state across
            // configuration changes.
            id = R.id.selnoViaFragment
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // All UI comes from SelnoViaContent; this is the only place it is composed.
            setContent {
                SelnoViaContent()
            }
        }
        return view
    }

}

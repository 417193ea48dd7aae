/*
 * Draws a card whose top part layers a static image centered over a Lottie animation, with a
 * centered title line below it. The caller drives the animation entirely: `state` supplies the
 * composition and `model` the playback progress, so this composable starts no playback of its own.
 * The `width` argument only sets the corner radius of the card's background.
 */
package app.timezone.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.AppTheme
import app.timezone2.AddTimezoneUIState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import com.tissotwatches.smartwatch.solar.R

/**
 * Rounded card showing a Lottie animation with the Fenbetia logo on top of it,
 * followed by a centered title.
 */
@Composable
fun TimezoneAnimationCard(
    width: Float,
    model: LottieAnimationState,
    state: LottieCompositionResult,
    title: AddTimezoneUIState,
) {
    // Padding comes before background in the chain, so the 40dp gap sits outside the rounded
    // background; with width = 12f the corners are 12dp round.
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .wrapContentWidth()
            .padding(40.dp)
            .background(AppTheme.colors.background, RoundedCornerShape(width.dp))
    ) {
        Column {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .wrapContentHeight(),
                    contentAlignment = Alignment.Center
                ) {
                    // The composition can be null until loading finishes; progress is passed as a
                    // lambda so the current value is read when a frame is drawn, not at
                    // composition time.
                    LottieAnimation(
                        composition = state.value,
                        progress = { model.progress }
                    )
                    // Declared after the animation inside the same centered Box, so it is drawn on
                    // top of it.
                    Image(
                        painter = painterResource(R.drawable.ic_fenbetia_t),
                        contentDescription = "",
                        contentScale = ContentScale.Fit
                    )
                }
            }
            Row(
                modifier = Modifier
                    .padding(top = 20.dp, bottom = 20.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The text comes from the UI state's search-dialog field rather than a fixed
                // string.
                Text(
                    text = title.textSearchDialog,
                    color = AppTheme.colors.onBackground,
                )
            }
        }
    }
}

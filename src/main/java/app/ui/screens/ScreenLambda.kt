/*
 * Holds top-level function values that screens can use without declaring their own lambdas. The
 * first group takes a ConstraintScope and a reference, replaces the scope's conflicting vertical
 * anchors, and hands back the same scope. One lambda fails a pending update message. Most of the
 * rest are parameterless composable blocks for icons, labels, loading indicators and sample lists,
 * which draw their colors and fonts from AppTheme at composition time. The final block points more
 * @JvmField names at those same instances, so each pair refers to one shared object rather than a
 * copy.
 */
@file:JvmName("ScreenLambda")

package app.ui.screens

import activitydetail.ActivityDetailDefaults
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.m3_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.g1_2
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.g0_2
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.core.state.State
import app.alarm.ui.WidgetComposables
import app.alarm2.WatchState
import theme.AppTheme
import app.jobs.ApiConstants
import app.ui.compose3.MutableStateFlowFactory
import app.user.dao.AppUtils
import app.collections.ListUtils
import com.fenbetia.chronosnba.presentation.feature.mywatch.RingingState
import com.tissotwatches.smartwatch.solar.R
import constraint.ConstraintScope
import app.database.Dividers
import layout.ImageScales
import app.compose.text.TextWeights
import watch.WatchComposables
import java.util.concurrent.CancellationException

// Anchor functions: clear the conflicting anchors, then link to the reference.
@JvmField
internal val topToBottomConstraint = { constrain: ConstraintScope, reference: Any ->
    constrain.topToTop = null
    constrain.baselineToBaseline = null
    constrain.lastConstraint = State.Constraint.TOP_TO_BOTTOM
    constrain.topToBottom = reference
    constrain
}

/**
 * A bottom edge keeps a single anchor, so bottomToBottom and the baseline link are cleared before
 * bottomToTop is set. Returning the same scope lets a caller chain further constraint lambdas on
 * it.
 */
@JvmField
internal val bottomToTopConstraint = { constrain: ConstraintScope, reference: Any ->
    constrain.bottomToBottom = null
    constrain.baselineToBaseline = null
    constrain.lastConstraint = State.Constraint.BOTTOM_TO_TOP
    constrain.bottomToTop = reference
    constrain
}

/**
 * This mirrors bottomToTopConstraint. It clears bottomToTop and the baseline link so that only
 * bottomToBottom stays attached.
 */
@JvmField
internal val bottomToBottomConstraint = { constrain: ConstraintScope, reference: Any ->
    constrain.bottomToTop = null
    constrain.baselineToBaseline = null
    constrain.lastConstraint = State.Constraint.BOTTOM_TO_BOTTOM
    constrain.bottomToBottom = reference
    constrain
}

// Completes a pending update message's result exceptionally.
@JvmField
internal val cancelledUpdate = { msg: ApiConstants, exception: Throwable? ->
    if (msg is ApiConstants.Failed) {
        // When no cause is supplied, a new CancellationException is created, so the completion
        // always fails with a non-null cause.
        val createdException = exception
            ?: CancellationException("DataStore scope was cancelled before updateData could complete")
        // Only ApiConstants.Failed messages are completed. Any other message type passes through
        // untouched and the lambda still returns Unit.
        msg.completion.completeExceptionally(createdException)
    }
    Unit
}

/**
 * An empty composable slot. blankContent is a separate instance with the same empty body.
 */
@JvmField
internal val emptyContent = @Composable {
}

@JvmField
internal val iconContent = @Composable {
    WidgetComposables.SlotLayout(g1_2.S, g1_2.V, g1_2.X)
}

@JvmField
internal val singleSlotContent = @Composable {
    WidgetComposables.SlotContainer(g1_2.Y)
}

/**
 * This is a plain lambda, not a composable. It ignores both strings, so using it as onInfo makes
 * the info callback do nothing.
 */
@JvmField
internal val titleDescriptionContent = { title: String, descr: String ->
}

@JvmField
internal val actionContent = @Composable {
    WidgetComposables.InfoContent(
        content = g1_2.Z,
        onInfo = titleDescriptionContent,
        action = ActivityDetailDefaults.infoAction,
    )
}

@JvmField
internal val closeIcon = @Composable {
    m3_2.b(Icons.Filled.Close, AppTheme.colors().iconTint.value.toLong())
}

@JvmField
internal val blankContent = @Composable {
}

/**
 * This block looks up the battery optimization description resource and renders it with the theme
 * text color, the body font and the description weight.
 */
@JvmField
internal val batteryOptimizationDescription = @Composable {
    val batteryOptimizationText =
        com.bumptech.glide.d.H(R.string.DashboardScreen_WidgetBatteryOptimization_Description)
    Text(
        text = batteryOptimizationText,
        color = AppTheme.colors().textColor(),
        style = g0_2.b(
            16777211, 0L, 0L, 0L, 0L, null, AppTheme.typography().bodyFont(), null,
            TextWeights.description, null, null,
        ),
    )
}

@JvmField
internal val detailContent = @Composable {
    com.bumptech.glide.d.i(ActivityDetailDefaults.content)
}

/**
 * The distance, calories and duration icons share one shape and differ only in their drawable.
 * Their empty contentDescription gives them no spoken label.
 */
@JvmField
internal val distanceIcon = @Composable {
    Image(
        painter = com.bumptech.glide.c.L(R.drawable.ic_distance_symbol),
        contentDescription = "",
        modifier = androidx.compose.foundation.layout.d.g(Modifier, 1.0f),
    )
}

@JvmField
internal val caloriesIcon = @Composable {
    Image(
        painter = com.bumptech.glide.c.L(R.drawable.ic_calories_symbol),
        contentDescription = "",
        modifier = androidx.compose.foundation.layout.d.g(Modifier, 1.0f),
    )
}

@JvmField
internal val durationIcon = @Composable {
    Image(
        painter = com.bumptech.glide.c.L(R.drawable.ic_duration_symbol),
        contentDescription = "",
        modifier = androidx.compose.foundation.layout.d.g(Modifier, 1.0f),
    )
}

/**
 * The KCAL and time labels are identical apart from the string resource. Both use centered text
 * with the label font and label weight.
 */
@JvmField
internal val kcalLabel = @Composable {
    Text(
        text = stringResource(R.string.StepSummaryScreen_Label_KCAL),
        style = g0_2.b(
            16777211, 0L, 0L, 0L, 0L, null, AppTheme.typography().labelFont(), null,
            TextWeights.label, null, null,
        ),
        color = AppTheme.colors().textColor(),
        modifier = androidx.compose.foundation.layout.d.g(Modifier, 1.0f),
        textAlign = TextAlign.Center,
    )
}

@JvmField
internal val timeLabel = @Composable {
    Text(
        text = stringResource(R.string.StepGoalScreen_Label_Time),
        style = g0_2.b(
            16777211, 0L, 0L, 0L, 0L, null, AppTheme.typography().labelFont(), null,
            TextWeights.label, null, null,
        ),
        color = AppTheme.colors().textColor(),
        modifier = androidx.compose.foundation.layout.d.g(Modifier, 1.0f),
        textAlign = TextAlign.Center,
    )
}

/**
 * This draws a divider in the theme's divider color.
 */
@JvmField
internal val spacer = @Composable {
    Dividers.Divider(
        androidx.compose.foundation.layout.d.i(Modifier, 1),
        AppTheme.colors().dividerColor(),
    )
}

/**
 * Unlike the resource-backed labels, this text and the certificate texts below are hard-coded
 * English strings.
 */
@JvmField
internal val searchLabel = @Composable {
    Text(
        text = "Search",
        color = AppTheme.colors().textColor(),
    )
}

@JvmField
internal val invalidCertificateLabel = @Composable {
    // No color is passed here, so Material Text falls back to its default content color rather
    // than the theme text color.
    Text(
        text = "Invalid Certificate",
    )
}

@JvmField
internal val certificateSoonInvalidLabel = @Composable {
    Text(
        text = "Certificate soon invalid",
    )
}

@JvmField
internal val certificateMissingLabel = @Composable {
    Text(
        text = "A certificate is missing",
    )
}

@JvmField
internal val certificateManagerHint = @Composable {
    Text(
        text = "For more information see the \"Certificate Manager\" tab",
    )
}

@JvmField
internal val gameIdText = @Composable {
    // A Column that holds a single InfoRow pairing a fixed label with a fixed value.
    Column(
        modifier = androidx.compose.foundation.layout.d.g(Modifier, 1.0f),
    ) {
        WatchComposables.InfoRow(
            platformLabel = "Game Id:",
            platformValue = "00000000-0000-0000-0000-000000000000",
            modifier = androidx.compose.foundation.layout.a_2.r(Modifier, 0.0f, 12, 1),
        )
    }
}

@JvmField
internal val fenbetiaLogo = @Composable {
    Image(
        painter = com.bumptech.glide.c.L(R.drawable.fenbetia_logo),
        contentDescription = "",
        contentScale = ImageScales.logo,
    )
}

@JvmField
internal val loadingIndicator = @Composable {
    // The indicator is called without a message. profileLoading below passes a localized one.
    AppUtils.LoadingIndicator()
}

@JvmField
internal val profileLoading = @Composable {
    AppUtils.LoadingIndicator(
        message = stringResource(R.string.LoginScreen_Label_GettingProfileInformation),
    )
}

@JvmField
internal val sampleItems = @Composable {
    // This feeds the list a state flow built from two default-constructed WatchState entries.
    WatchComposables.WatchList(
        stateFlow = MutableStateFlowFactory.create(
            ListUtils.fromArray(
                arrayOf(
                    WatchState(),
                    WatchState(),
                ),
            ),
        ),
    )
}

@JvmField
internal val notRingingContent = @Composable {
    // This shows the watch status with the ringing state fixed to NOT_RINGING.
    WatchComposables.WatchStatus(ringingState = RingingState.NOT_RINGING)
}

// The names the Java holders (ComposableLambda caches) read these contents under, in this file's order.
@JvmField internal val yContent = singleSlotContent
/**
 * Each alias is assigned the existing instance, so both names share one lambda object. For
 * example, batteryOptimizationContent is the detailContent lambda.
 */
@JvmField internal val batteryOptimizationContent = detailContent
@JvmField internal val loggerContent = searchLabel
/**
 * These names contain a dollar sign, so Kotlin needs the backticks for them to be legal
 * identifiers.
 */
@JvmField internal val `instance$10` = invalidCertificateLabel
@JvmField internal val `instance$11` = certificateSoonInvalidLabel
@JvmField internal val `instance$12` = certificateMissingLabel
@JvmField internal val `instance$13` = certificateManagerHint
@JvmField internal val loginLambda = fenbetiaLogo
@JvmField internal val dialogLambda = loadingIndicator
@JvmField internal val screenLambda = profileLoading
@JvmField internal val mainContent = sampleItems
@JvmField internal val extraContent = notRingingContent

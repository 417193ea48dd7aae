/*
 * Shows a consent screen where the user opens the terms of use or the privacy notice in a modal
 * bottom sheet, ticks a checkbox, then accepts or declines. Each link button stores a MelteRexType
 * in shared state before showing the sheet, and BottomSheetContent reads that state to fetch the
 * matching text from the view model's agreementsProvider. Accept calls submitConsent directly.
 * Decline first raises a dialog whose delete-account button submits RESULT_CANCELED. submitConsent
 * logs the choice and calls resolveAgreements, and it sets the result and finishes only when that
 * call reports success.
 */
package com.fenbetia.chronosnba.presentation.feature.melteRex

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.login.ActivityInjector
import buttons.FilledButton
import buttons.OutlinedTextButton
import cards.AppCard
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.tissotwatches.smartwatch.solar.R
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexViewModel
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexType
import components.AppAlertDialog
import components.AppText
import components.DialogButton as AlertButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.appColors as AppColors
import androidx.compose.material.ModalBottomSheetLayout as BottomSheetLayout
import theme.AppTheme.getCurrentLocale as appTheme
import java.util.Locale

class MelteRexActivity : ActivityInjector(8) {

    override fun getScreenName(): String {
        return SCREEN_NAME
    }

    val viewModel: MelteRexViewModel by viewModels()

    /**
     * This getter reads the intent on every access and does not cache the value. When the
     * launching intent has no countryCode extra it returns "EN", so the provider and
     * resolveAgreements calls always get a non-null code.
     */
    val countryCode: String
        get() = intent.getStringExtra("countryCode") ?: "EN"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MelteRexScreen()
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun MelteRexScreen() {
        val systemUiController = rememberSystemUiController()
        val statusBarColor = AppColors().background

        val scope = rememberCoroutineScope()
        // The sheet starts hidden, so the consent form shows first. With skipHalfExpanded, show()
        // opens the sheet fully and never stops at a half-expanded state.
        val sheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )

        // This state is shared by the two link buttons and the sheet content. Each button writes
        // its type before showing the sheet, so the sheet recomposes with the matching text. The
        // PRIVACY_POLICY start value applies only until a link is tapped.
        val agreementType = remember { mutableStateOf(MelteRexType.PRIVACY_POLICY) }

        // SideEffect runs after each successful composition, so the status bar takes the colour
        // read from the current theme in this composition.
        SideEffect {
            systemUiController.setStatusBarColor(statusBarColor)
        }

        val showDeclineDialog = remember { mutableStateOf(false) }

        // The dialog is composed only while this flag is true. The cancel button, the
        // delete-account button and an outside dismissal all reset the flag, which removes the
        // dialog from composition.
        if (showDeclineDialog.value) {
            val alertTitle =
                stringResource(R.string.OnboardingPrivacyNoticeTermsOfUseScreen_AlertTitle_Refusal)
            val alertText =
                stringResource(R.string.OnboardingPrivacyNoticeTermsOfUseScreen_AlertDescription_RefusalMessage)
            val cancelText = stringResource(R.string.Common_Alert_Cancel)

            AppAlertDialog(
                alertTitle,
                alertText,
                AlertButton(cancelText, null) { showDeclineDialog.value = false },
                AlertButton(
                    stringResource(R.string.OnboardingPrivacyNoticeTermsOfUseScreen_AlertBtn_DeleteAccount),
                    null
                ) {
                    // The flag is cleared before submitting, so the dialog closes even when
                    // resolveAgreements reports failure and the activity stays open.
                    showDeclineDialog.value = false
                    submitConsent(Activity.RESULT_CANCELED)
                },
                onDismissRequest = { showDeclineDialog.value = false }
            )
        }

        val sheetContentColor = AppColors().surface
        BottomSheetLayout(
            sheetContent = {
                BottomSheetContent(scope, sheetState, agreementType.value)
            },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp),
            sheetBackgroundColor = sheetContentColor,
            scrimColor = Color.Black.copy(alpha = 0.7f)
        ) {
            // This value is held with remember inside the sheet layout's content, so it starts
            // unchecked again if the activity is recreated. AcceptButtonBar uses it to enable or
            // disable Accept.
            var checked by remember { mutableStateOf(false) }

            Column(modifier = Modifier.fillMaxSize()) {
                // The weighted spacer takes all free height and pushes the links, checkbox and
                // buttons to the bottom of the screen.
                Spacer(modifier = Modifier.weight(1f))

                TextButton(onClick = {
                    agreementType.value = MelteRexType.TERMS_AND_CONDITIONS
                    scope.launch { sheetState.show() }
                }) {
                    Text(text = stringResource(R.string.SettingScreen_Label_TermsOfUse))
                }

                TextButton(onClick = {
                    agreementType.value = MelteRexType.PRIVACY_POLICY
                    scope.launch { sheetState.show() }
                }) {
                    Text(text = stringResource(R.string.SettingScreen_Label_PrivacyNotice))
                }

                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(
                        checked = checked,
                        onCheckedChange = { checked = it }
                    )
                }

                // Decline never submits here. It only sets the flag that shows the confirmation
                // dialog above.
                AcceptButtonBar(
                    checKOnClick = {
                        showDeclineDialog.value = true
                    },
                    checked = checked
                )
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun BottomSheetContent(
        scope: CoroutineScope,
        bottomSheetState: ModalBottomSheetState,
        userAgreementType: MelteRexType
    ) {
        // This value holds the agreement body shown in the scroll area, not a heading. The terms
        // branch passes only the context and country. The privacy branch also passes the type and
        // the current locale from the theme.
        val title = when (userAgreementType) {
            MelteRexType.TERMS_AND_CONDITIONS -> {
                viewModel.agreementsProvider.stringTermsOfUse(this, countryCode)
            }

            MelteRexType.PRIVACY_POLICY -> {
                viewModel.agreementsProvider.stringPrivacyNotice(
                    this,
                    countryCode,
                    MelteRexType.PRIVACY_POLICY,
                    appTheme()
                )
            }
        }

        // This is the header label for the sheet, matching the link the user tapped.
        val dialogTitle = when (userAgreementType) {
            MelteRexType.TERMS_AND_CONDITIONS -> {
                stringResource(R.string.SettingScreen_Label_TermsOfUse)
            }

            MelteRexType.PRIVACY_POLICY -> {
                stringResource(R.string.SettingScreen_Label_PrivacyNotice)
            }
        }

        val colors = AppColors()

        // fillMaxHeight(0.88f) caps the sheet at 88% of the available height, so the scrim stays
        // visible above it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.88f)
                .wrapContentHeight()
        ) {
            Spacer(modifier = Modifier.height(10.dp))

            // The trailing lambda hides the sheet in a coroutine, because hide() is a suspend
            // call.
            com.bumptech.glide.d.z(dialogTitle, R.drawable.cross) {
                scope.launch {
                    bottomSheetState.hide()
                }
            }

            Spacer(modifier = Modifier.height(10.dp))

            Divider(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .height(1.dp),
                color = colors.divider
            )

            Spacer(modifier = Modifier.height(20.dp))

            // weight(1f) gives the text all the height left after the header, divider and spacers.
            // verticalScroll lets agreement text longer than that area scroll inside it.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                AppText(
                    text = title,
                    color = colors.textSecondary
                )
            }

            Spacer(modifier = Modifier.height(30.dp))
        }
    }

    /**
     * This card shows a title, a description, an optional link button and a labelled checkbox, all
     * built from string resource ids. linkRes is read only when onLinkClick is non-null.
     */
    @Composable
    fun AgreementCheckCard(
        titleRes: Int,
        descriptionRes: Int,
        linkRes: Int,
        checkLabelRes: Int,
        checkOnClick: () -> Unit,
        checked: Boolean = false,
        onLinkClick: (() -> Unit)? = null
    ) {
        AppCard(
            horizontalPadding = 0.dp,
            verticalPadding = 0.dp,
            elevation = 8.dp
        ) {
            Column {
                Text(text = stringResource(titleRes))
                Text(text = stringResource(descriptionRes))

                if (onLinkClick != null) {
                    TextButton(onClick = onLinkClick) {
                        Text(text = stringResource(linkRes))
                    }
                }

                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The checkbox ignores the new value and just calls checkOnClick. The caller
                    // must flip its own state and pass it back as checked, otherwise the box never
                    // changes.
                    Checkbox(
                        checked = checked,
                        onCheckedChange = { checkOnClick() }
                    )
                    Text(text = stringResource(checkLabelRes))
                }
            }
        }
    }

    /**
     * Decline and Accept share the row equally by weight. Accept stays disabled until checked is
     * true, while Decline is always enabled.
     */
    @Composable
    fun AcceptButtonBar(checKOnClick: () -> Unit, checked: Boolean) {
        val colors = AppColors()

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            OutlinedTextButton(
                modifier = Modifier
                    .weight(1f)
                    .height(50.dp),
                text = stringResource(R.string.OnboardingPrivacyNoticeTermsOfUseScreen_Btn_Decline)
                    .uppercase(Locale.ROOT),
                textColor = colors.textSecondary,
                onClick = remember(checKOnClick) { { checKOnClick() } }
            )

            Spacer(modifier = Modifier.width(10.dp))

            FilledButton(
                modifier = Modifier
                    .weight(1f)
                    .height(50.dp),
                enabled = checked,
                text = stringResource(R.string.OnboardingPrivacyNoticeTermsOfUseScreen_Btn_Accept)
                    .uppercase(Locale.ROOT
                    ),
                buttonOnClick = { submitConsent(Activity.RESULT_OK) }
            )
        }
    }

    /**
     * Back presses do nothing unless the launching intent set showBackButton to true. In that case
     * the press goes to the back dispatcher.
     */
    override fun onBackPressed() {
        if (intent.getBooleanExtra("showBackButton", false)) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * A RESULT_OK code (-1) logs is_accepted as true and picks the accepted consent id. Any other
     * code, such as RESULT_CANCELED (0) from the decline dialog, logs false and picks the refused
     * id.
     */
    fun submitConsent(resultCode: Int) {
        viewModel.analytics.logEvent(
            "onboarding_user_terms",
            mapOf("is_accepted" to (resultCode == RESULT_OK))
        )

        val consentId = if (resultCode == RESULT_OK) {
            MelteRexConsentState.ACCEPTED_AGREEMENTS_AND_CONSENT.id
        } else {
            MelteRexConsentState.REFUSED_AGREEMENTS_AND_CONSENT.id
        }
        // isOnboarding is false when the extra is absent. The result is set and the activity
        // finishes only on a success callback. On failure the exception is dropped, the screen
        // stays open and the user can press again.
        viewModel.resolveAgreements(
            this,
            countryCode,
            intent.getBooleanExtra("isOnboarding", false),
            { success: Boolean, _: Exception? ->
                if (success) {
                    setResult(resultCode)
                    finish()
                }
            },
            consentId
        )
    }

    companion object {

        private const val SCREEN_NAME = "onboarding_privacy_notice_terms_of_use_screen"

        @Suppress("unused")
        const val DEFAULT_RESULT_CODE = 0

        /** Opens the terms screen for [countryCode], with the extras this activity reads. */
        @JvmStatic
        fun newIntent(
            context: android.content.Context,
            countryCode: String,
            isOnboarding: Boolean,
            showBackButton: Boolean,
        ): android.content.Intent =
            android.content.Intent(context, MelteRexActivity::class.java)
                .putExtra("countryCode", countryCode)
                .putExtra("isOnboarding", isOnboarding)
                .putExtra("showBackButton", showBackButton)
    }
}

/*
 * Builds one of two Compose screens from a single class: the alarm screen hands off to the
 * fragment's renderScreen, while the agreements screen lays out a header, two agreement cards and
 * a continue button for the activity. The public constructors fix the kind and store the host and
 * extra state in untyped fields, so invoke casts them back by kind. Both screens share the
 * bottom-sheet state, a MutableState holder and a coroutine scope, which the agreement cards pass
 * on to SheetActionLambda with codes 11 and 12.
 */
package alarm

import agreements.AgreementStateLambda
import agreements.UserAgreementsActionLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import bottomsheet.SheetActionLambda
import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmFragment
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexActivity
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.CoroutineScope
import theme.appColors
import theme.appTypography

// kind 0: alarm screen content, kind 1: user agreements screen content
class ScreenContentLambda private constructor(
    private val kind: Int,
    private val scaffoldState: ModalBottomSheetState,
    private val stateHolder: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val fragment: Any,
    private val state: Any,
) {

    /**
     * Alarm screen, kind 0; the scope comes last here and is moved into its place in the primary
     * constructor.
     */
    constructor(
        scaffoldState: ModalBottomSheetState,
        stateHolder: MutableState<Any?>,
        fragment: AlarmFragment,
        state: AlarmUiState,
        scope: CoroutineScope,
    ) : this(0, scaffoldState, stateHolder, scope, fragment, state)

    /**
     * Agreements screen, kind 1; the activity lands in the fragment field and continueState in
     * state, which invoke reads back as a MutableState.
     */
    constructor(
        activity: MelteRexActivity,
        stateHolder: MutableState<Any?>,
        scope: CoroutineScope,
        scaffoldState: ModalBottomSheetState,
        continueState: MutableState<Any?>,
    ) : this(1, scaffoldState, stateHolder, scope, activity, continueState)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // The cast holds because kind 0 is set only by the AlarmFragment constructor, as
                // the primary constructor is private.
                val fragment = fragment as AlarmFragment
                fragment.renderScreen(
                    scaffoldState,
                    stateHolder,
                    state as AlarmUiState,
                    scope,
                )
            }

            else -> {
                // Any kind other than 0 takes this branch; only the MelteRexActivity constructor
                // produces such a kind.
                val activity = fragment as MelteRexActivity
                // Generics are erased at runtime, so this cast checks only that the value is a
                // MutableState.
                val continueState = state as MutableState<Any?>
                // Full-screen column kept clear of the status and navigation bars: header row,
                // then the scrolling card list filling the leftover height, then the continue
                // button.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(appColors().background)
                        .statusBarsPadding()
                        .navigationBarsPadding()
                ) {
                    Row(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                        Box(modifier = Modifier.padding(15.dp).fillMaxWidth()) {
                            // The back arrow appears only when the launching intent carries
                            // showBackButton as true; a missing extra reads as false.
                            if (activity.intent.getBooleanExtra("showBackButton", false)) {
                                // Tapping runs UserAgreementsActionLambda with code 1; the arrow
                                // sits at the start of the box, beneath the centered title.
                                Icon(
                                    painter = painterResource(R.drawable.ic_baseline_arrow_back_24),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .clickable(onClick = UserAgreementsActionLambda(activity, 1))
                                        .align(Alignment.CenterStart),
                                    tint = appColors().textPrimary,
                                )
                            }
                            // Title is upper-cased and clipped to one ellipsized line, with 32dp
                            // padding holding it away from both box edges.
                            Text(
                                text = stringResource(R.string.SettingPrivacyNoticeTermsOfUseScreen_Title).uppercase(),
                                style = appTypography().headline,
                                color = appColors().textPrimary,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 32.dp)
                                    .align(Alignment.Center),
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                        Spacer(modifier = Modifier.height(10.dp))
                    }
                    // Collected once here so both cards and the continue button read the same
                    // snapshot of the agreement flags and recompose when they change.
                    val uiState = activity.viewModel.uiState.collectAsState()
                    // weight(1f) gives the card list all height left after the header and the
                    // button box; verticalScroll lets it scroll when the cards do not fit.
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .verticalScroll(rememberScrollState())
                            .fillMaxWidth()
                            .weight(1f),
                        verticalArrangement = Arrangement.spacedBy(20.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Top and bottom 5dp spacers also get the 20dp spacedBy gap to the
                        // neighbouring card.
                        Spacer(modifier = Modifier.height(5.dp))
                        // Privacy card: passes UserAgreementsActionLambda code 2 and the
                        // privacyNoticeAgreed flag, plus a SheetActionLambda with code 11 sharing
                        // this screen's sheet, holder and scope.
                        activity.AgreementCard(
                            R.string.OnboardingPrivacyTermsScreen_CardTitle_PrivacyPolicy,
                            R.string.OnboardingPrivacyTermsScreen_CardDescription_PrivacyPolicy,
                            R.string.OnboardingPrivacyTermsScreen_CardLabel_AgreePrivacyNotice,
                            R.drawable.ic_privacy_notice,
                            UserAgreementsActionLambda(activity, 2),
                            uiState.value.privacyNoticeAgreed,
                            SheetActionLambda(stateHolder, scope, scaffoldState, 11),
                        )
                        // US and Canada get their own terms of use description
                        val termsDescription =
                            if (activity.countryCode() == "US" || activity.countryCode() == "CA") {
                                // Matching is exact, so any other code, including a lowercase us,
                                // gets the generic text.
                                R.string.OnboardingPrivacyTermsScreen_CardDescription_TermsOfUseUSACanada
                            } else {
                                R.string.OnboardingPrivacyTermsScreen_CardDescription_TermsOfUse
                            }
                        // Terms card mirrors the privacy card with action code 3, the
                        // termsOfUseAgreed flag and sheet code 12.
                        activity.AgreementCard(
                            R.string.OnboardingPrivacyTermsScreen_CardTitle_TermsOfUse,
                            termsDescription,
                            R.string.OnboardingPrivacyTermsScreen_CardLabel_AgreeTermsOfUse,
                            R.drawable.ic_terms_of_use,
                            UserAgreementsActionLambda(activity, 3),
                            uiState.value.termsOfUseAgreed,
                            SheetActionLambda(stateHolder, scope, scaffoldState, 12),
                        )
                        Spacer(modifier = Modifier.height(5.dp))
                    }
                    // The button box lies outside the scrolling column, so it stays on screen
                    // while the cards scroll.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(horizontal = 16.dp)
                    ) {
                        // remember keyed on continueState keeps one AgreementStateLambda with code
                        // 19 across recompositions and rebuilds it only when a different state
                        // object is passed.
                        val onContinue = remember(continueState) { AgreementStateLambda(continueState, 19) }
                        // The second argument is true only when both flags are set; privacy agreed
                        // with terms not agreed gives false.
                        activity.ContinueButton(
                            onContinue,
                            uiState.value.privacyNoticeAgreed && uiState.value.termsOfUseAgreed,
                        )
                    }
                    // Leaves a 20dp gap under the button, inside the navigation-bar padding.
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }
        }
    }
}

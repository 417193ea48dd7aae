/*
 * Shows a swipeable series of watch education pages, one of which is chosen by watch type, and
 * then sends the user on to pairing. onCreateView hosts a Compose tree: renderPages builds the
 * pager and bottom bar around one shared PagerState and coroutine scope, and renderPage draws each
 * page. The Next button, the back arrow and the Skip link all move that shared pager, or call
 * navigateToReadyForPairing. That method reads and clears a stored first-pairing flag to choose
 * between going forward and popping back. The system back button is overridden for the fragment's
 * whole life and closes the activity.
 */
package com.fenbetia.chronosnba.presentation.feature.lordaLor.educationInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenbetia.chronosnba.data.local.storage.PairingKey
import com.fenbetia.chronosnba.presentation.feature.lordaLor.selnoVia.SelnoViaViewModel
import com.tissotwatches.smartwatch.solar.R
import components.LinkText
import components.PrimaryButton
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pager.hasNextPage
import ui.runSafely
import theme.appColors as themeColors
import theme.appTypography as themeTypography
import education.ActionWatchEducationInfoToPermissionNavGraph
import education.HiltWatchEducationInfoFragment
import education.WatchEducationInfoFragmentArgs
import education.WatchEducationPage
import widgets.LinkItem

@OptIn(ExperimentalFoundationApi::class)
class WatchEducationInfoFragment : HiltWatchEducationInfoFragment() {

    override val screenName = "pair_watch_education_screen"

    override val navigationName = "WatchEducationInfoFragment"

    /**
     * Both view models are scoped to this fragment through viewModels, so they live as long as the
     * fragment does and not longer than its activity.
     */
    private val selnoViaViewModel by viewModels<SelnoViaViewModel>()
    private val watchEducationalInfoViewModel by viewModels<WatchEducationalInfoViewModel>()
    /**
     * The navigation arguments are read lazily from the fragment arguments. They supply watchType,
     * isNavigatingFromDashboard and returnDestinationId.
     */
    private val navArgs by navArgs<WatchEducationInfoFragmentArgs>()

    /**
     * On the first pairing the flow continues forward and the first-pairing flag is cleared;
     * otherwise it pops back to the destination given in the navigation arguments.
     */
    fun navigateToReadyForPairing() {
        val navController = findNavController()
        val pairingRepository = selnoViaViewModel.pairingState
        val key = PairingKey.IS_FIRST_PAIRING
        // The default of true means a key that was never written counts as a first pairing. So on
        // a fresh install the forward path is taken.
        if (pairingRepository.storage.getBoolean(key, true)) {
            // The flag is written false before navigation is attempted, so later visits take the
            // pop-back branch whatever runSafely does with the navigate call.
            selnoViaViewModel.pairingState.storage.putBoolean(key, false)
            // The pop goes up to the graph's start destination, which is not popped itself
            // (inclusive false) and has no saved state (saveState false). Everything above the
            // start destination is removed before the permission graph opens.
            val navOptions = NavOptions.Builder()
                .setPopUpTo(navController.graph.findStartDestination().id, false, false)
                .build()
            runSafely {
                navController.navigate(ActionWatchEducationInfoToPermissionNavGraph(navArgs.isNavigatingFromDashboard), navOptions)
            }
        } else {
            // With inclusive set to false, returnDestinationId stays on the stack and becomes the
            // visible screen. Every screen above it, this one included, is removed.
            navController.popBackStack(navArgs.returnDestinationId, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle and is enabled from the start. While
        // the fragment is at least started, system back finishes the hosting activity instead of
        // popping the navigation stack. The safe call on activity skips finish when the fragment
        // is detached.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.finish()
                }
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the window detaches. This matches how fragment views are recreated on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        id = R.id.selnoViaFragment
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setContent {
            // Any state that is not Content, or a null one, fails the safe cast. It becomes an
            // empty list, so the pager has zero pages while the bottom bar with Skip is still
            // drawn.
            val state = watchEducationalInfoViewModel.getState(navArgs.watchType) as? WatchEducationalInfoState.Content
            renderPages(state?.listPageState.orEmpty())
        }
    }

    @Composable
    fun renderPage(
        page: WatchEducationPage,
        pagerState: PagerState,
        scope: CoroutineScope
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The screen title and description are the same on every page; only the image and the
            // last two texts come from the page.
            Text(
                text = stringResource(R.string.PairWatchEducationScreen_Title).uppercase(Locale.ROOT),
                color = themeColors().textPrimary,
                textAlign = TextAlign.Center,
                style = themeTypography().title
            )
            Text(
                text = stringResource(R.string.PairWatchEducationScreen_Description),
                color = themeColors().textPrimary,
                textAlign = TextAlign.Center,
                style = themeTypography().body.copy(
                    fontSize = 18.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            // A static image takes precedence; otherwise the theme-dependent animation is shown.
            page.imageResId?.let { imageResId ->
                Image(
                    painter = painterResource(imageResId),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                )
            } ?: run {
                // The theme picks exactly one of the two animation ids. If the picked one is null,
                // no animation is shown even when the other variant exists.
                val animationResId = if (isSystemInDarkTheme()) {
                    page.darkAnimationResId
                } else {
                    page.animationResId
                }
                if (animationResId != null) {
                    // The composition loads asynchronously and is null at first; LottieAnimation
                    // accepts that and draws nothing until it loads. It then loops forever at a
                    // fixed 200 dp size.
                    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationResId))
                    LottieAnimation(
                        composition = composition,
                        modifier = Modifier.size(200.dp),
                        iterations = LottieConstants.IterateForever
                    )
                }
            }
            // The page title takes 70% of the width and the description 90%, so long texts wrap
            // inside the centered column.
            Text(
                text = stringResource(page.title).uppercase(Locale.ROOT),
                modifier = Modifier.fillMaxWidth(0.7f),
                color = themeColors().textPrimary,
                textAlign = TextAlign.Center,
                style = themeTypography().title
            )
            Text(
                text = stringResource(page.description),
                modifier = Modifier.fillMaxWidth(0.9f),
                color = themeColors().textPrimary,
                textAlign = TextAlign.Center,
                style = themeTypography().caption.copy(
                    fontSize = 18.sp,
                    lineHeight = 20.sp
                )
            )
            // The label is computed during composition from the current pager state. The click
            // handler below checks again, so the action matches the page that is current at click
            // time.
            val buttonText = if (hasNextPage(pagerState, pagerState.pageCount)) {
                stringResource(R.string.PairWatchEducationScreen_Btn_Next).uppercase(Locale.ROOT)
            } else {
                stringResource(R.string.Common_Btn_Continue).uppercase(Locale.ROOT)
            }
            PrimaryButton(
                text = buttonText,
                textStyle = themeTypography().body.copy(fontWeight = FontWeight.Bold),
                background = SolidColor(themeColors().buttonBackground),
                modifier = Modifier.fillMaxWidth().height(50.dp),
                onClick = {
                    if (hasNextPage(pagerState, pagerState.pageCount)) {
                        // For example, with three pages and page 1 current, this animates to page
                        // 2. The launch runs in the scope from renderPages because
                        // animateScrollToPage is a suspend call.
                        scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                    } else {
                        // On the last page the button works the same as the Skip link and leaves
                        // the education flow.
                        navigateToReadyForPairing()
                    }
                }
            )
        }
    }

    @Composable
    fun renderPages(listPageState: List<WatchEducationPage>) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(themeColors().background)
        ) {
            // The pager always starts at page 0. Its page count is read through the lambda, so a
            // list of a different size changes the count on the next composition.
            val pagerState = rememberPagerState(0) { listPageState.size }
            val coroutineScope = rememberCoroutineScope()
            // The bar is placed in the column before the pager, so it sits above the pages. The
            // pager then fills the rest of the height through weight(1f).
            renderBottomBar(pagerState, coroutineScope)
            // Each page index maps straight into listPageState. The pager and every page share the
            // same state and scope, so buttons on any page control the same pager.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f).fillMaxWidth(),
                contentPadding = PaddingValues(15.dp),
                pageSpacing = 50.dp
            ) { page ->
                renderPage(listPageState[page], pagerState, coroutineScope)
            }
        }
    }

    @Composable
    fun renderBottomBar(
        pagerState: PagerState,
        scope: CoroutineScope,
    ) {
        Box(
            modifier = Modifier
                .padding(15.dp)
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
        ) {
            // The back arrow is hidden on page 0, so the target page below never goes under 0. For
            // example, on page 2 a tap animates to page 1.
            if (pagerState.currentPage > 0) {
                Icon(
                    painter = painterResource(R.drawable.ic_baseline_arrow_back_24),
                    contentDescription = stringResource(R.string.Common_Btn_Back),
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .clickable {
                            scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
                        },
                    tint = themeColors().textPrimary
                )
            }
            // Skip is shown on every page, including the last, and leaves at once through
            // navigateToReadyForPairing. It applies the same first-pairing check as the final
            // Continue button.
            val skipText = stringResource(R.string.Common_Link_Skip).uppercase(Locale.ROOT)
            LinkText(
                color = themeColors().linkColor,
                style = themeTypography().body.copy(
                    fontSize = 18.sp,
                    lineHeight = 20.sp
                ),
                link = LinkItem(
                    text = skipText,
                    modifier = Modifier.align(Alignment.CenterEnd)
                ),
                onClick = { navigateToReadyForPairing() }
            )
        }
    }

    companion object
}

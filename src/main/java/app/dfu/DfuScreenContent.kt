/*
 * Supplies a DfuFragment's Compose content as a two-argument composable function, with `kind`
 * choosing the body. Kind 1 wraps a new kind-0 instance in ScreenComposables.screenTheme with the
 * fragment's theme settings. Kind 0 reads the view model's uiState value and renders one of four
 * branches. The branches share fragment state: timeoutTimer is created here on first use,
 * restarted while installing or configuring and cancelled on finish. isDfuStarted, once a finished
 * state sets it, turns the fallback branch into the success screen. Each branch opens and closes
 * its own replaceable group, so every start call needs its matching end call.
 */
package app.dfu

import android.os.CountDownTimer
import com.fenbetia.chronosnba.domain.model.WatchType
import com.fenbetia.chronosnba.presentation.feature.dfu.DfuFragment
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import com.tissotwatches.smartwatch.solar.R
import app.logging.TogLogger
import shared.ScreenCallback
import app.ui.screens.ScreenComposables
// --- DfuFragment content lambdas ---

/**
 * Content lambdas of [com.fenbetia.chronosnba.presentation.feature.dfu.DfuFragment].
 *
 * Lambda kinds:
 * - 0: screen content for the current DFU state
 * - 1: root content, showing kind 0 inside the screen theme
 *
 */
class DfuScreenContent(
    private val `fragment`: DfuFragment,
    private val kind: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * Kind 0 renders the state screen directly; every other kind value takes the themed root path,
     * so kinds above 1 behave like 1.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            0 -> TShirtLight(composer, changed)
            else -> {
                // The body is skipped only when the masked changed bits equal 2 and the composer
                // reports skipping; e.g. changed = 6 gives 6 and 0xb = 2 and may skip, while
                // changed = 1 gives 1 and always runs the body.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The nested content is a fresh DfuScreenContent of kind 0 bound to the same
                // fragment, so the themed root and the state screen read the same fragment fields.
                ScreenComposables.screenTheme(false, null, null, 0L, null, fragment.themeSettings(), ya.a_2.B(composer, 1062642112, DfuScreenContent(fragment, 0)), composer, 1835008, 31)
            }
        }
    }

    /**
     * Renders the screen for the current uiState value, after the same skip check as invoke.
     */
    private fun TShirtLight(composer: androidx.compose.runtime.Composer, `$changed`: Int) {
        if ((`$changed` and 0xb) == 2) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // The timer is created only when none exists yet, and later compositions reuse it, so the
        // cancel and start calls below act on one shared instance.
        if (fragment.timeoutTimer == null) {
            fragment.timeoutTimer = CountDownTimerHolder(fragment)
        }
        // The when below matches on this value; any state other than the four named types falls to
        // the last branch.
        val state = fragment.getViewModel().uiState.value
        val composerImpl = composer as androidx.compose.runtime.Composer
        when (state) {
            is WaitingConnection -> {
                composerImpl.startReplaceableGroup(-868580660)
                // The waiting reason is passed through to the fragment's error screen.
                fragment.showErrorContent(state.reason, composerImpl, 64)
                composerImpl.endReplaceableGroup()
            }
            is InstallingFirmware -> {
                composerImpl.startReplaceableGroup(-868580573)
                jo.e0_2.f(state, DfuProgressEffect(fragment), composerImpl)
                TogLogger.logDebug(TogPrivacy.N, "DfuFragment onCreateView OtherScreen")
                val title = sa.a_2.u0(R.string.PairWatchDFUOnWatchScreen_Title, composerImpl).uppercase()
                // Only FenbetiaTTouchConnect gets the Solar text; every other watch type falls back
                // to the Sport text, including types the animation step rejects.
                val descriptionId: Int
                if (state.watchType == WatchType.FenbetiaTTouchConnect) {
                    composerImpl.startReplaceableGroup(-868579975)
                    descriptionId = R.string.PairWatchDFUOnWatchScreen_Description_ConnectSolar
                } else {
                    composerImpl.startReplaceableGroup(-868579889)
                    descriptionId = R.string.PairWatchDFUOnWatchScreen_Description_ConnectSport
                }
                val description = sa.a_2.u0(descriptionId, composerImpl)
                // This closes whichever of the two description groups was opened above, so one end
                // call serves both paths.
                composerImpl.endReplaceableGroup()
                // Both supported watch types choose their dark or light animation from the same
                // boolean read; any other watch type reaches the throwing branch, so the page is
                // never rendered for it.
                val animation = when (state.watchType) {
                    WatchType.FenbetiaTTouchConnect -> {
                        composerImpl.startReplaceableGroup(-868579583)
                        val isDark = androidx.compose.foundation.a_2.o(composerImpl)
                        val animationId = if (isDark) R.raw.firmware_installation_e32_dark
                        else R.raw.firmware_installation_e32_light
                        composerImpl.endReplaceableGroup()
                        animationId
                    }
                    WatchType.FenbetiaSportConnect -> {
                        composerImpl.startReplaceableGroup(-868579404)
                        val isDark = androidx.compose.foundation.a_2.o(composerImpl)
                        val animationId = if (isDark) R.raw.firmware_installation_e33_dark
                        else R.raw.firmware_installation_e33_light
                        composerImpl.endReplaceableGroup()
                        animationId
                    }
                    else -> throw v.h_2.l(composerImpl, -868586214, false)
                }
                // The same value of 300 is passed to both modifier calls.
                val size = 300f
                DfuFragment.renderAnimated(
                    fragment,
                    AnimatedPage(animation, title, description),
                    androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.t(androidx.compose.ui.Modifier, size), size),
                    composerImpl,
                    560,
                    0,
                )
                // Cancelling before starting restarts the countdown from its full length each time
                // this branch composes, so the timeout keeps being pushed back while the install
                // screen is shown.
                val timer: CountDownTimer? = fragment.timeoutTimer
                if (timer != null) {
                    timer.cancel()
                    timer.start()
                }
                composerImpl.endReplaceableGroup()
            }
            is ConfigurationInProgress -> {
                composerImpl.startReplaceableGroup(-868578777)
                TogLogger.logDebug(TogPrivacy.N, "DfuFragment onCreateView OtherScreen")
                val title = sa.a_2.u0(R.string.PairWatchConfiguringScreen_Title, composerImpl)
                val description = sa.a_2.u0(R.string.PairWatchConfiguringScreen_Description, composerImpl)
                val animation = if (androidx.compose.foundation.a_2.o(composerImpl)) R.raw.onboarding_config_dark else R.raw.onboarding_config_light
                DfuFragment.renderAnimated(fragment, AnimatedPage(animation, title, description), null, composerImpl, 512, 2)
                // This is the same restart as in the installing branch, so the timeout is also
                // pushed back while the configuration screen is shown.
                val timer: CountDownTimer? = fragment.timeoutTimer
                if (timer != null) {
                    timer.cancel()
                    timer.start()
                }
                composerImpl.endReplaceableGroup()
            }
            is FinishState -> {
                composerImpl.startReplaceableGroup(-868577844)
                // Setting the flag here makes later compositions that land in the fallback branch
                // show the success screen instead of the start screen.
                fragment.isDfuStarted = true
                // The safe call leaves a null timer alone.
                fragment.timeoutTimer?.cancel()
                // A mandatory run leaves the screen by popping the back stack, while an optional
                // one stays and shows the success content.
                if (fragment.args.value.isMandatory) {
                    TogLogger.logDebug(TogPrivacy.N, "DfuFragment onCreateView popBackStack")
                    jo.e0_2.G(fragment).popBackStack()
                } else {
                    TogLogger.logDebug(TogPrivacy.N, "DfuFragment onCreateView ReadyScreen")
                    fragment.showSuccessContent(composerImpl, 8)
                }
                composerImpl.endReplaceableGroup()
            }
            else -> {
                composerImpl.startReplaceableGroup(-868577255)
                if (!fragment.isDfuStarted) {
                    composerImpl.startReplaceableGroup(-868577205)
                    jo.e0_2.f(Unit, DfuStartEffect(fragment), composerImpl)
                    // `empty` is used only in the identity checks against the remembered slots
                    // below.
                    val empty = m6.s_2.e_2

                    // Each action is remembered and recreated only when the state changes.
                    composerImpl.startReplaceableGroup(1157296644)
                    // A new DfuStateAction of kind 0 is built when the state differs from the last
                    // composition or the slot holds the `empty` object; otherwise the remembered
                    // action is reused, so it keeps its identity across recompositions.
                    val firstChanged = composerImpl.changed(state)
                    var firstAction = composerImpl.rememberedValue()
                    if (firstChanged || firstAction === empty) {
                        firstAction = DfuStateAction(state, 0)
                        composerImpl.updateRememberedValue(firstAction)
                    }
                    composerImpl.endReplaceableGroup()

                    // Unlike the three actions, the callback is built fresh on every composition.
                    val callback = ScreenCallback(7, state, fragment)

                    composerImpl.startReplaceableGroup(1157296644)
                    // This uses the same remember pattern with kind 1; each action has its own
                    // group, so the three slots stay separate and their order must not change.
                    val secondChanged = composerImpl.changed(state)
                    var secondAction = composerImpl.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        secondAction = DfuStateAction(state, 1)
                        composerImpl.updateRememberedValue(secondAction)
                    }
                    composerImpl.endReplaceableGroup()

                    composerImpl.startReplaceableGroup(1157296644)
                    // This uses the same pattern again for kind 2.
                    val thirdChanged = composerImpl.changed(state)
                    var thirdAction = composerImpl.rememberedValue()
                    if (thirdChanged || thirdAction === empty) {
                        thirdAction = DfuStateAction(state, 2)
                        composerImpl.updateRememberedValue(thirdAction)
                    }
                    composerImpl.endReplaceableGroup()

                    // The remembered values come back untyped, so each is cast to a function type
                    // before it is passed on.
                    @Suppress("UNCHECKED_CAST")
                    fragment.showDfuContent(
                        firstAction as () -> Unit,
                        callback,
                        secondAction as () -> Unit,
                        thirdAction as () -> Unit,
                        composerImpl,
                        32768,
                    )
                    composerImpl.endReplaceableGroup()
                } else {
                    composerImpl.startReplaceableGroup(-868575654)
                    // This branch is reached only after a finished state was seen, so the fallback
                    // shows success instead of starting the update again.
                    TogLogger.logDebug(TogPrivacy.N, "DfuFragment onCreateView ReadyScreen DfuFinished")
                    fragment.showSuccessContent(composerImpl, 8)
                    composerImpl.endReplaceableGroup()
                }
                composerImpl.endReplaceableGroup()
            }
        }
    }

}

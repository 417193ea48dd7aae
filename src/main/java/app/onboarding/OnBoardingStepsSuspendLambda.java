/*
 * Reports an analytics screen view for the current onboarding step. It reads the step number from
 * the navigator and finds the first OnBoardingSteps entry with that number. It maps that entry to
 * a fixed screen name and passes the name to the view model's session repository. When no entry
 * matches, nothing is tracked.
 */
package app.onboarding;

import com.fenbetia.chronosnba.presentation.feature.onboarding.OnBoardingSteps;
import com.fenbetia.chronosnba.presentation.feature.onboarding.OnBoardingViewModel;
import com.fenbetia.chronosnba.presentation.feature.onboarding.UserOnboardingInformationsFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.database.ResultUtils;
import kotlin.jvm.functions.Function2;
import home.HomeRepository;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import java.util.Iterator;

public final class OnBoardingStepsSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Source of the view model whose session repository records the screen.
     */
    public final UserOnboardingInformationsFragment fragment;

    /**
     * Supplies the current step number that selects the screen name.
     */
    public final HomeRepository navigator;

    public OnBoardingStepsSuspendLambda(UserOnboardingInformationsFragment fragment, HomeRepository navigator, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Captured fragment and navigator are reused and the incoming value is ignored, so each
        // run reads the step afresh.
        return new OnBoardingStepsSuspendLambda(fragment, navigator, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OnBoardingStepsSuspendLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspendedResult) {
        CoroutineSingletons suspendSignal = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(suspendedResult);

        OnBoardingViewModel viewModel = fragment.getViewModel();
        int currentStep = navigator.getCurrentStep();

        // Fails fast with NullPointerException if getViewModel returned null, before any lookup.
        viewModel.getClass();

        // Linear scan in entry order; the first entry whose step equals currentStep wins, and a
        // duplicate step number never reaches later entries.
        Iterator iterator = OnBoardingSteps.getEntries().iterator();

        OnBoardingSteps presentation;
        while (true) {
            if (!iterator.hasNext()) {
                presentation = null;
                break;
            } else {
                Object next = iterator.next();

                if (((OnBoardingSteps) next).getStep() == currentStep) {
                    presentation = (OnBoardingSteps) next;
                    break;
                }
            }
        }

        // A step number with no matching entry leaves presentation null and skips tracking.
        if (presentation != null) {
            String screenName;
            switch (presentation) {
                case USER_MANDATORY_INFO:
                    screenName = "onboarding_kyu_screen";
                    break;

                // For example, if currentStep equals the step of USER_DETAILS, trackScreen
                // receives onboarding_required_kyu_screen.
                case USER_DETAILS:
                    screenName = "onboarding_required_kyu_screen";
                    break;

                case USER_STEPS_GOAL:
                    screenName = "onboarding_setup_goal_screen";
                    break;

                default:
                    // Any entry beyond the three listed has no screen name and ends the coroutine
                    // with this exception.
                    throw new kotlin.NoWhenBranchMatchedException();
            }

            viewModel.sessionRepository.trackScreen(screenName);
        }

        return Unit.INSTANCE;
    }
}

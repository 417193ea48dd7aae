/*
 * Builds two ComposableLambda constants once, during class initialization, by passing
 * WatchScreenContent.blankContent and WatchScreenContent.dropdownArrowIcon to
 * composableLambdaInstance, each with false and its own fixed key.
 */
package app.onboarding3;

import androidx.compose.runtime.internal.ComposableLambda;
import app.mywatch.WatchScreenContent;
import app.pushtag.ComposableLambdas;

public abstract class OnboardingTokens {
   public static final ComposableLambda primaryAnimation;
   public static final ComposableLambda secondaryAnimation;

   static {
        WatchScreenContent blankContent;
        WatchScreenContent dropdownArrowIcon3;
        blankContent = WatchScreenContent.blankContent;
        primaryAnimation = ComposableLambdas.composableLambdaInstance(blankContent,false,54537464);
        dropdownArrowIcon3 = WatchScreenContent.dropdownArrowIcon;
        secondaryAnimation = ComposableLambdas.composableLambdaInstance(dropdownArrowIcon3,false,-458091550);
   }
}

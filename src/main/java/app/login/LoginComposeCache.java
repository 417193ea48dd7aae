/*
 * Holds three Compose lambdas built once when the class is initialized. Each wraps a ScreenLambda
 * function with its own fixed integer key, so every access returns the same lambda object.
 */
package app.login;

import app.pushtag.ComposableLambdas;
import app.ui.screens.ScreenLambda;

public abstract class LoginComposeCache {
   public static final androidx.compose.runtime.internal.ComposableLambda loginLambda;
   public static final androidx.compose.runtime.internal.ComposableLambda dialogLambda;
   public static final androidx.compose.runtime.internal.ComposableLambda screenLambda;

   static {
      loginLambda = ComposableLambdas.composableLambda(ScreenLambda.loginLambda, false, 1036621078);
      dialogLambda = ComposableLambdas.composableLambda(ScreenLambda.dialogLambda, false, -735597736);
      screenLambda = ComposableLambdas.composableLambda(ScreenLambda.screenLambda, false, 1594005314);
   }
}

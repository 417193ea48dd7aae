package app.login;

import app.pushtag.ComposableLambdas;
import app.ui.screens.ScreenLambda;

public abstract class LoginComposeCache {
   public static final x0.c loginLambda;
   public static final x0.c dialogLambda;
   public static final x0.c screenLambda;

   static {
      loginLambda = ComposableLambdas.composableLambda(ScreenLambda.loginLambda, false, 1036621078);
      dialogLambda = ComposableLambdas.composableLambda(ScreenLambda.dialogLambda, false, -735597736);
      screenLambda = ComposableLambdas.composableLambda(ScreenLambda.screenLambda, false, 1594005314);
   }
}

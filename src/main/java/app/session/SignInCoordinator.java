/*
 * Gathers what sign-in coordination uses: a force sign-in flag holder, the auth session manager,
 * and a coroutine scope that ComposableLambdas.createScope builds from the given dispatcher.
 */
package app.session;

import app.pushtag.ComposableLambdas;
import auth.AuthSessionManager;
import kotlin.jvm.internal.Intrinsics;
import network.FlagStateHolder;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class SignInCoordinator {
   public final FlagStateHolder forceSignIn;
   public final AuthSessionManager userAuthentication;
   public final CoroutineScope sessionState;

   public SignInCoordinator(FlagStateHolder forceSignIn, AuthSessionManager userAuthentication, CoroutineDispatcher appContext) {
      super();
      Intrinsics.checkNotNullParameter(forceSignIn, "forceSignIn");
      Intrinsics.checkNotNullParameter(userAuthentication, "userAuthentication");
      this.forceSignIn = forceSignIn;
      this.userAuthentication = userAuthentication;
      // The scope is created once per coordinator and stored in the field named sessionState; the
      // dispatcher itself is not null-checked.
      this.sessionState = ComposableLambdas.createScope(appContext);
   }
}

package app.session;

import app.pushtag.ComposableLambdas;
import auth.AuthSessionManager;
import dl.Intrinsics;
import network.FlagStateHolder;

public final class SignInCoordinator {
   public final FlagStateHolder forceSignIn;
   public final AuthSessionManager userAuthentication;
   public final oo.g sessionState;

   public SignInCoordinator(FlagStateHolder forceSignIn, AuthSessionManager userAuthentication, po.d appContext) {
      super();
      // appContext is not null-checked; it goes straight into createScope, which runs once and is
      // kept for the coordinator's lifetime.
      Intrinsics.checkNotNullParameter(forceSignIn, "forceSignIn");
      Intrinsics.checkNotNullParameter(userAuthentication, "userAuthentication");
      this.forceSignIn = forceSignIn;
      this.userAuthentication = userAuthentication;
      this.sessionState = ComposableLambdas.createScope(appContext);
   }
}

/*
 * Groups the AuthenticationTokens, AppServices and HuaweiStorageChecker used together by a session
 * into final fields. Only the tokens are null-checked, so a null client or preferences object is
 * accepted here.
 */
package app.auth3;

import auth.AuthenticationTokens;
import kotlin.jvm.internal.Intrinsics;
import app.integration.AppServices;
import app.storage.HuaweiStorageChecker;

public final class SessionComponents {

    public final AuthenticationTokens tokenCache;
    public final AppServices client;
    public final HuaweiStorageChecker preferences;

    public SessionComponents(AuthenticationTokens authenticationTokens, AppServices client, HuaweiStorageChecker preferences) {
        Intrinsics.checkNotNullParameter(authenticationTokens, "authenticationTokens");
        tokenCache = authenticationTokens;
        this.client = client;
        this.preferences = preferences;
    }
}

/*
 * One-argument suspend block that asks HostedApiClient's token API for an access token for a given
 * code and turns the response into an ApiResult. create binds a copy to a new continuation, and
 * invoke runs that copy from the start.
 */
package app.auth2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import network.api.WeChatTokenApi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ExecuteRequestContinuation extends SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {

    public final HostedApiClient client;
    public final String code;

    public ExecuteRequestContinuation(HostedApiClient hostedApiClient, String str, Continuation continuation) {
        super(1, continuation);
        this.client = hostedApiClient;
        this.code = str;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each call gets a fresh instance holding the same client and code; both fields are final,
        // so runs share no mutable state.
        return new ExecuteRequestContinuation(this.client, this.code, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ExecuteRequestContinuation) create((Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /**
     * No suspension point occurs here: the request runs through Retrofit's blocking execute on the
     * current thread, and the result comes back at once.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        String str = this.code;
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        // Only the try block assigns response; the catch always ends by throwing, so Java treats
        // response as assigned after it.
        retrofit2.Response response;
        try {
            // An IOException from the network call goes to the catch below; an HTTP error status
            // does not throw and reaches toApiResult as a Response.
            response = ((WeChatTokenApi) this.client.weChatTokenApi.getValue()).getWeChatAccessToken(str).execute();
        } catch (java.io.IOException e) {
            // Kotlin has no checked exceptions: the IOException leaves unchanged, as from the Kotlin original.
            throw ExecuteRequestContinuation.<RuntimeException>sneakyThrow(e);
        }
        dl.b_2.l(response, "execute(...)");
        return app.util.ApiResultsKt.toApiResult(response);
    }

    /**
     * The cast to the type parameter T is unchecked and erased at run time, so the same Throwable
     * object is thrown while the call site treats it as a RuntimeException.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

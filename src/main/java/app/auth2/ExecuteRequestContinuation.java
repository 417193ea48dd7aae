package app.auth2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import network.api.WeChatTokenApi;

/**
 * One-shot block that requests a WeChat access token for the stored code.
 */
public final class ExecuteRequestContinuation extends qn.i_2 implements wn.c {

    public final HostedApiClient client;
    public final String code;

    public ExecuteRequestContinuation(HostedApiClient hostedApiClient, String str, on.e continuation) {
        super(1, continuation);
        this.client = hostedApiClient;
        this.code = str;
    }

    @Override
    public final on.e create(on.e continuation) {
        // Each call builds a new instance bound to the same client and code.
        return new ExecuteRequestContinuation(this.client, this.code, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ExecuteRequestContinuation) create((on.e) obj)).invokeSuspend(ln.x_2.a);
    }

    /**
     * Runs the token request for the stored code and converts the response before returning it.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        String str = this.code;
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        mq.p0_2 response = ((WeChatTokenApi) this.client.weChatTokenApi.getValue()).getWeChatAccessToken(str).h();
        dl.b_2.l(response, "execute(...)");
        return gb.a_2.U(response);
    }
}

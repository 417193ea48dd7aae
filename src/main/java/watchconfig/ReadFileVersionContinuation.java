/*
 * Continuation for WatchConfigurationClient.readFileVersion: on resume it saves the incoming
 * result, sets the sign bit of labelBits and calls readFileVersion again with itself.
 */
package watchconfig;

import app.ble.watchconfig.WatchConfigurationClient;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadFileVersionContinuation extends ContinuationImpl {

    public Object result;

    public int labelBits;

    public final WatchConfigurationClient owner;

    public ReadFileVersionContinuation(
        WatchConfigurationClient watchConfigurationClient,
        Continuation $completion
    ) {
        super($completion);
        this.owner = watchConfigurationClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        Object obj = owner.readFileVersion(this);
        // A COROUTINE_SUSPENDED return is passed straight up so the caller suspends too; any other
        // value is boxed through ln.k_2.box.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return ln.k_2.box(obj);
    }
}

/*
 * Reacts to connection states from the Nordic BLE library: on CONNECTING it queues an MTU change
 * on the manager, and on DISCONNECTED it logs a readable disconnection reason. Other states are
 * ignored. As in the other observers, invoke builds a copy holding the state through create, runs
 * its body at once with Unit and returns Unit without suspending.
 */
package app.ble;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.logging.TogLogger;
import no.nordicsemi.android.ble.livedata.state.ConnectionState;
import no.nordicsemi.android.ble.livedata.state.ConnectionState.State;

public final class DisconnectReasonLogger extends SuspendLambda implements Function2<Object, Object, Object>
{
    public Object result;
    public final WatchBleManager owner;

    public DisconnectReasonLogger(final WatchBleManager owner, final Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(final Object result, final Continuation continuation) {
        final DisconnectReasonLogger disconnectReasonLogger = new DisconnectReasonLogger(this.owner, continuation);
        disconnectReasonLogger.result = result;
        return disconnectReasonLogger;
    }

    @Override
    public final Object invoke(final Object state, final Object continuation) {
        final DisconnectReasonLogger logger = (DisconnectReasonLogger)this.create((ConnectionState)state, (Continuation)continuation);
        final Unit unit = Unit.INSTANCE;
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final ConnectionState state = (ConnectionState)this.result;
        final WatchBleManager manager = this.owner;
        // A new MTU request is enqueued every time CONNECTING is emitted, so repeated CONNECTING
        // states queue repeated requests.
        if (state.getState() == State.CONNECTING) {
            TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.N, "request Mtu change", null, 28);
            final int defaultFlags = WatchBleManager.DEFAULT_FLAGS;
            manager.requestMtuChange().enqueue();
        }
        else if (state.getState() == State.DISCONNECTED) {
            ConnectionState.Disconnected disconnected;
            // A DISCONNECTED state that is not a Disconnected instance carries no reason, and it
            // is skipped without logging.
            if (state instanceof ConnectionState.Disconnected) {
                disconnected = (ConnectionState.Disconnected)state;
            }
            else {
                disconnected = null;
            }
            if (disconnected != null) {
                final int defaultFlags = WatchBleManager.DEFAULT_FLAGS;
                // getClass only dereferences the manager; the reason itself is read from the
                // state.
                manager.getClass();
                final int reason = disconnected.getReason();
                String s;
                // Code 10 is taken out before the switch because it is the one reason logged at
                // debug level rather than as a warning.
                if (reason != 10) {
                    // Codes -1 to 5 have fixed texts; any other code, e.g. 7, falls to the default
                    // branch, which passes the prefix text and the code to a_2.f.
                    switch (reason) {
                        default: {
                            s = ag.sportradar.mobile.widgets.us.data.model.a_2.f("Unknown error code ", reason);
                            break;
                        }
                        case 5: {
                            s = "REASON_CANCELLED: Connection attempt was cancelled.";
                            break;
                        }
                        case 4: {
                            s = "REASON_NOT_SUPPORTED: The device does not hav required services.";
                            break;
                        }
                        case 3: {
                            s = "REASON_LINK_LOSS: This reason will only be reported when {@link ConnectRequest#useAutoConnect(boolean)}} was\ncalled with parameter set to true, and connection to the device was lost for any reason\nother than graceful disconnection initiated by the peer user.NOTE: When useAutoConnect is set to false, this log should never appear";
                            break;
                        }
                        case 2: {
                            s = "REASON_TERMINATE_PEER_USER: The remote device initiated graceful disconnection.";
                            break;
                        }
                        case 1: {
                            s = "REASON_TERMINATE_LOCAL_HOST: The local device initiated disconnection.";
                            break;
                        }
                        case 0: {
                            s = "REASON_SUCCESS: The disconnection was initiated by the user.";
                            break;
                        }
                        case -1: {
                            s = "REASON_UNKNOWN: The reason of disconnection is unknown.";
                            break;
                        }
                    }
                }
                else {
                    s = "REASON_TIMEOUT: The connection timed out. The device might have reboot, is out of range, turned off\nor doesn't respond for another reason.";
                }
                // Every reason, known or unknown, gets the same prefix; for code 2 the message is
                // the prefix followed by the REASON_TERMINATE_PEER_USER text, logged as a warning.
                final String appendString = ag.sportradar.mobile.widgets.us.data.model.a_2.k("Disconnection reason: ", s);
                // a timeout is only logged at debug level
                if (reason != 10) {
                    TogLogger.logWarn(TogLogger.INSTANCE, TogPrivacy.N, appendString);
                }
                else {
                    TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.N, appendString, null, 28);
                }
            }
        }
        return Unit.INSTANCE;
    }
}

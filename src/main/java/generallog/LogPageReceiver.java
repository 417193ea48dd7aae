/*
 * Handles one received general-log packet as a suspend lambda and builds up the controller's
 * logData across packets. The packet's op code comes from GeneralLogTransferService.parseOpCode. A
 * beginning packet or a whole-data packet replaces logData with a new LogData. A CONTINUED_DATA
 * packet extends the existing one. So a beginning packet has to arrive before any continued
 * packets, and a later beginning packet starts over. Other op codes change nothing.
 */
package generallog;

import com.fenbetia.tissotble.bleservice.GeneralLogTransferCommonOpCodeCtrl;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.logging.TogLogger;
import app.bytes.ByteUtils;
import app.collections.s_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Collection;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LogPageReceiver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final GeneralLogTransferService controller;

    public Object value;

    public LogPageReceiver(GeneralLogTransferService generalLogTransferService, Continuation continuation) {
        super(2, continuation);
        this.controller = generalLogTransferService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        LogPageReceiver logPageReceiver = new LogPageReceiver(this.controller, continuation2);
        logPageReceiver.value = obj;
        return logPageReceiver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the body right away with Unit and returns Unit. It never reports suspension,
        // and any exception reaches the caller.
        LogPageReceiver logPageReceiver = (LogPageReceiver) create((byte[]) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        logPageReceiver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            db.d.F0(obj);
            byte[] bArr = (byte[]) this.value;
            GeneralLogTransferService generalLogTransferService = this.controller;
            GeneralLogTransferCommonOpCodeCtrl generalLogTransferCommonOpCodeCtrlParseOpCode = GeneralLogTransferService.parseOpCode(generalLogTransferService, bArr);
            switch (generalLogTransferCommonOpCodeCtrlParseOpCode) {
                case BEGINNING_OF_LONG_DATA:
                case BEGINNING_OF_DATA:
                // All three first-page kinds share the logging and the processing of the packet
                // into bArrA1 before the inner switch picks the LogData layout.
                case WHOLE_DATA_IN_ONE_PACKET:
                    TogLogger.logInfo(TogLogger.INSTANCE, TogPrivacy.N, "GENERAL LOG get FirstPage", null, 28);
                    byte[] bArrA1 = app.collections.x_2.a1((Collection) s_2.z0(2, bArr));
                    GeneralLogTransferService generalLogTransferService2 = this.controller;
                    switch (generalLogTransferCommonOpCodeCtrlParseOpCode) {
                        case BEGINNING_OF_DATA:
                            LogData logData = new LogData(ByteUtils.parseUnsignedInt(s_2.x0(0, 2, bArrA1)), app.collections.x_2.a1((Collection) s_2.z0(2, bArrA1)));
                            generalLogTransferService2.logData = logData;
                            break;
                        // Differs from BEGINNING_OF_DATA only in passing 4 instead of 2 to the
                        // same helpers, both for the size parsed by ByteUtils.parseUnsignedInt and
                        // for the remaining data.
                        case BEGINNING_OF_LONG_DATA:
                            LogData logData2 = new LogData(ByteUtils.parseUnsignedInt(s_2.x0(0, 4, bArrA1)), app.collections.x_2.a1((Collection) s_2.z0(4, bArrA1)));
                            generalLogTransferService2.logData = logData2;
                            break;
                        case WHOLE_DATA_IN_ONE_PACKET:
                            // The declared size is just the data length, so this transfer counts
                            // as complete at once.
                            LogData logData3 = new LogData(bArrA1.length, bArrA1);
                            generalLogTransferService2.logData = logData3;
                            break;
                        default:
                            throw new Exception("GENERAL LOG TRANSFER Error parsing BEGINNING Packet ");
                    }
                    break;
                case CONTINUED_DATA:
                    TogLogger.logInfo(TogLogger.INSTANCE, TogPrivacy.N, "GENERAL LOG get continue page", null, 28);
                    LogData logData4 = this.controller.logData;
                    // A continued page with no earlier beginning page has no logData, and this
                    // branch then ends in a throw instead of appending.
                    if (logData4 == null) {
                        dl.b_2.l0("logData");
                        throw null;
                    }
                    byte[] bArr2 = logData4.data;
                    byte[] bArrA12 = app.collections.x_2.a1((Collection) s_2.z0(2, bArr));
                    logData4.data = s_2.M0(bArr2, bArrA12);
                    // Progress compares the bytes gathered against the size declared by the first
                    // page.
                    TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.N, "GENERAL LOG size data = " + logData4.data.length + " of " + logData4.size, null, 28);
                    break;
                default:
                    break;
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            // Any failure, including the checked Exception from the inner switch, is rethrown
            // unchanged and not wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them, as the coroutine machinery expects.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

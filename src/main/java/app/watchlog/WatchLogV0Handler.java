/*
 * Runs as a two-argument coroutine lambda. invoke builds a fresh handler through create, which
 * stores the frame in payload, and then runs invokeSuspend straight away. invokeSuspend checks the
 * payload case and the device's log setting, maps the level and category onto LogLevel and
 * TogPrivacy, converts the timestamp, and passes one Logger to TogLogger. An unmapped level or
 * category produces an error log and no record.
 */
package app.watchlog;

import app.ble.device.WatchDevice;
import app.logging.TogLogger;
import com.fenbetia.tissotlogger.entity.Logger;
import com.fenbetia.tissotlogger.enumeration.LogLevel;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import protobufModel.MessageV00;
import protobufModel.WatchLog;

/**
 * Forwards WATCH_LOG payloads of MessageV0_0 frames to the app logger when the device allows it.
 */
public final class WatchLogV0Handler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to MessageV0_0, so any other type throws
     * ClassCastException.
     */
    public Object payload;
    public final ProtobufWorker worker;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows a failed Result; invoke passes Unit.INSTANCE, so on that path execution
        // continues.
        ResultKt.throwOnFailure(result);
        MessageV00.MessageV0_0 frame = (MessageV00.MessageV0_0)this.payload;
        // Any other payload case or a disabled log setting returns Unit with nothing logged; a
        // device that is not a WatchDevice throws ClassCastException.
        if (frame.getPayloadCase() == MessageV00.MessageV0_0.PayloadCase.WATCH_LOG && ((WatchDevice) this.worker.getDevice()).logSettings.isEnabled()) {
            String handleNoInternet = ((WatchDevice) this.worker.getDevice()).getHandleNoInternet();
            String firmwareVersion = ((WatchDevice) this.worker.getDevice()).getInstalledFirmwareVersion();

            WatchLog.Watch_log watchLog = frame.getWatchLog();
            WatchLog.Watch_log.LOG_LEVEL level = watchLog.getLevel();
            LogLevel logLevel = null;
            // Only WARNING changes its name, becoming WARN; a level outside these four reaches the
            // else branch.
            if(level == WatchLog.Watch_log.LOG_LEVEL.ERROR) {
                logLevel = LogLevel.ERROR;
            }
            else if(level == WatchLog.Watch_log.LOG_LEVEL.WARNING) {
                logLevel = LogLevel.WARN;
            }
            else if(level == WatchLog.Watch_log.LOG_LEVEL.INFO) {
                logLevel = LogLevel.INFO;
            }
            else if(level == WatchLog.Watch_log.LOG_LEVEL.DEBUG) {
                logLevel = LogLevel.DEBUG;
            }
            else {
                // Puts the whole watch log into the error text with privacy S, and returns before
                // the category is read.
                TogLogger.e(TogPrivacy.S, "Unrecognized watchLog.level " + watchLog, null, 60);
                return Unit.INSTANCE;
            }

            String text = watchLog.getMessage();
            WatchLog.Watch_log.LOG_CATEGORY category = watchLog.getCategory();
            TogPrivacy privacyType = null;
            // ANONYMOUS, PERSONAL, SECRET and NONE become A, P, S and N; any other category is
            // handled the same way as an unknown level.
            if(category == WatchLog.Watch_log.LOG_CATEGORY.ANONYMOUS) {
                privacyType = TogPrivacy.A;
            }
            else if(category == WatchLog.Watch_log.LOG_CATEGORY.PERSONAL) {
                privacyType = TogPrivacy.P;
            }
            else if(category == WatchLog.Watch_log.LOG_CATEGORY.SECRET) {
                privacyType = TogPrivacy.S;
            }
            else if(category == WatchLog.Watch_log.LOG_CATEGORY.NONE) {
                privacyType = TogPrivacy.N;
            }
            else {
                TogLogger.e(TogPrivacy.S, "Unrecognized watchLog.category " + watchLog, null, 60);
                return Unit.INSTANCE;
            }

            // watch timestamp is in seconds, the logger expects milliseconds
            long deviceTimestamp = 1000L * watchLog.getTimestamp();
            // Text, level, privacy, timestamp, handle and firmware come from the frame and the
            // device, along with "Android " plus the OS release. A timestamp of 90 becomes 90000,
            // and the 1000L factor keeps the product in long arithmetic.
            Logger logger = new Logger(0, text, logLevel, null, privacyType, false, "", "", 0, "", deviceTimestamp, handleNoInternet, null, "Android " + android.os.Build.VERSION.RELEASE, firmwareVersion);

            TogLogger.INSTANCE.logAndPrint(logger);
        }

        return Unit.INSTANCE;
    }

    public WatchLogV0Handler(ProtobufWorker notificationWorker, Continuation completion) {
        super(2, completion);
        this.worker = notificationWorker;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Every call makes a new handler that shares this worker, so each frame gets its own
        // payload field.
        WatchLogV0Handler notificationHandlerV0 = new WatchLogV0Handler(this.worker, completion);
        notificationHandlerV0.payload = value;
        return notificationHandlerV0;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Casts both arguments, runs the body synchronously, drops its return value and returns
        // Unit.
        WatchLogV0Handler handler = (WatchLogV0Handler) this.create(((MessageV00.MessageV0_0)value), ((Continuation)completion));
        handler.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that stores one Logger entry: it copies the entry with its message cut to 1023
 * characters and inserts the copy through the Room insert adapter of TogLogger.logDao inside a
 * transaction. It does not suspend and completes with Unit.
 */
package app.logging;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.fenbetia.tissotlogger.entity.Logger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.logging.db.LoggerConverters;

import kotlin.text.StringsKt;

public final class LogInsertAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Logger $logger;

    public LogInsertAction(Logger logger, Continuation continuation) {
        super(2, continuation);
        this.$logger = logger;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new LogInsertAction(this.$logger, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LogInsertAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LoggerConverters loggerConverters = TogLogger.logDao;
        // logDao must be set before this runs; otherwise Kotlin's uninitialized-property exception
        // is thrown and nothing is written.
        if (loggerConverters == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logDao");
            throw null;
        }
        Logger logger = this.$logger;
        // For example a 2000-character message is stored as its first 1023 characters, while
        // shorter messages are kept whole.
        Logger truncatedLogger = Logger.copyWithMessage(logger, StringsKt.take(logger.getMessage(), 1023));
        // Insert inside a Room transaction
        Object database = loggerConverters.database;
        RoomDatabase roomDatabase = (RoomDatabase) database;
        // Room throws here if the thread is inside a suspending transaction, since a blocking
        // transaction cannot be started there.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            ((EntityInsertionAdapter) loggerConverters.insertAdapter).insert(truncatedLogger);
            ((RoomDatabase) database).setTransactionSuccessful();
        } finally {
            // Runs even if insert throws; when setTransactionSuccessful was not reached, ending
            // the transaction rolls the insert back.
            roomDatabase.endTransaction();
        }
        return Unit.INSTANCE;
    }
}

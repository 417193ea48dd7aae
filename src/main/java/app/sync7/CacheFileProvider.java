/*
 * Ensures that a file named fileName exists under the cache directory of the ReportSender's
 * context and returns it. invoke makes a fresh instance through create and runs invokeSuspend on
 * it straight away, with no suspension point.
 */
package app.sync7;

import java.io.File;

import app.database.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CacheFileProvider extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReportSender reportSender;
    public final String fileName;

    public CacheFileProvider(ReportSender reportSender, String str, Continuation continuation) {
        super(2, continuation);
        this.reportSender = reportSender;
        this.fileName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CacheFileProvider(this.reportSender, this.fileName, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The new instance receives the same reportSender and fileName, so this lambda can be run
        // repeatedly.
        return ((CacheFileProvider) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(obj);
            File file = new File(this.reportSender.context.getCacheDir(), this.fileName);
            // An existing file makes createNewFile return false rather than fail. The boolean is
            // dropped, so the existing file comes back as it is, contents intact.
            file.createNewFile();
            return file;
        } catch (Throwable thrown) {
            // I/O errors, such as a missing cache directory, propagate to the caller as the
            // original checked exception, although the method signature does not declare one.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Writes a zip archive of a source directory or single file as a coroutine body. invoke builds a
 * fresh instance through create and runs invokeSuspend directly, ignoring its return.
 * invokeSuspend opens the target, then either walks the source tree with ZipTreeVisitor or adds
 * the one file, and closes the stream on success or failure. It has no suspension point, so it
 * runs to completion in a single call.
 */
package app.zip;

import app.compose.text.FlowUtils;
import app.database.ResultUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import java.io.File;
import java.nio.file.Files;
import java.util.zip.ZipOutputStream;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.ui.screens.ScreenComposables;
public final class ZipFileWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File $zipFile;
    public final File $sourceDirectory;

    public ZipFileWriter(File zipFile, File sourceDirectory, Continuation continuation) {
        super(2, continuation);
        this.$zipFile = zipFile;
        this.$sourceDirectory = sourceDirectory;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ZipFileWriter(this.$zipFile, this.$sourceDirectory, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((ZipFileWriter) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Throws if the value it is resumed with carries a failure, before any file is
            // touched.
            ResultUtils.throwOnFailure(obj);

            // With no options, Files.newOutputStream creates the file or truncates an existing
            // one.
            ZipOutputStream zipOutputStream = new ZipOutputStream(Files.newOutputStream(this.$zipFile.toPath()));
            File sourceDirectory = this.$sourceDirectory;
            try {
                if (sourceDirectory.isDirectory()) {
                    Files.walkFileTree(sourceDirectory.toPath(), new ZipTreeVisitor(zipOutputStream, sourceDirectory));
                } else {
                    ScreenComposables.addToZip(zipOutputStream, sourceDirectory);
                }
            } catch (Throwable th) {
                // Closes the stream through closeFinally with the error, then lets the original
                // error propagate.
                try {
                    throw th;
                } finally {
                    FlowUtils.closeFinally(zipOutputStream, th);
                }
            }
            FlowUtils.closeFinally(zipOutputStream, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Returning RuntimeException lets callers write throw rethrow(...), so the compiler treats
        // that path as ending.
        throw (T) thrown;
    }
}

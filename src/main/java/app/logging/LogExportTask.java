/*
 * Coroutine body that exports stored logs as a text file and offers it through the system share
 * sheet. It writes a header built from the given ExportedFileHeader, then the entries of each slot
 * read up to one fixed timestamp, into a file under files/logs named Log_ plus the formatted date
 * and extension. It then closes the file and sends a FileProvider content URI in a SEND intent
 * wrapped in a chooser; any exception, checked or not, leaves invokeSuspend unwrapped.
 */
package app.logging;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import ag.sportradar.mobile.widgets.us.data.model.ModelTextUtils;

import com.fenbetia.tissotlogger.model.ExportedFileHeader;
import com.fenbetia.tissotlogger.usecase.FileExporter;
import com.fenbetia.tissotlogger.usecase.LogFileHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Calendar;
import java.util.Date;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.usersettings.SwitchableLambda;

public final class LogExportTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context $context;
    public final ExportedFileHeader $header;

    public LogExportTask(Context context, ExportedFileHeader exportedFileHeader, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$header = exportedFileHeader;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new LogExportTask(this.$context, this.$header, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LogExportTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            Context context = this.$context;
            LogFileHelper fileHelper = new LogFileHelper(context, this.$header);
            TogLogger togLogger = TogLogger.INSTANCE;
            FileExporter.FileType fileType = FileExporter.FileType.TXT;
            String fileExtension = fileType.getFileExtension();
            Date date = new Date();
            File logDir = new File(fileHelper.context.getFilesDir(), "logs");
            // If the directory still cannot be created, opening the FileOutputStream below throws
            // FileNotFoundException.
            if (!logDir.exists()) {
                logDir.mkdirs();
            }
            File logFile = new File(logDir, ModelTextUtils.concatThreeStrings("Log_", LogFileHelper.FILE_NAME_FORMAT.format(date), ".", fileExtension));
            Writer writer = new OutputStreamWriter(new FileOutputStream(logFile));
            try {
                // Taken once so every slot is read with the same cutoff time.
                long timeInMillis = Calendar.getInstance().getTimeInMillis();
                // The header comes first, built by the file type's header function from the same
                // ExportedFileHeader.
                writer.write((String) fileType.getBuildHeader().invoke(fileHelper.header));
                // Writes the stored logs slot by slot, from 16 down to 1
                for (int i = 16; i > 0; i--) {
                    // Each slot's logs go through x_2.U0 and are handed to x_2.H0 with a newline
                    // separator and a SwitchableLambda built from the file type for each entry.
                    writer.write(app.collections.x_2.H0((Iterable) app.collections.x_2.U0(TogLogger.getLogs(i, timeInMillis)),
                            "\n", null, null, (kotlin.jvm.functions.Function1) new SwitchableLambda(fileType, 9), 30));
                }
            } catch (Throwable e) {
                // On failure the writer is closed with the original exception kept as primary, and
                // that exception is then rethrown.
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(writer, e);
                }
            }
            CloseableKt.closeFinally(writer, null);
            // The authority, package name plus .examplelog.fileprovider, has to match a
            // FileProvider declared for this app, and the file must lie in one of its configured
            // paths, or getUriForFile throws.
            Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".examplelog.fileprovider", logFile);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.STREAM", uriForFile);
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, letting the receiving app read the content
            // URI.
            intent.addFlags(1);
            context.startActivity(Intent.createChooser(intent, null));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException are rethrown as they are, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Writes a ReportAnIssue to a file as JSON inside a coroutine. create makes a fresh writer for
 * each launch, and invoke builds one and runs its body at once. invokeSuspend opens the file,
 * serializes the issue with Gson and closes the writer whether serialization succeeds or fails.
 */
package app.sync7;

import app.compose.text.FlowUtils;
import app.database.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import com.google.gson.Gson;
import com.fenbetia.chronosnba.domain.model.ReportAnIssue;
import java.io.File;
import java.io.FileWriter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IssueReportWriter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final File file;
    public final Gson gson;
    public final ReportAnIssue issue;

    public IssueReportWriter(File file, Gson gson, ReportAnIssue issue, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.gson = gson;
        this.issue = issue;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Gson gson = this.gson;
        ReportAnIssue issue = this.issue;
        return new IssueReportWriter(file, gson, issue, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // value must be a CoroutineScope or the cast throws; create does not use it otherwise.
        IssueReportWriter copy = (IssueReportWriter) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return value is ignored and Unit is returned.
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(obj);
            // FileWriter creates or truncates the file and uses the platform default charset; if
            // opening fails, neither close below runs.
            FileWriter writer = new FileWriter(file);
            Gson gson = this.gson;
            ReportAnIssue issue = this.issue;
            try {
                gson.toJson(issue, writer);
            } catch (Throwable th) {
                try {
                    // The same throwable is rethrown so the handler below can close the writer,
                    // handing it the original error, before propagating it.
                    throw th;
                } catch (Throwable th2) {
                    FlowUtils.closeFinally(writer, th);
                    throw th2;
                }
            }
            FlowUtils.closeFinally(writer, null);
            return Unit.INSTANCE;
        } catch (Throwable error) {
            // IOException and other checked errors escape as the original object, not wrapped.
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

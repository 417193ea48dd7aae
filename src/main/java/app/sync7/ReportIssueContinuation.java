/*
 * Suspension frame for ReportSender.sendReportWithLogs. It keeps a receiver, the ReportAnIssue and
 * a DateTime across a suspension, together with the resume result and the label.
 */
package app.sync7;

import com.fenbetia.chronosnba.domain.model.ReportAnIssue;

import org.joda.time.DateTime;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportIssueContinuation extends ContinuationImpl {
    public Object savedReceiver;
    public ReportAnIssue savedIssue;
    public DateTime savedValue;
    public Object result;
    public int label;
    public final ReportSender repository;

    public ReportIssueContinuation(ReportSender reportSender, Continuation continuation) {
        super(continuation);
        this.repository = reportSender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumption so the suspend method reuses this frame.
        this.label |= Integer.MIN_VALUE;
        Object value = this.repository.sendReportWithLogs(null, this);
        // A COROUTINE_SUSPENDED marker goes back unchanged so the caller stays suspended. Any
        // other value is first passed through ln.k_2.box before it is returned.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return ln.k_2.box(value);
    }
}

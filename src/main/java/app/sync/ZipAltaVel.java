/*
 * Resumption frame for DalbeTroRepository.getStepsLogs. Besides the label and result, it has a
 * DateTimeZone, a DalbeTroDao and start and end DateTime slots that nothing in this class writes.
 * On resume it re-enters getStepsLogs with itself.
 */
package app.sync;

import org.joda.time.DateTimeZone;
import org.joda.time.DateTime;
import dalbetro.DalbeTroDao;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ZipAltaVel extends ContinuationImpl {
    public final DalbeTroRepository dalbeTroRepository;
    public DateTimeZone chartSeries;
    public DalbeTroDao dalbeTroDao;
    public int label;
    public DateTime start;
    public DateTime end;
    public Object result;

    public ZipAltaVel(DalbeTroRepository dalbeTroRepository, Continuation continuation) {
        super(continuation);
        this.dalbeTroRepository = dalbeTroRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set. The three nulls carry no dates or zone, so the saved
        // range must come from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.dalbeTroRepository.getStepsLogs(null, null, null, this);
    }
}

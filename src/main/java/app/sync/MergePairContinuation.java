package app.sync;

import app.chart.DateTimeValue;
import java.util.ArrayList;

/**
 * Keeps the state of fetchStepsInChunks between suspensions in these fields.
 */
public final class MergePairContinuation extends qn.c {
    public final DalbeTroRepository dalbeTroRepository;
    public ArrayList extras;
    public DateTimeValue index;
    public ArrayList items;
    public Object left;
    public Object right;
    public int label;
    public DalbeTroRepository repository;
    public DateTimeValue current;
    public int count;
    public Object result;

    public MergePairContinuation(DalbeTroRepository dalbeTroRepository, on.e continuation) {
        super(continuation);
        this.dalbeTroRepository = dalbeTroRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so fetchStepsInChunks reuses this continuation and its
        // saved lists and dates.
        this.label |= Integer.MIN_VALUE;
        return this.dalbeTroRepository.fetchStepsInChunks(null, null, this);
    }
}

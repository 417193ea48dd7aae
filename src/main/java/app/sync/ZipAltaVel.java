package app.sync;

import app.chart.ChartSeries;
import app.chart.DateTimeValue;
import app.dao.StepsLogDao;

public final class ZipAltaVel extends qn.c {
    public final DalbeTroRepository dalbeTroRepository;
    public ChartSeries chartSeries;
    public StepsLogDao dalbeTroDao;
    public int label;
    public DateTimeValue start;
    public DateTimeValue end;
    public Object result;

    public ZipAltaVel(DalbeTroRepository dalbeTroRepository, on.e continuation) {
        super(continuation);
        this.dalbeTroRepository = dalbeTroRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so getStepsLogs reuses this continuation with its saved
        // start, end and chart fields.
        this.label |= Integer.MIN_VALUE;
        return this.dalbeTroRepository.getStepsLogs(null, null, null, this);
    }
}

package app.sync;

public final class CollectResultContinuation extends qn.c {
    public final FormatSettingsManager formatSettingsManager;
    public int label;
    public Object result;

    public CollectResultContinuation(FormatSettingsManager formatSettingsManager, on.e continuation) {
        super(continuation);
        this.formatSettingsManager = formatSettingsManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so loadTimeFormat reuses this continuation instead of
        // allocating one.
        this.label |= Integer.MIN_VALUE;
        return this.formatSettingsManager.loadTimeFormat(this);
    }
}

package app.sync;

/**
 * Resume state for TimezoneCitySearch.searchCities, which is re-entered with two nulls and this
 * object.
 */
public final class PairContinuation extends qn.c {

    public Object result;
    public final TimezoneCitySearch search;

    public int label;

    public PairContinuation(TimezoneCitySearch timezonecitysearch, on.e completion) {
        super(completion);
        search = timezonecitysearch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return search.searchCities(null, null, this);
    }

}

/*
 * LongFunction that turns an epoch-day count into a LocalDate; for example, 1 gives the day after
 * the epoch.
 */
package app.review;

import java.time.LocalDate;
import java.util.function.LongFunction;

public final class EpochDayConverter implements LongFunction {
    @Override
    public final Object apply(long epochDay) {
        return LocalDate.ofEpochDay(epochDay);
    }
}

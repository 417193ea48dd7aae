/*
 * Birth-date limits: the latest allowed date is fifteen years before the day the class loads, and
 * the earliest is 1 January 1970.
 */
package app.review;

import java.time.LocalDate;
import java.time.Month;

public abstract class DateBounds {
    public static final LocalDate MAX_BIRTH_DATE;
    public static final LocalDate MIN_BIRTH_DATE;

    static {
        // Computed once at class load, so the limit does not move forward while the process keeps
        // running.
        LocalDate minusYears = LocalDate.now().minusYears(15L);
        dl.b_2.l(minusYears, "minusYears(...)");
        MAX_BIRTH_DATE = minusYears;
        LocalDate of = LocalDate.of(1970, Month.JANUARY, 1);
        dl.b_2.l(of, "of(...)");
        MIN_BIRTH_DATE = of;
    }
}

/*
 * Builds step charts for a day, a week or a month: each composable turns its input data into Chart
 * or ChartComposable entries with axis labels, then hands them with the layout providers and
 * callbacks to WidgetComposables. Day charts share one list of five time labels, while month and
 * week charts get per-entry composable label content built from calendar dates. Every composable
 * opens a composer group, fills defaulted parameters from the bits of changedParameter, hands its
 * arguments to the current recompose scope and closes the group, so start and end calls must stay
 * paired.
 */
package app.chart;

import android.os.Build;

import app.alarm.ui.WidgetComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import app.pushtag.ComposableLambdas;
import app.review.EpochDayConverter;
import app.zip.CoroutineLauncher;
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambda;
import app.dorvirix.DorviRixContentState;
import steps.StepsLabelContent;
import kotlin.text.StringsKt;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Month;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.LongStream;
import java.util.stream.Stream;

public abstract class StepChartsKt {

    /**
     * Five sample days, each wrapping BarChartKt.sampleValues after CoroutineLauncher.toList.
     */
    public static final List dayStepChartData = CoroutineLauncher.asList(new DayStepChartData[]{
            new DayStepChartData(CoroutineLauncher.toList(BarChartKt.sampleValues)),
            new DayStepChartData(CoroutineLauncher.toList(BarChartKt.sampleValues)),
            new DayStepChartData(CoroutineLauncher.toList(BarChartKt.sampleValues)),
            new DayStepChartData(CoroutineLauncher.toList(BarChartKt.sampleValues)),
            new DayStepChartData(CoroutineLauncher.toList(BarChartKt.sampleValues))
    });

    /**
     * Five sample weeks whose values come from the sample list through Z0 with the count 7.
     */
    public static final List weekStepChartData = CoroutineLauncher.asList(new WeekStepChartData[]{
            new WeekStepChartData(2023, 20, app.collections.x_2.Z0(CoroutineLauncher.toList(BarChartKt.sampleValues), 7)),
            new WeekStepChartData(2023, 21, app.collections.x_2.Z0(CoroutineLauncher.toList(BarChartKt.sampleValues), 7)),
            new WeekStepChartData(2023, 22, app.collections.x_2.Z0(CoroutineLauncher.toList(BarChartKt.sampleValues), 7)),
            new WeekStepChartData(2023, 23, app.collections.x_2.Z0(CoroutineLauncher.toList(BarChartKt.sampleValues), 7)),
            new WeekStepChartData(2023, 24, app.collections.x_2.Z0(CoroutineLauncher.toList(BarChartKt.sampleValues), 7)),
    });

    /**
     * Five sample months of 2013; the count passed to Z0 matches each month's day count, 28 for
     * February since 2013 is not a leap year.
     */
    public static final List monthStepChartData = CoroutineLauncher.asList(new MonthStepChartData[]{
            new MonthStepChartData(app.collections.x_2.Z0(CoroutineLauncher.toList(BarChartKt.sampleValues), 31), Month.JANUARY, 2013),
            new MonthStepChartData(app.collections.x_2.Z0(CoroutineLauncher.toList(BarChartKt.sampleValues), 28), Month.FEBRUARY, 2013),
            new MonthStepChartData(app.collections.x_2.Z0(CoroutineLauncher.toList(BarChartKt.sampleValues), 31), Month.MARCH, 2013),
            new MonthStepChartData(app.collections.x_2.Z0(CoroutineLauncher.toList(BarChartKt.sampleValues), 30), Month.APRIL, 2013),
            new MonthStepChartData(app.collections.x_2.Z0(CoroutineLauncher.toList(BarChartKt.sampleValues), 31), Month.MAY, 2013)
    });

    /**
     * Renders a day chart: each DayStepChartData becomes a Chart whose index is the same list of
     * five time labels, and the list goes to WidgetComposables.showListChart. It has no skip path,
     * so labels and charts are rebuilt on every composition. In changedParameter a set bit marks
     * an omitted parameter: 1 modifier, 4 timeFormat, 8 and 16 the callbacks, 32 and 64 the height
     * providers.
     */
    public static final void DayStepChart(
            Modifier modifier,
            List listDayStepChartData,
            TimeFormat timeFormat,
            Function1 onChartSelected,
            Function1 onValueChanged,
            Function0 minChartHeightProvider,
            Function0 innerBottomAxisLabelHeightProvider,
            DorviRixContentState loadingState,
            Composer composer, int changed, int changedParameter) {
        // The data list and loading state have no default bit and must be non-null.
        Intrinsics.checkNotNullParameter(listDayStepChartData, "listDayStepChartData");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");

        Composer impl = (Composer) composer;
        // Opens a group under a fixed key; the endGroup at the end must be reached on every path,
        // so no return may sit in between.
        impl.startGroup(1460559091);

        Modifier modifier2;
        if ((changedParameter & 1) != 0) {
            modifier2 = ModifierCompanion.INSTANCE;
        } else {
            modifier2 = modifier;
        }

        TimeFormat format;
        if ((changedParameter & 4) != 0) {
            format = TimeFormat.H24;
        } else {
            format = timeFormat;
        }

        Function1 onSelect;
        if ((changedParameter & 8) != 0) {
            onSelect = IntNoOpReceiver.INSTANCE;
        } else {
            onSelect = onChartSelected;
        }

         Function1 onChange;
        if ((changedParameter & 16) != 0) {
            onChange = IntNoOpObserver.INSTANCE;
        } else {
            onChange = onValueChanged;
        }

        Function0 minHeight;
        if ((changedParameter & 32) != 0) {
            minHeight = ZeroSizeSupplier.INSTANCE;
        } else {
            minHeight = minChartHeightProvider;
        }

         Function0 labelHeight;
        if ((changedParameter & 64) != 0) {
            labelHeight = ZeroPaddingSupplier.INSTANCE;
        } else {
            labelHeight = innerBottomAxisLabelHeightProvider;
        }

        int hoursLabels;
        DateFormat formatUsedForProvider;
        // Picks the label pattern; a TimeFormat other than H24 or H12 throws
        // NoWhenBranchMatchedException.
        switch (format) {
            case H24:
                formatUsedForProvider = new SimpleDateFormat("HH:mm", Locale.getDefault());
                break;
            case H12:
                formatUsedForProvider = new SimpleDateFormat("hha", Locale.getDefault());
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        // simulate ordered data having labels from 00:00 to 23:59
        Calendar instance = Calendar.getInstance();
        // Fixes a base day of 1 February 1970 at midnight; only the time of day reaches the
        // labels, so the date just keeps the arithmetic below on one known day.
        instance.set(1970, Calendar.FEBRUARY, 01, 0, 0); // Set date and time
        // Create a list of formatted time strings with a 6-hour interval
        ArrayList chartIndex = new ArrayList();
        // Five labels at 0, 6, 12, 18 and 24 hours; the date fields are set again on each pass so
        // every label starts from the same base day.
        for (hoursLabels = 0; hoursLabels < 5; hoursLabels++) {
            instance.set(Calendar.YEAR, 1970);
            instance.set(Calendar.MONTH, Calendar.FEBRUARY);
            instance.set(Calendar.DATE, 01);
            // Hour 24 is past the field's range; the default lenient Calendar rolls it over to 2
            // February 00:00.
            instance.set(Calendar.HOUR_OF_DAY, hoursLabels * 6);
            instance.set(Calendar.MINUTE, 0);

            // On the last pass one minute is taken off, giving 1 February 23:59, so H24 labels
            // read 00:00, 06:00, 12:00, 18:00, 23:59 and the axis ends on the same day instead of
            // repeating 00:00.
            if (hoursLabels == 4) {
                // Remove 1 minute
                instance.setTimeInMillis(instance.getTimeInMillis() - 60_000);
            }

            // Format and store the time
            String formattedTime = formatUsedForProvider.format(instance.getTime());
            Intrinsics.checkNotNullExpressionValue(formattedTime, "format(...)");
            chartIndex.add(formattedTime);
        }

        // One Chart per day, all sharing the single chartIndex list object as their index, so any
        // change to it would show in every entry.
        ArrayList chartDay = new ArrayList(app.collections.u_2.h0(listDayStepChartData, 10));
        Iterator iterator = listDayStepChartData.iterator();
        while (iterator.hasNext()) {
            chartDay.add(
                    new Chart(((DayStepChartData) iterator.next()).listValue, chartIndex)
            );
        }

        // Forwards the caller's change-flag slots under their original masks, plus the constant
        // 448, to the list chart.
        WidgetComposables.showListChart(
                5,
                changed & 14 | 448 | changed & 7168 | changed & 57344 | changed & 458752 | changed & 3670016 | changed & 29360128,
                0,
                impl,
                modifier2,
                loadingState,
                chartDay,
                minHeight,
                labelHeight,
                onSelect,
                onChange);

        // When a scope exists it gets an OptionsSectionContent holding the arguments after
        // defaults plus the untouched changed and changedParameter values; a null scope is passed
        // over.
        RecomposeScope recomposeScope = impl.currentRecomposeScope();
        if (recomposeScope != null) {
            recomposeScope.block = new OptionsSectionContent(
                    modifier2,
                    listDayStepChartData,
                    format,
                    onSelect,
                    onChange,
                    minHeight,
                    labelHeight,
                    loadingState,
                    changed,
                    changedParameter);
        }
        impl.endGroup();
    }

    /**
     * Renders a month chart: each MonthStepChartData gets the dates of its month, labels that show
     * only days falling on the chosen week start, and a TextListLambda showing them, wrapped with
     * its values in a ChartComposable for WidgetComposables.showChartComposable. Default bits are
     * 1 modifier, 2 firstDayOfWeek, 8 and 16 the callbacks, 32 and 64 the providers; bit 4 is the
     * required data list.
     */
    public static final void MonthStepChart(
            Modifier modifier,
            FirstDayOfWeekFormat firstDayOfWeek,
            List listMonthStepChartData,
            Function1 onChartSelected,
            Function1 onValueChanged,
            Function0 minChartHeightProvider,
            Function0 innerBottomAxisLabelHeightProvider,
            DorviRixContentState loadingState,
            Composer composer,
            int changed,
            int changedParameter) {
        Intrinsics.checkNotNullParameter(listMonthStepChartData, "listMonthStepChartData");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");

        Composer impl = (Composer) composer;
        impl.startGroup(-73628891);

        Modifier modifier2;
        if ((changedParameter & 1) != 0) {
            modifier2 = ModifierCompanion.INSTANCE;
        } else {
            modifier2 = modifier;
        }

        FirstDayOfWeekFormat format;
        if ((changedParameter & 2) != 0) {
            format = FirstDayOfWeekFormat.Monday;
        } else {
            format = firstDayOfWeek;
        }

        Function1 onSelect;
        if ((changedParameter & 8) != 0) {
            onSelect = MonthIntNoOpReceiver.INSTANCE;
        } else {
            onSelect = onChartSelected;
        }

        Function1 onChange;
        if ((changedParameter & 16) != 0) {
            onChange = MonthIntNoOpObserver.INSTANCE;
        } else {
            onChange = onValueChanged;
        }

        Function0 minHeight;
        if ((changedParameter & 32) != 0) {
            minHeight = ZeroIntProvider.INSTANCE;
        } else {
            minHeight = minChartHeightProvider;
        }

        Function0 labelHeight;
        if ((changedParameter & 64) != 0) {
            labelHeight = ZeroLabelHeight.INSTANCE;
        } else {
            labelHeight = innerBottomAxisLabelHeightProvider;
        }

        DayOfWeek firstDayOfWeek2;
        // Maps the week-start setting to java.time; any value other than Monday or Sunday throws
        // NoWhenBranchMatchedException.
        switch (format) {
            case Monday:
                firstDayOfWeek2 = DayOfWeek.MONDAY;
                break;
            case Sunday:
                firstDayOfWeek2 = DayOfWeek.SUNDAY;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        ArrayList listOfOneMonth = new ArrayList(app.collections.u_2.h0(listMonthStepChartData, 10));
        Iterator iterator = listMonthStepChartData.iterator();
        while (iterator.hasNext()) {
            MonthStepChartData next = (MonthStepChartData) iterator.next();
            List allDaysInYearMonth;
            // The month's dates run from day 1 up to, but not including, day 1 of the next month:
            // for February 2013 that is 2013-02-01 to 2013-02-28, 28 dates.
            YearMonth of2 = YearMonth.of(next.year, next.month);
            // LocalDate.datesUntil and Stream.toList are called only from API level 34; below it
            // the same half-open range is built from epoch day numbers.
            if (Build.VERSION.SDK_INT >= 34) {
                allDaysInYearMonth = of2.atDay(1).datesUntil(
                        of2.plusMonths(1L).atDay(1)
                ).toList();
            } else {
                LocalDate start = of2.atDay(1);
                Intrinsics.checkNotNullExpressionValue(start, "atDay(...)");
                LocalDate end = of2.plusMonths(1L).atDay(1);
                Intrinsics.checkNotNullExpressionValue(end, "atDay(...)");
                long endEpochDay = end.toEpochDay();
                long startEpochDay = start.toEpochDay();
                if (endEpochDay < startEpochDay) {
                    throw new IllegalArgumentException(end + " < " + start);
                }
                // Each epoch day is mapped by EpochDayConverter, and the loop below casts every
                // element to LocalDate, so the converter must yield LocalDate values.
                Stream stream = LongStream.range(startEpochDay, endEpochDay).mapToObj(new EpochDayConverter());
                Intrinsics.checkNotNullExpressionValue(stream, "mapToObj(...)");
                allDaysInYearMonth = (List) stream.collect(Collectors.toList());
            }
            Intrinsics.checkNotNull(allDaysInYearMonth);

            ArrayList allDaysInMonth = new ArrayList(app.collections.u_2.h0(allDaysInYearMonth, 10));
            // Returns a list containing the text
            // If the day of week is [firstDayOfWeek], return day of month, otherwise return blank text
            Iterator iterator4 = allDaysInYearMonth.iterator();
            // One label per date: the day number when the date falls on the week start, otherwise
            // a single space. February 2013 begins on a Friday, so with Monday first only 4, 11,
            // 18 and 25 are shown.
            while (iterator4.hasNext()) {
                LocalDate date = (LocalDate) iterator4.next();
                // Check if the day of the week matches the first day of the week
                if (date.getDayOfWeek() == firstDayOfWeek2) {
                    allDaysInMonth.add(String.valueOf(date.getDayOfMonth()));
                } else {
                    allDaysInMonth.add(" ");
                }
            }

            // isNotEmpty records whether the label picked by I0 from allDaysInMonth is not blank,
            // and is passed with the labels to TextListLambda.
            boolean isNotEmpty = !StringsKt.isBlank((CharSequence) app.collections.x_2.I0(allDaysInMonth));
            // A fresh TextListLambda per month is wrapped by ComposableLambdas.composableLambda
            // with the composer and a fixed key, then paired with that month's values.
            ComposableLambda composableLambda = ComposableLambdas.composableLambda(
                    impl,
                    558019704,
                    new TextListLambda(isNotEmpty, allDaysInMonth));

            listOfOneMonth.add(
                    new ChartComposable(next.listValue, composableLambda)
            );
        }

        // Each parameter owns a three-bit slot: the height providers' slots shift down six bits
        // into the callbacks' places and the callbacks' slots shift up six into the providers'
        // places, while the modifier and loadingState slots stay put and 448 is added.
        WidgetComposables.showChartComposable(
                3.5f,
                changed & 14 | 448 | ((changed >> 6) & 7168) | ((changed >> 6) & 57344) | ((changed << 6) & 458752) | ((changed << 6) & 3670016) | changed & 29360128,
                0,
                impl,
                modifier2,
                loadingState,
                listOfOneMonth,
                minHeight,
                labelHeight,
                onSelect,
                onChange);

        // Same scope hand-off as in DayStepChart, carrying the resolved week start and the month
        // data.
        RecomposeScope recomposeScope = impl.currentRecomposeScope();
        if (recomposeScope != null) {
            recomposeScope.block = new OptionsSectionContent(
                    modifier2,
                    format,
                    listMonthStepChartData,
                    onSelect,
                    onChange,
                    minHeight,
                    labelHeight,
                    loadingState,
                    changed,
                    changedParameter);
        }
        impl.endGroup();

    }

    /**
     * Renders a week chart from a provider of WeekStepChartData: each week yields seven dates from
     * its year, week number and the provided week start, labelled by day of month inside
     * StepsLabelContent. Unlike the other two charts it records per-parameter change flags and can
     * skip its whole body when nothing changed. The week start and the data list are both read
     * through providers, invoked on each composition that is not skipped.
     */
    public static final void WeekStepChart(
            Modifier modifier,
            Function0 firstDayOfWeek,
            Function0 listWeekStepChartData,
            Function1 onChartSelected,
            Function1 onValueChanged,
            Function0 minChartHeightProvider,
            Function0 innerBottomAxisLabelHeightProvider,
            DorviRixContentState loadingState,
            Composer composer,
            int changed,
            int changedParameter) {
        Intrinsics.checkNotNullParameter(listWeekStepChartData, "listWeekStepChartData");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");

        Composer impl = (Composer) composer;
        impl.startGroup(1639688557);

        int changedBits;

        // Slot for modifier: a defaulted parameter gets 6; if the caller left the slot at 0 the
        // composer compares the value, giving 4 when changed and 2 when equal; otherwise the
        // caller's bits are kept.
        if ((changedParameter & 1) != 0) {
            changedBits = changed | 6;
        } else if ((changed & 14) == 0) {
            changedBits = changed | (true == impl.changed(modifier) ? 4 : 2);
        } else {
            changedBits = changed;
        }

        // Later slots repeat this three bits higher each time; lambda parameters go through
        // changedInstance, so they count as changed whenever a different instance is passed.
        if ((changedParameter & 2) != 0) {
            changedBits |= 48;
        } else if ((changed & 112) == 0) {
            changedBits |= (true == impl.changedInstance(firstDayOfWeek) ? 32 : 16);
        }

        Function0 firstDayOfWeekProvider = firstDayOfWeek;
        if ((changedParameter & 4) != 0) {
            changedBits |= 384;
        } else if ((changed & 896) == 0) {
            changedBits |= (true == impl.changedInstance(listWeekStepChartData) ? 256 : 128);
        }

        Function1 chartSelectedCallback2 = onChartSelected;
        if ((changedParameter & 8) != 0) {
            changedBits |= 3072;
        } else if ((changed & 7168) == 0) {
            changedBits |= (true == impl.changedInstance(onChartSelected) ? 2048 : 1024);
        }

        Function1 valueChangedCallback2 = onValueChanged;
        if ((changedParameter & 16) != 0) {
            changedBits |= 24576;
        } else if ((changed & 57344) == 0) {
            changedBits |= (true == impl.changedInstance(onValueChanged) ? 16384 : 8192);
        }

         Function0 innerAxisHeightProvider2 = minChartHeightProvider;
        if ((changedParameter & 32) != 0) {
            changedBits |= 196608;
        } else if ((changed & 458752) == 0) {
            changedBits |= (impl.changedInstance(minChartHeightProvider) ? 131072 : 65536);
        }

        Function0 bottomAxisLabelHeightProvider2 = innerBottomAxisLabelHeightProvider;
        if ((changedParameter & 64) != 0) {
            changedBits |= 1572864;
        } else if ((changed & 3670016) == 0) {
            changedBits |= (impl.changedInstance(innerBottomAxisLabelHeightProvider) ? 1048576 : 524288);
        }

        if ((changedParameter & 128) != 0) {
            changedBits |= 12582912;
        } else if ((changed & 29360128) == 0) {
            // loadingState goes through changed rather than changedInstance, so an equal value
            // counts as unchanged.
            changedBits |= (impl.changed(loadingState) ? 8388608 : 4194304);
        }

        Modifier modifier3 = modifier;
        // Skips only when every masked slot reads as unchanged and the composer allows skipping;
        // any changed or undetermined slot, or a non-skipping composer, rebuilds the chart.
        if ((0x16db6db & changedBits) != 4793490 || !impl.isSkipping()) {
            if ((changedParameter & 1) != 0) {
                modifier3 = ModifierCompanion.INSTANCE;
            }
            if ((changedParameter & 2) != 0) {
                firstDayOfWeekProvider = FirstDayProvider.INSTANCE;
            }
            if ((changedParameter & 8) != 0) {
                chartSelectedCallback2 = WeekIntNoOpReceiver.INSTANCE;
            }
            if ((changedParameter & 16) != 0) {
                valueChangedCallback2 = WeekIntNoOpObserver.INSTANCE;
            }
            if ((changedParameter & 32) != 0) {
                innerAxisHeightProvider2 = WeekZeroSizeSupplier.INSTANCE;
            }
            if ((changedParameter & 64) != 0) {
                bottomAxisLabelHeightProvider2 = WeekZeroPaddingSupplier.INSTANCE;
            }

            Iterable weekStepChartList = (Iterable) listWeekStepChartData.invoke();
            ArrayList chartWeek = new ArrayList(app.collections.u_2.h0(weekStepChartList, 10));

            Iterator stepChartIterator = weekStepChartList.iterator();
            while (stepChartIterator.hasNext()) {
                WeekStepChartData next = (WeekStepChartData) stepChartIterator.next();

                ArrayList weekDays = new ArrayList();
                // simulate ordered data having one label per day of the week
                int dayOffset = 0;
                // Seven dates per week at offsets 0 to 6 from the week's first day; each pass
                // makes a new Calendar, so the objects stored in weekDays stay distinct.
                while (dayOffset < 7) {
                    Calendar instance = Calendar.getInstance();
                    // The week-start provider is invoked once for every day of every week, seven
                    // calls per week.
                    FirstDayOfWeekFormat firstDayOfWeekFormat = (FirstDayOfWeekFormat) firstDayOfWeekProvider.invoke();
                    instance.setFirstDayOfWeek(firstDayOfWeekFormat.getFirstDayOfWeek());
                    // Start on the first day of the given week, then move forward by the offset
                    instance.setWeekDate(
                            next.year,
                            next.weekNumber,
                            instance.getFirstDayOfWeek()
                    );

                    // Adding days rolls across month and year ends, e.g. a week starting on 29
                    // January gives labels 29, 30, 31, 1, 2, 3, 4.
                    instance.add(Calendar.DATE, dayOffset);

                    weekDays.add(instance);
                    dayOffset++;
                }

                ArrayList chartIndex = new ArrayList(app.collections.u_2.h0(weekDays, 10));
                Iterator stepGoalIterator = weekDays.iterator();
                while (stepGoalIterator.hasNext()) {
                    int dayOfMonth = ((Calendar) stepGoalIterator.next()).get(Calendar.DATE);
                    chartIndex.add(String.valueOf(dayOfMonth));
                }

                // The day labels go to StepsLabelContent with 2 as its first argument, wrapped by
                // composableLambda under a fixed key, one per week.
                ComposableLambda composableLambda = ComposableLambdas.composableLambda(
                        impl,
                        1587095432,
                        new StepsLabelContent(
                                2,
                                chartIndex));

                chartWeek.add(
                        new ChartComposable(next.listValue, composableLambda)
                );
            }

            // Same slot rearrangement as MonthStepChart, applied to the locally computed flags; 18
            // is passed where the month chart passes 3.5f.
            WidgetComposables.showChartComposable(
                    18,
                    changedBits & 14 | 448 | ((changedBits >> 6) & 7168) | ((changedBits >> 6) & 57344) | ((changedBits << 6) & 458752) | ((changedBits << 6) & 3670016) | changedBits & 29360128,
                    0,
                    impl,
                    modifier3,
                    loadingState,
                    chartWeek,
                    innerAxisHeightProvider2,
                    bottomAxisLabelHeightProvider2,
                    chartSelectedCallback2,
                    valueChangedCallback2);
        } else {
            // Nothing changed: the composer jumps past this group's content without running it.
            impl.skipToGroupEnd();
        }

        RecomposeScope recomposeScope = impl.currentRecomposeScope();
        if (recomposeScope != null) {
            // Scope hand-off as in the other charts; it receives the caller's changed value, not
            // changedBits.
            recomposeScope.block = new OptionsSectionContent(
                    modifier3,
                    firstDayOfWeekProvider,
                    listWeekStepChartData,
                    chartSelectedCallback2,
                    valueChangedCallback2,
                    innerAxisHeightProvider2,
                    bottomAxisLabelHeightProvider2,
                    loadingState,
                    changed,
                    changedParameter);
        }
        impl.endGroup();

    }


}

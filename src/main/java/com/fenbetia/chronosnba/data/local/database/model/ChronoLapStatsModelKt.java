/*
 * Converts lap statistics between DalletroStatisticsData and ChronoLapStatsModel. The model form
 * also carries an order value, which the reverse conversion drops.
 */
package com.fenbetia.chronosnba.data.local.database.model;

import chrono.DalletroStatisticsData;

public final class ChronoLapStatsModelKt {

    public static final ChronoLapStatsModel convert(
        final DalletroStatisticsData statistics, final int order) {
        return new ChronoLapStatsModel(order, statistics.averageLapTime, statistics.minLapTime, statistics.maxLapTime, statistics.sumLapTime);
    }

    public static final DalletroStatisticsData convert(final ChronoLapStatsModel model) {
        // The cast narrows the average to int.
        return new DalletroStatisticsData((int) model.getAverage(), model.getMax(), model.getMin(), model.getTotal());
    }
}

package com.fenbetia.chronosnba.domain.usecase;

/**
 * The five heart-rate training zones, from the lightest (1) to the hardest (5). Each covers a band
 * of the maximum heart rate, from minPercent to maxPercent.
 */
public enum TrainingZoneType {
    TRAINING_ZONE_1(50, 60),
    TRAINING_ZONE_2(60, 70),
    TRAINING_ZONE_3(70, 80),
    TRAINING_ZONE_4(80, 90),
    TRAINING_ZONE_5(90, 100);

    public final int minPercent;
    public final int maxPercent;

    TrainingZoneType(int minPercent, int maxPercent) {
        this.minPercent = minPercent;
        this.maxPercent = maxPercent;
    }
}

package com.fenbetia.chronosnba.domain.usecase;

/**
 * The five heart-rate training zones, from the lightest (1) to the hardest (5).
 */
public enum TrainingZoneType {
    TRAINING_ZONE_1,
    TRAINING_ZONE_2,
    TRAINING_ZONE_3,
    TRAINING_ZONE_4,
    TRAINING_ZONE_5
}

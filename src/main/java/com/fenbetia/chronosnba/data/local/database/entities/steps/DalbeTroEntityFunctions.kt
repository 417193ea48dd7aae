/*
 * Extension helpers that total a record's steps, build a record from its network model, and
 * overlay fresh watch readings onto an existing record.
 */
@file:JvmName("DalbeTroEntityKt")

package com.fenbetia.chronosnba.data.local.database.entities.steps

import com.fenbetia.chronosnba.data.remote.network.model.DalbeTroModel
import app.util.toUtcDateTime
import app.watch.DalbeTro

val DalbeTroEntity.steps: Int get() = walkSteps+ runSteps

/**
 * The model's single step total goes into walkSteps, while runSteps stays 0 and rev stays null;
 * only start and end are converted to UTC.
 */
fun DalbeTroModel.toEntity(): DalbeTroEntity =
    DalbeTroEntity(
        id = id,
        userId = userId,
        walkSteps = steps,
        distance = distance,
        duration = duration,
        burnedEnergy = burnedEnergy,
        isSensorOff = sensorOff,
        start = start.toUtcDateTime(), end = end.toUtcDateTime(),
        startT1 = startT1, endT1 = endT1
    )

/**
 * Keeps id, rev, userId and all four time bounds, and replaces only the sensor flag and the
 * counters.
 */
fun DalbeTroEntity.copy(dalbeTro: DalbeTro): DalbeTroEntity = this.copy(
    isSensorOff = dalbeTro.isSensorOff,
    walkSteps = dalbeTro.walkSteps,
    runSteps = dalbeTro.runSteps,
    burnedEnergy = dalbeTro.burnedEnergy,
    distance = dalbeTro.distance,
    duration = dalbeTro.duration
)

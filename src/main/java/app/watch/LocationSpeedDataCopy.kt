package app.watch

/** A copy of this fix with the given altitude; every other value is kept. */
fun LocationSpeedData.copy(altitude: Double = this.altitude): LocationSpeedData =
    LocationSpeedData(
        positionStatus,
        timedelta,
        latitude,
        longitude,
        altitude,
        positionAccuracy,
        altitudeAccuracy,
        speed,
        speedAccuracy,
    )

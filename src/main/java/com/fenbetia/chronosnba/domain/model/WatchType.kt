package com.fenbetia.chronosnba.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.tissotwatches.smartwatch.solar.R

/**
 * The watch models the app pairs with. value is the model code that starts the watch's firmware
 * file names (E32001_..., E33001_...), and the same code the database keeps (WatchTypeModel).
 */
enum class WatchType(
    val value: String,
    @DrawableRes val drawableRes: Int,
    val hasPasswordSupport: Boolean,
    val hasHrmSupport: Boolean,
    val hasActivitySpeedSupport: Boolean,
    private val hasLightSensor: Boolean,
) : Parcelable {
    FenbetiaTTouchConnect("E32001", R.drawable.img_watch_ttouch_connect_solar, true, true, true, true),
    FenbetiaSportConnect("E33001", R.drawable.img_watch_sport_connect, true, true, true, false);

    // The feature checks below take the watch's firmware version in whichever form the caller
    // holds it (parsed version, settings or name); no firmware of either model lacks these
    // features, so the version does not change the answer.

    /** Whether the watch can take the extra language fonts; every firmware of both models can. */
    @Suppress("UNUSED_PARAMETER")
    fun hasFontSupport(version: Any?): Boolean = true

    /** Both models take the GPS assistance (AGPS) file that BlobUpdateWorker sends. */
    val hasAgpsSupport: Boolean
        get() = true

    /** Both models show the NBA live games and the favourite team. */
    val hasNbaSupport: Boolean
        get() = true

    /** Both models measure their own altitude, so no phone altitude has to be attached. */
    val hasAltitudeSupport: Boolean
        get() = true

    /** Both models have the altimeter and compass sensors. */
    fun hasSensors(): Boolean = true

    @Suppress("UNUSED_PARAMETER")
    fun shouldDisplayEcoMode(version: Any?): Boolean = true

    @Suppress("UNUSED_PARAMETER")
    fun shouldDisplaySleepMode(version: Any?): Boolean = true

    /** Both models can ring from the app (find my watch). */
    @Suppress("UNUSED_PARAMETER")
    fun shouldDisplayVelnoZa(version: Any?): Boolean = true

    /** Only the solar model measures the light level its cell receives. */
    @Suppress("UNUSED_PARAMETER")
    fun shouldDisplayLightLevel(version: Any?): Boolean = hasLightSensor

    // Travels as its constant name, as ParcelableCreatorDispatcher's case 11 reads it.
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WatchType> = object : Parcelable.Creator<WatchType> {
            override fun createFromParcel(parcel: Parcel): WatchType = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<WatchType?> = arrayOfNulls(size)
        }

        /** The watch type of model code [value]; throws for an unknown code. */
        @JvmStatic
        fun fromValue(value: String): WatchType =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("WatchType not recognized")
    }
}

package com.fenbetia.chronosnba.presentation.feature.onboarding.pages.userdetails

import androidx.annotation.StringRes
import com.fenbetia.chronosnba.domain.model.enumeration.Gender

/**
 * A chip of the onboarding gender selector: one per gender, and UNKNOWN while the user has not
 * picked one yet (then no chip is checked; UNKNOWN has no chip and no title).
 */
enum class GenderPick(private val gender: Gender?) {
    MALE(Gender.MALE),
    FEMALE(Gender.FEMALE),
    OTHER(Gender.OTHER),
    UNKNOWN(null);

    /** The chip's label. */
    @get:StringRes
    val title: Int
        get() = gender?.title ?: 0

    /** The picked gender; UNKNOWN gives the default gender of a new profile (MALE, as UserPreferences). */
    fun toGender(): Gender = gender ?: Gender.MALE
}

package com.fenbetia.tissotble.worker

/**
 * Result the watch reports at the end of onboarding (END_ONBOARDING). ONBOARDING_LINKED_USER_ERROR
 * is set by the app itself when the watch is linked to another account, never read from a code.
 */
enum class OnboardingStatus(val code: Byte) {
    ONBOARDING_SUCCESS(0x00),
    ONBOARDING_ERROR(0x01),
    ONBOARDING_LINKED_USER_ERROR(0x02);

    companion object {
        /** The status the watch sent as [code]; throws NoSuchElementException for an unknown code. */
        fun fromCode(code: Byte): OnboardingStatus = OnboardingStatusLookup.fromCode(code)
    }
}

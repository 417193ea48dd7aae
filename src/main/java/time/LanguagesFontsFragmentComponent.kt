package time

/**
 * The widgets SDK's clock: now() is the current time in Unix milliseconds. The match clocks
 * (MatchClockHelper) read it through ag.sportradar.mobile.widgets.us.data.timeProvider, which
 * starts as DEFAULT_PROVIDER and can be replaced.
 */
interface LanguagesFontsFragmentComponent {
    fun now(): Long

    companion object {
        /** The device's wall clock. */
        @JvmField
        val DEFAULT_PROVIDER: LanguagesFontsFragmentComponent = object : LanguagesFontsFragmentComponent {
            override fun now(): Long = System.currentTimeMillis()
        }
    }
}

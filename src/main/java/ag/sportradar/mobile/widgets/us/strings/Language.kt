/*
 * Holds a one-item list of string resources and serves its English entry as the translation.
 */
package ag.sportradar.mobile.widgets.us.strings

object Language {
    private val availableLanguages: List<StringResource> = listOf(EnStringResource())

    val translation: StringResource
        get() = availableLanguages.firstOrNull() as EnStringResource
}

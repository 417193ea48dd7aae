package ag.sportradar.mobile.widgets.us.strings

import java.util.Locale

/**
 * Fills a java.util.Formatter pattern of the widgets' texts (see [StringResource]) with the given
 * arguments, for example format("%02d:%02d", 2, 5) gives "02:05". Numbers are written the English
 * way whatever the device's locale, as the texts themselves are English.
 */
fun format(pattern: String, vararg args: Any?): String = String.format(Locale.US, pattern, *args)

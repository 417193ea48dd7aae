package feature.languagesfonts

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tissotwatches.smartwatch.solar.R

/** The languages and fonts screen's routes (main_nav_graph.xml): to the fonts and to the languages of one watch. */
object LanguagesFontsFragmentDirections {

    private class WatchAction(override val actionId: Int, private val watchId: String) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply { putString("watchId", watchId) }
    }

    fun actionLanguagesAndFontsFragmentToFonts(watchId: String): NavDirections =
        WatchAction(R.id.action_languagesAndFontsFragment_to_fonts, watchId)

    fun actionLanguagesAndFontsFragmentToLanguages(watchId: String): NavDirections =
        WatchAction(R.id.action_languagesAndFontsFragment_to_languages, watchId)
}

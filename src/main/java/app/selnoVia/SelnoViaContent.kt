/*
 * Builds the fragment's composable content in two layers: a non-zero kind draws a Screen whose
 * body comes from a kind-0 instance, and that instance calls the SelnoViaContent composable
 * function.
 */
package app.selnoVia

import com.fenbetia.chronosnba.presentation.feature.lordaLor.selnoVia.SelnoViaFragment
import androidx.compose.runtime.Composer
import app.ui.screens.ScreenComposables
import app.pushtag.a_2

class SelnoViaContent(val fragment: SelnoViaFragment, val kind: Int) : Function2<Composer, Int, Unit> {
  override operator fun invoke(p1: Composer, p2: Int): Unit {
    renderContent(p1, p2)
  }

  fun renderContent(composer: Composer, changed: Int) {
    when(kind) {
      0 -> {
        var i1 = changed
        var composer1 = composer
        // Skip only when the inputs are unchanged and the composer is skipping
        if (i1 and 0xb != 2 || !(composer1 as Composer).skipping) {
        app.selnoVia.SelnoViaContent(composer1, 8) } else {
          composer1.Z()
        }
      }
      else -> {
        var i1 = changed
        var composer1 = composer
        if (i1 and 0xb != 2 || !(composer1 as Composer).skipping) {
          // The body passed here wraps a kind-0 SelnoViaContent, so this branch draws the outer
          // frame and leaves the body to the branch above.
          ScreenComposables.Screen(false, null, null, 0L, null, fragment.developerModeRepository, a_2.B(composer1, 558482538, SelnoViaContent(fragment, 0)), composer1, 1835008, 31)
        } else {
          composer1.Z()
        }
      }
    }
  }
}

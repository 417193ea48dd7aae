/*
 * Stores a single ConstraintLayout and returns exactly that instance from b() as its View.
 */
package ui.layout;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import z4.a_2;

public final class LayoutHolderC implements a_2 {
   public final ConstraintLayout layout;

   public LayoutHolderC(ConstraintLayout layout) {
      this.layout = layout;
   }

   @Override
   public final View b() {
      return this.layout;
   }
}

/*
 * Abstract ConstraintLayout base for playoff bracket views that keeps a click listener, an
 * orientation flag, a bracket id, two colours and a map from attribute index to value.
 * setAttributes copies that map and takes the line and conference colours out of it.
 * updateAttribute changes one entry, pushes the whole map to every PlayoffsBracketView2 stored in
 * bracketsViews and redraws the layout.
 */
package app.playoffs;

import ag.sportradar.mobile.widgets.us.R;
import ag.sportradar.mobile.widgets.us.ui.playoffs.widgets.OnBracketClickListener;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class BracketLayout extends ConstraintLayout {
   public OnBracketClickListener bracketClickListener;
   public int bracketLinesColor;
   public boolean vertical;
   public int conferencesTextColor;
   public long bracketId;
   /**
    * Lists are grouped by an Integer key; each list holds the child views that updateAttribute
    * sends attributes to.
    */
   public Map<Integer, List<PlayoffsBracketView2>> bracketsViews;
   /**
    * Maps attribute index to value. setAttributes replaces it with a copy, and updateAttribute
    * edits it in place.
    */
   public Map<Integer, Integer> bracketsAttrRes;

   public final OnBracketClickListener getOnBracketClickListener() {
      return this.bracketClickListener;
   }

   public final void setOnBracketClickListener(OnBracketClickListener listener) {
      this.bracketClickListener = listener;
   }

   public final boolean getVertical() {
      return this.vertical;
   }

   public final void setVertical(boolean vertical) {
      this.vertical = vertical;
   }

   public final int getConferencesTextColor() {
      return this.conferencesTextColor;
   }

   public final void setConferencesTextColor(int color) {
      this.conferencesTextColor = color;
   }

   public final int getBracketLinesColor() {
      return this.bracketLinesColor;
   }

   public final void setBracketLinesColor(int color) {
      this.bracketLinesColor = color;
   }

   public final long getBracketId() {
      return this.bracketId;
   }

   public final void setBracketId(long bracketId) {
      this.bracketId = bracketId;
   }

   public final Map<Integer, List<PlayoffsBracketView2>> getBracketsViews() {
      return this.bracketsViews;
   }

   public final void setBracketsViews(Map<Integer, List<PlayoffsBracketView2>> bracketsViews) {
      dl.b_2.m(bracketsViews, "<set-?>");
      this.bracketsViews = bracketsViews;
   }

   public final Map<Integer, Integer> getBracketsAttrRes() {
      return this.bracketsAttrRes;
   }

   public final void setBracketsAttrRes(Map<Integer, Integer> bracketsAttrRes) {
      dl.b_2.m(bracketsAttrRes, "<set-?>");
      this.bracketsAttrRes = bracketsAttrRes;
   }

   /**
    * Defaults: vertical is true, bracketId is -1, and both colours come from the app's colour
    * resources until setAttributes overrides them.
    */
   public BracketLayout(Context context) {
      super(context, null);
      this.vertical = true;
      this.bracketId = -1L;
      this.bracketsViews = new LinkedHashMap<>();
      this.bracketsAttrRes = new LinkedHashMap<>();
      // read only; the value itself is not used
      Object colorLock = androidx.core.content.ContextCompat.class;
      this.conferencesTextColor = androidx.core.content.ContextCompat.getColor(context, R.color.playoffs_conference_name);
      this.bracketLinesColor = androidx.core.content.ContextCompat.getColor(context, R.color.playoffs_bracket_lines);
   }

   /**
    * Only the bracket line colour and conference text colour keys change fields here. All other
    * keys are kept in bracketsAttrRes for the child views.
    */
   public void setAttributes$android_release(Map<Integer, Integer> resources) {
      dl.b_2.m(resources, "resources");
      // Copies resources into a new mutable map, so later puts in updateAttribute do not write
      // into the caller's map.
      this.bracketsAttrRes = kotlin.collections.MapsKt.toMutableMap(resources);
      Iterator<Map.Entry<Integer, Integer>> iterator = resources.entrySet().iterator();

      while (iterator.hasNext()) {
         Map.Entry<Integer, Integer> entry = iterator.next();
         int attr = ((Number)entry.getKey()).intValue();
         int value = ((Number)entry.getValue()).intValue();
         if (attr == R.styleable.PlayoffsWidget_sr_bracketLinesColor) {
            this.bracketLinesColor = value;
         } else if (attr == R.styleable.PlayoffsWidget_sr_conferencesTextColor) {
            this.conferencesTextColor = value;
         }
      }

      this.invalidate();
   }

   public final void setOnBracketClickListener$android_release(OnBracketClickListener onBracketClickListener) {
      dl.b_2.m(onBracketClickListener, "onBracketClickListener");
      this.bracketClickListener = onBracketClickListener;
   }

   /**
    * Writes the value into bracketsAttrRes, then gives every stored view the full map, not just
    * the changed key. bracketLinesColor and conferencesTextColor are not re-read here. If
    * bracketsViews holds no views, invalidate is never called.
    */
   public final void updateAttribute(int attr, int value) {
      this.bracketsAttrRes.put(attr, value);
      Iterator<Map.Entry<Integer, List<PlayoffsBracketView2>>> entries = this.bracketsViews.entrySet().iterator();

      while (entries.hasNext()) {
         Map.Entry<Integer, List<PlayoffsBracketView2>> entry = entries.next();
         Iterator<PlayoffsBracketView2> views = entry.getValue().iterator();

         while (views.hasNext()) {
            PlayoffsBracketView2 view = views.next();
            if (view instanceof PlayoffsBracketView2) {
               view.setAttributes(this.bracketsAttrRes);
            }

            if (view instanceof PlayInFinalSingleBracket) {
               view.setAttributes(this.bracketsAttrRes);
            }

            // This runs once per view, so a layout with three views is invalidated three times.
            this.invalidate();
         }
      }
   }
}

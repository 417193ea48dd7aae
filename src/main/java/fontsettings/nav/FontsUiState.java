package fontsettings.nav;

import app.compose.text.FlowUtils;

import hashing.HashCombiner;

import util.RuntimeChecks;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FontsUiState {

   public final String watchId;
   public final List fonts;
   public final Flow fontFlow;
   public final boolean loading;

   // Bits of the mask select which arguments fall back to their defaults.
   public FontsUiState(String watchId, List fonts, MutableStateFlow flow, int i) {
      // Example: i = 5 sets bits 1 and 4, so watchId becomes "" and a new flow holding null
      // replaces flow, while fonts is kept. loading is always false in this form.
      this((i & 1) != 0 ? "" : watchId, (i & 2) != 0 ? EmptyList.INSTANCE : fonts, (i & 4) != 0 ? FlowUtils.mutableStateFlow(null) : flow, false);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof FontsUiState)) {
         return false;
      }
      FontsUiState state = (FontsUiState) other;
      if (RuntimeChecks.areEqual(this.watchId, state.watchId) && RuntimeChecks.areEqual(this.fonts, state.fonts) && RuntimeChecks.areEqual(this.fontFlow, state.fontFlow) && this.loading == state.loading) {
         return true;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Combines the same four fields that equals compares, so equal states get equal hash codes.
      return (this.loading ? 1 : 0) + ((this.fontFlow.hashCode() + HashCombiner.combine(this.fonts, this.watchId.hashCode() * 31, 31)) * 31);
   }

   @Override
   public final String toString() {
      return "FontsUiState(watchId=" + this.watchId + ", fonts=" + this.fonts + ", fontFlow=" + this.fontFlow + ", loading=" + this.loading + ")";
   }

   /**
    * watchId, fonts and fontFlow must be non-null; all four fields are stored as given, with no
    * defaults.
    */
   public FontsUiState(String str, List list, Flow flow, boolean z) {
      RuntimeChecks.checkNotNullParameter(str, "watchId");
      RuntimeChecks.checkNotNullParameter(list, "fonts");
      RuntimeChecks.checkNotNullParameter(flow, "fontFlow");
      this.watchId = str;
      this.fonts = list;
      this.fontFlow = flow;
      this.loading = z;
   }
}

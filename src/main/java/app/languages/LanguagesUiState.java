/*
 * Immutable snapshot for the languages screen: the watch id, the list of languages and a flow for
 * the current selection, with value equality and hashing over all three fields.
 */
package app.languages;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import app.util.Checks;

public final class LanguagesUiState {
   public final String watchId;
   public final List languages;
   /**
    * Equality compares this Flow object itself, not the values it emits, so two states holding
    * separate flows of the same selection are unequal.
    */
   public final Flow selectedLanguage;

   public LanguagesUiState(String watchId, List languages, Flow selectedLanguage) {
      super();
      this.watchId = watchId;
      this.languages = languages;
      this.selectedLanguage = selectedLanguage;
   }

   @Override
   public final String toString() {
      return "LanguagesUiState(watchId=" + this.watchId + ", languages=" + this.languages + ", selectedLanguage=" + this.selectedLanguage + ")";
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier fold; every field is dereferenced, so none may be null here.
      int result = this.watchId.hashCode();
      result = result * 31 + this.languages.hashCode();
      result = result * 31 + this.selectedLanguage.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LanguagesUiState)) {
         return false;
      } else {
         LanguagesUiState state = (LanguagesUiState)other;
         if (!Checks.areEqual(this.watchId, state.watchId)) {
            return false;
         } else if (!Checks.areEqual(this.languages, state.languages)) {
            return false;
         } else if (!Checks.areEqual(this.selectedLanguage, state.selectedLanguage)) {
            return false;
         } else {
            return true;
         }
      }
   }
}

package app.login;

/**
 * Immutable snapshot of the login screen flags, compared by value across all five fields.
 */
public final class LoginUiState {
   public final boolean isDeveloperModeEnabled;
   public final boolean showLoadProfileDialog;
   public final boolean showAuthErrorDialog;
   public final boolean showLoading;
   public final boolean isWeChatEnabled;

   public LoginUiState(boolean isDeveloperModeEnabled, boolean showLoadProfileDialog, boolean showAuthErrorDialog, boolean showLoading, boolean isWeChatEnabled) {
      super();
      this.isDeveloperModeEnabled = isDeveloperModeEnabled;
      this.showLoadProfileDialog = showLoadProfileDialog;
      this.showAuthErrorDialog = showAuthErrorDialog;
      this.showLoading = showLoading;
      this.isWeChatEnabled = isWeChatEnabled;
   }

   // Each bit of mask keeps the matching value of state instead of the given one
   public static LoginUiState copy$default(LoginUiState state, boolean isDeveloperModeEnabled, boolean showLoadProfileDialog, boolean showAuthErrorDialog, boolean showLoading, boolean isWeChatEnabled, int mask) {
      // Example: mask 9 (binary 01001) keeps isDeveloperModeEnabled and showLoading from state and
      // takes the other three from the arguments.
      if ((mask & 1) != 0) {
         isDeveloperModeEnabled = state.isDeveloperModeEnabled;
      }

      if ((mask & 2) != 0) {
         showLoadProfileDialog = state.showLoadProfileDialog;
      }

      if ((mask & 4) != 0) {
         showAuthErrorDialog = state.showAuthErrorDialog;
      }

      if ((mask & 8) != 0) {
         showLoading = state.showLoading;
      }

      if ((mask & 16) != 0) {
         isWeChatEnabled = state.isWeChatEnabled;
      }

      return new LoginUiState(isDeveloperModeEnabled, showLoadProfileDialog, showAuthErrorDialog, showLoading, isWeChatEnabled);
   }

   @Override
   public final boolean equals(Object other) {
      // All five fields are compared in declaration order; a new field must be added here, in
      // hashCode and in toString together.
      if (this == other) {
         return true;
      } else if (!(other instanceof LoginUiState)) {
         return false;
      } else {
         LoginUiState state = (LoginUiState)other;
         if (this.isDeveloperModeEnabled != state.isDeveloperModeEnabled) {
            return false;
         } else if (this.showLoadProfileDialog != state.showLoadProfileDialog) {
            return false;
         } else if (this.showAuthErrorDialog != state.showAuthErrorDialog) {
            return false;
         } else if (this.showLoading != state.showLoading) {
            return false;
         } else {
            return this.isWeChatEnabled == state.isWeChatEnabled;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Base-31 polynomial over the flags: only isWeChatEnabled true gives 1, only
      // showLoadProfileDialog true gives 31^3 = 29791, only isDeveloperModeEnabled true gives
      // 923521.
      int result = this.isDeveloperModeEnabled ? 1 : 0;
      result = result * 31 + (this.showLoadProfileDialog ? 1 : 0);
      result = result * 31 + (this.showAuthErrorDialog ? 1 : 0);
      result = result * 31 + (this.showLoading ? 1 : 0);
      result = result * 31 + (this.isWeChatEnabled ? 1 : 0);
      return result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LoginUiState(isDeveloperModeEnabled=");
      return builder.append(this.isDeveloperModeEnabled).append(", showLoadProfileDialog=").append(this.showLoadProfileDialog).append(", showAuthErrorDialog=").append(this.showAuthErrorDialog).append(", showLoading=").append(this.showLoading).append(", isWeChatEnabled=").append(this.isWeChatEnabled).append(')').toString();
   }
}

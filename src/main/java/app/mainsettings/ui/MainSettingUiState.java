package app.mainsettings.ui;

import app.alarm2.User;

import util.RuntimeChecks;

import flows.FontStateFlow;

public final class MainSettingUiState {

    public final FontStateFlow listWatch;

    public final User user;
    public final boolean sendIssueReportEnable;

    /**
     * Only user is checked for null; listWatch is stored as given.
     */
    public MainSettingUiState(FontStateFlow list, User user, boolean z) {
        RuntimeChecks.checkNotNullParameter(user, "user");
        this.listWatch = list;
        this.user = user;
        this.sendIssueReportEnable = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainSettingUiState)) {
            return false;
        }
        MainSettingUiState mainSettingUiState = (MainSettingUiState) other;
        if (RuntimeChecks.areEqual(this.listWatch, mainSettingUiState.listWatch) && RuntimeChecks.areEqual(this.user, mainSettingUiState.user) && this.sendIssueReportEnable == mainSettingUiState.sendIssueReportEnable) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: listWatch hash 2, user hash 3 and flag true give (2 * 31 + 3) * 31 + 1 = 2016.
        return (this.sendIssueReportEnable ? 1 : 0) + ((this.user.hashCode() + (this.listWatch.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "MainSettingUiState(listWatch=" + this.listWatch + ", user=" + this.user + ", sendIssueReportEnable=" + this.sendIssueReportEnable + ")";
    }
}

/*
 * Screen state combining alert, notification and navigation modes with an eco flag into one value
 * that is compared by content. The constructor passes each mode object and its name to dl.b_2.m
 * before storing it. equals and hashCode cover the same four fields in the same order, so they
 * stay consistent as long as the mode classes do.
 */
package app.caldalor;

public final class CaldaLorUiState {
    public final AlertMode alertMode;
    public final boolean ecoMode;
    public final NavigationMode navigationMode;
    public final NotificationMode notificationMode;

    public CaldaLorUiState(AlertMode alertMode, NotificationMode notificationMode, NavigationMode navigationMode, boolean ecoMode) {
        dl.b_2.m(alertMode, "alertMode");
        dl.b_2.m(notificationMode, "notificationMode");
        dl.b_2.m(navigationMode, "navigationMode");
        this.alertMode = alertMode;
        this.notificationMode = notificationMode;
        this.navigationMode = navigationMode;
        this.ecoMode = ecoMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaldaLorUiState)) {
            return false;
        }
        CaldaLorUiState caldaLorUiState = (CaldaLorUiState) obj;
        // The three mode objects go through dl.b_2.e, while the eco flag is compared directly.
        if (!dl.b_2.e(this.alertMode, caldaLorUiState.alertMode) || !dl.b_2.e(this.notificationMode, caldaLorUiState.notificationMode) || !dl.b_2.e(this.navigationMode, caldaLorUiState.navigationMode) || this.ecoMode != caldaLorUiState.ecoMode) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Nests the hashes with 31 in the order alert, notification, navigation, eco. For example,
        // if each mode hashes to 1 and eco is true, the result is ((1*31+1)*31+1)*31+1 = 30784.
        // Larger mode hashes simply wrap around in int arithmetic.
        return (this.ecoMode ? 1 : 0) + ((this.navigationMode.hashCode() + ((this.notificationMode.hashCode() + (this.alertMode.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CaldaLorUiState(alertMode=" + this.alertMode + ", notificationMode=" + this.notificationMode + ", navigationMode=" + this.navigationMode + ", ecoMode=" + this.ecoMode + ")";
    }
}

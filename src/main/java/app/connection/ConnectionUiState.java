package app.connection;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Immutable screen state. equals, hashCode and toString all cover the same six fields and must
 * change together.
 */
public final class ConnectionUiState {
    public final MutableStateFlow connectionFail;
    public final StateFlow listWatch;
    public final boolean shouldShowPermissionsScreens;
    public final boolean isMoreThanOneWatchBonded;
    public final boolean isWatchListEmpty;
    public final String userPictureFilePath;

    /**
     * Each set mask bit keeps the current value, and each clear bit takes the argument. Bit 1 is
     * listWatch, 2 bonded, 4 listEmpty, 8 picture path and 16 show-permissions. For example, mask
     * 46 (32+8+4+2) replaces only listWatch and showPermissions.
     */
    public static ConnectionUiState copy(ConnectionUiState connectionUiState, MutableStateFlow newListWatch, boolean moreThanOneWatchBonded, boolean watchListEmpty, String pictureFilePath, boolean showPermissionsScreens, int mask) {
        StateFlow listWatch = (mask & 1) != 0 ? connectionUiState.listWatch : newListWatch;
        boolean bonded = (mask & 2) != 0 ? connectionUiState.isMoreThanOneWatchBonded : moreThanOneWatchBonded;
        boolean listEmpty = (mask & 4) != 0 ? connectionUiState.isWatchListEmpty : watchListEmpty;
        String filePath = (mask & 8) != 0 ? connectionUiState.userPictureFilePath : pictureFilePath;
        boolean showPermissions = (mask & 16) != 0 ? connectionUiState.shouldShowPermissionsScreens : showPermissionsScreens;
        // the connection failure flow is only carried over when bit 32 is set
        MutableStateFlow connectionFail = (mask & 32) != 0 ? connectionUiState.connectionFail : null;
        dl.b_2.m(listWatch, "listWatch");
        dl.b_2.m(connectionFail, "connectionFail");
        return new ConnectionUiState(listWatch, bonded, listEmpty, filePath, showPermissions, connectionFail);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionUiState)) {
            return false;
        }
        ConnectionUiState connectionUiState = (ConnectionUiState) obj;
        if (!dl.b_2.e(this.listWatch, connectionUiState.listWatch)) {
            return false;
        }
        if (this.isMoreThanOneWatchBonded != connectionUiState.isMoreThanOneWatchBonded) {
            return false;
        }
        if (this.isWatchListEmpty != connectionUiState.isWatchListEmpty) {
            return false;
        }
        if (!dl.b_2.e(this.userPictureFilePath, connectionUiState.userPictureFilePath)) {
            return false;
        }
        if (this.shouldShowPermissionsScreens != connectionUiState.shouldShowPermissionsScreens) {
            return false;
        }
        if (!dl.b_2.e(this.connectionFail, connectionUiState.connectionFail)) {
            return false;
        }
        return true;
    }

    /**
     * Standard 31-multiplier chain in the order listWatch, bonded, listEmpty, path,
     * showPermissions. connectionFail is added last without multiplying. Each boolean adds 1 or 0,
     * and a null path adds 0. Result = ((((L*31 + b)*31 + e)*31 + p)*31 + s)*31 + F.
     */
    @Override
    public final int hashCode() {
        // listWatch.hashCode() is called directly, so listWatch must be non-null.
        int hashCode = this.listWatch.hashCode() * 31;
        boolean bonded = this.isMoreThanOneWatchBonded;
        int pathHash = 1;
        if (bonded) {
            bonded = true;
        }
        int bondedHash = (hashCode + (bonded ? 1 : 0)) * 31;
        boolean listEmpty = this.isWatchListEmpty;
        if (listEmpty) {
            listEmpty = true;
        }
        int listEmptyHash = (bondedHash + (listEmpty ? 1 : 0)) * 31;
        String filePath = this.userPictureFilePath;
        if (filePath == null) {
            pathHash = 0;
        } else {
            pathHash = filePath.hashCode();
        }
        int combined = (listEmptyHash + pathHash) * 31;
        boolean showPermissions = this.shouldShowPermissionsScreens;
        if (showPermissions) {
            showPermissions = true;
        }
        return this.connectionFail.hashCode() + ((combined + (showPermissions ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        StateFlow listWatch = this.listWatch;
        boolean bonded = this.isMoreThanOneWatchBonded;
        boolean listEmpty = this.isWatchListEmpty;
        String filePath = this.userPictureFilePath;
        boolean showPermissions = this.shouldShowPermissionsScreens;
        MutableStateFlow connectionFail = this.connectionFail;
        StringBuilder sb = new StringBuilder("ConnectionUiState(listWatch=");
        sb.append(listWatch);
        sb.append(", isMoreThanOneWatchBonded=");
        sb.append(bonded);
        sb.append(", isWatchListEmpty=");
        sb.append(listEmpty);
        sb.append(", userPictureFilePath=");
        sb.append(filePath);
        sb.append(", shouldShowPermissionsScreens=");
        sb.append(showPermissions);
        sb.append(", connectionFail=");
        sb.append(connectionFail);
        sb.append(")");
        return sb.toString();
    }

    public ConnectionUiState(StateFlow listWatch, boolean isMoreThanOneWatchBonded, boolean isWatchListEmpty, String userPictureFilePath, boolean shouldShowPermissionsScreens, MutableStateFlow connectionFail) {
        dl.b_2.m(connectionFail, "connectionFail");
        this.listWatch = listWatch;
        this.isMoreThanOneWatchBonded = isMoreThanOneWatchBonded;
        this.isWatchListEmpty = isWatchListEmpty;
        this.userPictureFilePath = userPictureFilePath;
        this.shouldShowPermissionsScreens = shouldShowPermissionsScreens;
        this.connectionFail = connectionFail;
    }
}
